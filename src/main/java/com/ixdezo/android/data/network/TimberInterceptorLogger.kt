/*
 * Sends OkHttp logging interceptor output to Timber at debug level.
 */
package com.ixdezo.android.data.network

import okhttp3.logging.HttpLoggingInterceptor

import timber.log.Timber

class TimberInterceptorLogger: HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Timber.d(message)
    }
}
