/*
 * Pings a stream URL plus "/keepalive" every 25 seconds, but only for URLs that match a fixed CDN
 * pattern. start() stores the filtered URL and, if no timer is running, subscribes an interval
 * whose HTTP status codes (-1 when there is no response) go to the subclass's onResponseCode. An
 * error in that chain is logged and calls stop(), which clears streamUrl and disposes the
 * subscription. Requests run on the tertiary scheduler.
 */
package keepalive2

import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import kotlin.text.Regex
import logging.Logger2
import app.remote2.DataSourceProvider
import app.remote2.RequestExecutor
import okhttp3.Request
import reactive.RxObservable
import reactive.disposables.Disposable

internal abstract class StreamKeepAlive(
    private val executor: RequestExecutor,
    private val schedulerProvider: DataSourceProvider
) {

    protected var streamUrl: String? = null
        private set
    private var keepAliveSubscription: Disposable? = null

    /**
     * Emits one status code per subscription, and the executor's mapper yields -1 when it gets no
     * response.
     */
    private fun requestKeepAlive(url: String): RxObservable<Int> =
        Request.Builder()
            .url(url)
            .get()
            .build()
            .let { executor.execute(it) { it?.code ?: -1 } }
            .doOnSubscribe { Logger2.d("request keepalive for $url") }
            .doOnSuccess { Logger2.d("keepalive response OK") }
            .subscribeOn(schedulerProvider.tertiary)
            .observeOn(schedulerProvider.tertiary)
            .toObservable()

    private fun startKeepAlive(isErrorPreviousRequest: Boolean): Disposable =
        (if (isErrorPreviousRequest) requestKeepAlive("$streamUrl/keepalive")
        else repeatKeepAlive())
            .subscribe({ onResponseCode(it) }, {
                // The error ends the stream, so stop() clears state and a later start() can
                // subscribe again.
                logError("Error during retry base keepalive flow: ${it.message}")
                stop()
            })

    // Only stream URLs matching this pattern need keepalive requests.
    private fun filterKeepAliveUrl(url: String): String? {
        // The pattern must match the whole URL: a fixed host that may carry one or two digits
        // after its prefix, followed by any path.
        val keepAliveEnabledUrlRegExEx = Regex("(http[s]?://cdn-ks(\\d{1,2})?\\.kyivstar.ua/.*)")
        return if (keepAliveEnabledUrlRegExEx.matches(url)) {
            logInfo("Keep alive request succeeded: $url")
            url
        } else {
            logInfo("Keep alive request failed. Not needed for this stream : $url")
            null
        }
    }

    private fun repeatKeepAlive() =
        keepAliveTimer(KEEP_ALIVE_DELAY).repeat()

    /**
     * The first request fires only after delay, not at subscribe time. url is read on each tick:
     * streamUrl, unless the caller keeps its own (a retry after stop() has nulled streamUrl).
     */
    protected fun keepAliveTimer(delay: Long, url: () -> String? = { streamUrl }) =
        RxObservable.interval(delay, TimeUnit.MILLISECONDS)
            .flatMap { requestKeepAlive("${url()}/keepalive") }
            .subscribeOn(schedulerProvider.tertiary)
            .observeOn(schedulerProvider.tertiary)
            .doOnDispose { Logger2.i("Stop keeping stream alive : $streamUrl") }
            .doOnSubscribe { Logger2.i("Start keeping stream alive : $streamUrl") }

    protected fun isForbidden(statusCode: Int): Boolean =
        statusCode == HttpURLConnection.HTTP_FORBIDDEN

    /**
     * Returns true for any code outside 200..204 except 403, which isForbidden reports separately;
     * for example, 204 gives false, 404 gives true and -1 gives true.
     */
    protected fun isErrorStatus(statusCode: Int): Boolean =
        (statusCode !in HttpURLConnection.HTTP_OK until HttpURLConnection.HTTP_RESET) && !isForbidden(
            statusCode
        )

    protected fun logInfo(message: String) {
        Logger2.d(message)
    }

    protected fun logError(message: String) {
        Logger2.e(message)
    }

    protected fun isNotSubscribed(subscription: Disposable?) =
        subscription == null || subscription.isDisposed

    /**
     * streamUrl is replaced on every call, even while a timer is running, and that timer reads the
     * new value on its next tick.
     */
    fun start(url: String) {
        logInfo("Base keepalive flow started")
        streamUrl = filterKeepAliveUrl(url)
        if (streamUrl != null && isNotSubscribed(keepAliveSubscription)) {
            keepAliveSubscription = startKeepAlive(false)
        }
    }

    /**
     * Subclasses may override this, and disposing the subscription fires the timer's doOnDispose
     * log.
     */
    open fun stop() {
        logInfo("Base keepalive flow stopped")
        streamUrl = null
        keepAliveSubscription?.dispose()
        keepAliveSubscription = null
    }

    /**
     * Receives every status code from the repeating timer, including -1 and error codes.
     */
    abstract fun onResponseCode(code: Int)

    protected companion object {
        // Milliseconds between ticks, which is also the wait before the first request.
        private const val KEEP_ALIVE_DELAY = 25_000L
    }
}
