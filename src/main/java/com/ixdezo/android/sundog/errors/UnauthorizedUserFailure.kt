/*
 * Provides one shared FeatureFailure instance, matched by identity, with no state.
 */
package com.ixdezo.android.sundog.errors

object UnauthorizedUserFailure : FeatureFailure()
