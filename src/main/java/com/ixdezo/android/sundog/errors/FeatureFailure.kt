/*
 * Gives feature failures a shared abstract Failure subtype, separate from RemoteServerError.
 */
package com.ixdezo.android.sundog.errors

import com.ixdezo.android.domain.exception.Failure

abstract class FeatureFailure : Failure()
