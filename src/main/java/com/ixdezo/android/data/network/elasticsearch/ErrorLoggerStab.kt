/*
 * Implements ErrorLogger as a no-op: both calls ignore their config and only write an info line
 * through Timber.
 */
package com.ixdezo.android.data.network.elasticsearch

import com.ixdezo.android.domain.exception.ErrorLogConfig
import com.ixdezo.android.domain.exception.ErrorLogger
import com.ixdezo.android.domain.exception.ExtendedErrorLogConfig

import timber.log.Timber

class ErrorLoggerStab : ErrorLogger {

    override fun logError(errorLogConfig: ErrorLogConfig) {
        Timber.i("Error logger has been disabled!")
    }

    override fun logExtendedError(extendedErrorLogConfig: ExtendedErrorLogConfig) {
        Timber.i("Error logger has been disabled!")
    }

}
