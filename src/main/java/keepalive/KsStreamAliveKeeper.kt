/*
 * Extends StreamKeepAlive so that a forbidden response pauses keepalive rather than ending it. The
 * normal flow stops, a retry timer runs for a fixed window, and keepalive then restarts on the
 * last known URL. retrySubscription marks a running retry, and retryStreamUrl holds its URL;
 * stop() clears both.
 */
package keepalive

import app.remote2.DataSourceProvider
import app.remote2.RequestExecutor
import com.ixdezo.android.data.util.logger.LogSenderType
import diagnostics.MessageLog
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import keepalive2.StreamKeepAlive
import logger.Logger2

class KsStreamAliveKeeper(executor: RequestExecutor, schedulerProvider: DataSourceProvider) :
    StreamKeepAlive(executor, schedulerProvider) {

    private var retrySubscription: Disposable? = null

    private var retryStreamUrl = streamUrl

    /**
     * Ticks every 10000 ms, reading retryStreamUrl through the lambda, and resubscribes until the
     * window has passed. For example, a forbidden response at t=0 keeps it going until about
     * t=60000, which is roughly six ticks.
     */
    private fun retryUntilExpired(timestamp: Long) =
        keepAliveTimer(STREAM_FORBIDDEN_RETRY_INTERVAL_MILLIS) { retryStreamUrl }.repeatUntil {
            isRetryWindowExpired(timestamp)
        }

    private fun isRetryWindowExpired(timestamp: Long): Boolean {
        return System.currentTimeMillis() >= (timestamp + STREAM_FORBIDDEN_RETRY_TIMEOUT_MILLIS)
    }

    private fun restartKeepAlive() {
        (streamUrl ?: retryStreamUrl)?.let { start(it) }
    }

    private fun startRetry() {
        logInfo("Retry keepalive flow for ks stream started for next $STREAM_FORBIDDEN_RETRY_TIMEOUT_MILLIS milliseconds")
        val timestamp = System.currentTimeMillis()
        retrySubscription = retryUntilExpired(timestamp).subscribeBy(
            onError = ::onRetryError,
            onNext = { onRetryTick(timestamp, it) }
        )
    }

    private fun onRetryError(it: Throwable) {
        logError("Error during retry keepalive flow for ks stream: ${it.message}")
        stopRetry()
    }

    /**
     * The tick itself rechecks the deadline because repeatUntil tests its condition only when the
     * source completes, so the first tick past the deadline does the restart.
     */
    private fun onRetryTick(timestamp: Long, i: Int) {
        if (isRetryWindowExpired(timestamp)) {
            stopRetry()
            // The retry is disposed before restarting. Nothing restarts when streamUrl and
            // retryStreamUrl are both null.
            restartKeepAlive()
        }
    }

    private fun stopRetry() {
        logInfo("Retry keepalive flow for ks stream stopped")
        retrySubscription?.dispose()
        retrySubscription = null
    }

    /**
     * A stop from outside also ends a running retry, so it restarts nothing later.
     */
    override fun stop() {
        stopRetry()
        retryStreamUrl = null
        super.stop()
    }

    // A forbidden response stops the keepalive and schedules a restart once the retry window has passed
    override fun onResponseCode(responseCode: Int) {
        if (isForbidden(responseCode)) {
            val message = "KEEPALIVE_ERROR. Got response with $responseCode code"
            MessageLog.log(message)
            Logger2.withSender(LogSenderType.KIBANA).error(message)
            // The URL is read before super.stop(), so the retry keeps the address that drew the
            // forbidden code.
            val url = streamUrl
            super.stop()
            // A forbidden response while a retry is running leaves its timestamp and URL as they
            // were, so repeated forbidden responses don't extend the window.
            if (isInactive(retrySubscription)) {
                retryStreamUrl = url
                startRetry()
            }
            return
        }
        // Forbidden is checked first and returns early, so it never reaches this full stop, which
        // would also cancel the retry.
        if (isErrorStatus(responseCode)) {
            stop()
        }
    }

    private companion object {
        const val STREAM_FORBIDDEN_RETRY_INTERVAL_MILLIS = 10000L
        const val STREAM_FORBIDDEN_RETRY_TIMEOUT_MILLIS = 60000L
    }
}
