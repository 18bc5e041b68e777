/*
 * Provides one shared, stateless FeatureFailure instance for matching by identity.
 */
package com.ixdezo.android.sundog.errors

object WrongRepositoryError : FeatureFailure()
