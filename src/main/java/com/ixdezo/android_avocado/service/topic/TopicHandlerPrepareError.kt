package com.ixdezo.android_avocado.service.topic

import timber.log.Timber

/**
 * Error consumer for the auth-state stream; it only logs the throwable at debug level.
 */
internal object TopicHandlerPrepareError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.d(error)
    }
}
