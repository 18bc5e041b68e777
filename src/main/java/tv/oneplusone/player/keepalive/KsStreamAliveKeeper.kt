/*
 * Keeps ks streams alive on top of the base periodic loop and adds a one-minute retry flow for 403
 * responses. A 403 stops the base loop, saves the stream url and requests it every 10 s; once 60 s
 * have passed, the base loop is restarted from that url. Other codes outside 200..204 stop
 * everything, the retry flow included.
 */
package tv.oneplusone.player.keepalive

import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android.core.network.RequestExecutor
import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.data.util.logger.Logger
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import tv.oneplusone.player.keepalive.keeper.BaseStreamAliveKeeper

class KsStreamAliveKeeper(
    executor: RequestExecutor,
    schedulerProvider: CoreSchedulerProvider
) : BaseStreamAliveKeeper(executor, schedulerProvider) {

    private var retryDisposable: Disposable? = null

    /**
     * Holds the url saved at the 403, because streamUrl is null by then; retry requests and the
     * later restart read it.
     */
    private var retryStreamUrl: String? = null

    /**
     * Each pass waits 10 s, sends one request and completes; repeatUntil resubscribes until 60 s
     * after startTime, checked as each pass completes.
     */
    private fun createRetryObservable(startTime: Long): Observable<Int> {
        return createRequestRepeater(intervalTime = RETRY_REQUEST_INTERVAL) { retryStreamUrl }
            .repeatUntil { hasRetryWindowExpired(startTime) }
    }

    private fun hasRetryWindowExpired(startTime: Long): Boolean =
        System.currentTimeMillis() >= startTime + RETRY_KEEP_ALIVE_INTERVAL

    private fun restartKeepAliveFromUrl() {
        (streamUrl ?: retryStreamUrl)?.let { startKeepAlive(it) }
    }

    private fun startRetryFlow() {
        logInfo("Retry keepalive flow for ks stream started for next $RETRY_KEEP_ALIVE_INTERVAL milliseconds")
        val startRepeatTime = System.currentTimeMillis()
        // Codes from retry requests are ignored: onNext only checks the clock, so a 403 during the
        // retry never reaches onResponseCode.
        retryDisposable = createRetryObservable(startRepeatTime).subscribeBy(
            onError = {
                logError("Error during retry keepalive flow for ks stream: ${it.message}")
                stopRetryFlow()
            },
            onNext = {
                if (hasRetryWindowExpired(startRepeatTime)) {
                    stopRetryFlow()
                    // Does nothing while streamUrl and retryStreamUrl are both null.
                    restartKeepAliveFromUrl()
                }
            },
        )
    }

    private fun stopRetryFlow() {
        logInfo("Retry keepalive flow for ks stream stopped")
        retryDisposable?.dispose()
        retryDisposable = null
    }

    /**
     * A stop from outside also ends a running retry flow, so it restarts nothing later.
     */
    override fun stopKeepAlive() {
        stopRetryFlow()
        retryStreamUrl = null
        super.stopKeepAlive()
    }

    override fun onResponseCode(code: Int) {
        if (isForbiddenCode(code)) {
            val message = "KEEPALIVE_ERROR. Got response with $code code"
            Timber.d(message)
            Logger.withSender(LogSenderType.KIBANA).error(message)
            val url = streamUrl
            // The url is read first because this call nulls streamUrl; calling super rather than
            // the override leaves a running retry flow untouched.
            super.stopKeepAlive()
            if (retryDisposable.isDisposedOrNull()) {
                retryStreamUrl = url
                startRetryFlow()
            }
        } else if (isRetryableCode(code)) {
            // Any other code outside 200..204, including -1 for no response, runs the full stop,
            // which also cancels the retry and clears its url; 200..204 change nothing.
            stopKeepAlive()
        }
    }

    private companion object {
        private const val RETRY_REQUEST_INTERVAL = 10 * 1000L
        private const val RETRY_KEEP_ALIVE_INTERVAL = 60 * 1000L
    }
}
