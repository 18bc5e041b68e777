/*
 * Seals a FeatureFailure subtype that the toggle error objects extend.
 */
package com.ixdezo.android.sundog.errors

sealed class UserListFailure : FeatureFailure()
