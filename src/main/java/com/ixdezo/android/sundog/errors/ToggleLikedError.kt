/*
 * Provides one shared UserListFailure instance with no message or state.
 */
package com.ixdezo.android.sundog.errors

object ToggleLikedError : UserListFailure()
