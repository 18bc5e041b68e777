/*
 * Load-error policy that stops retries for HTTP 451 and otherwise keeps the default retry
 * behaviour.
 */
package app.player2

import androidx.media3.common.C
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import logging.Logger

internal class HttpErrorRetryPolicy : DefaultLoadErrorHandlingPolicy() {
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        val exception = loadErrorInfo.exception
        if (exception is HttpDataSource.InvalidResponseCodeException && 
            exception.responseCode == 451) {
            Logger.log("CustomPolicy: skip retry for HTTP 451")
            // C.TIME_UNSET tells the loader not to retry, so the error is passed on at once.
            return C.TIME_UNSET
        }
        // Every other error, including other response codes, gets the parent's delay.
        return super.getRetryDelayMsFor(loadErrorInfo)
    }

    override fun getMinimumLoadableRetryCount(dataType: Int): Int {
        // Базовое; можно переопределить при необходимости
        return super.getMinimumLoadableRetryCount(dataType)
    }

    companion object
}
