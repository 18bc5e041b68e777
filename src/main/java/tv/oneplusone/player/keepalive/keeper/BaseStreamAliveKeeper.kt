/*
 * Sends a repeating GET to the stream url plus /keepalive on the computation scheduler and passes
 * each response code to a subclass. startKeepAlive checks the url against the ks pattern and
 * starts at most one loop; stopKeepAlive clears the url and disposes the loop. Subclasses build
 * extra request loops with createRequestRepeater and sort codes with the helpers below.
 */
package tv.oneplusone.player.keepalive.keeper

import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android.core.network.RequestExecutor
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import okhttp3.Request
import timber.log.Timber
import java.util.concurrent.TimeUnit

abstract class BaseStreamAliveKeeper(
    private val executor: RequestExecutor,
    private val schedulerProvider: CoreSchedulerProvider
) : AliveKeeperStopper {

    private var keepAliveDisposable: Disposable? = null

    /**
     * The repeater reads this at each request, so a later startKeepAlive with another valid url
     * redirects a loop that is already running.
     */
    protected var streamUrl: String? = null
        private set

    fun startKeepAlive(streamUrl: String) {
        logInfo("Base keepalive flow started")
        this.streamUrl = validateStreamUrl(streamUrl)
        // A non-matching url leaves streamUrl null and starts nothing; a call while a loop runs
        // only swaps the url.
        if (this.streamUrl != null && keepAliveDisposable.isDisposedOrNull()) {
            keepAliveDisposable = createKeepAliveRepeater(isInstantRequestNeeded = false)
        }
    }

    /**
     * This is the only place the base loop is disposed, so an override that skips super leaves it
     * running.
     */
    open fun stopKeepAlive() {
        logInfo("Base keepalive flow stopped")
        streamUrl = null
        keepAliveDisposable?.dispose()
        keepAliveDisposable = null
    }

    private fun validateStreamUrl(streamUrl: String): String? {
        val isKsStream = "(http[s]?://cdn-media(\\d{1,2})?\\.streaming.example/.*)".toRegex().matches(streamUrl)
        return if (isKsStream) {
            Timber.d("Keep alive request succeeded: $streamUrl")
            streamUrl
        } else {
            Timber.d("Keep alive request failed. Not needed for this stream : $streamUrl")
            null
        }
    }

    private fun createKeepAliveRepeater(isInstantRequestNeeded: Boolean): Disposable {
        // True sends one immediate request without repeating; false waits 25 s before each request
        // and repeats without end.
        val observable = if (isInstantRequestNeeded) {
            requestKeepAlive("$streamUrl$KEEP_ALIVE_PATH")
        } else {
            createPeriodicKeepAlive()
        }
        return observable.subscribe(
            { code -> onResponseCode(code) },
            { error ->
                logError("Error during retry base keepalive flow: ${error.message}")
                // Any error ends the loop through the overridable stop, so subclass state such as
                // a retry flow is cleared too.
                stopKeepAlive()
            }
        )
    }

    /**
     * The timer restarts after each response, so requests are 25 s apart plus the time each
     * request takes.
     */
    private fun createPeriodicKeepAlive() = createRequestRepeater(KEEP_ALIVE_INTERVAL).repeat()

    private fun requestKeepAlive(keepAliveSpec: String): Observable<Int> {
        val request = Request.Builder()
            .url(keepAliveSpec)
            .get()
            .build()
        // A null response maps to -1, which isRetryableCode counts as retryable.
        return executor.execute(request) { it?.code ?: -1 }
            .map { it as Int }
            .doOnSubscribe { Timber.d("request keepalive for $keepAliveSpec") }
            .doOnSuccess { Timber.d("keepalive response OK") }
            .subscribeOn(schedulerProvider.getComputationScheduler())
            .observeOn(schedulerProvider.getComputationScheduler())
            .toObservable()
    }

    abstract fun onResponseCode(code: Int)

    /**
     * Emits one response code after intervalTime; callers add repeat or repeatUntil. streamUrl,
     * unless the caller keeps its own url (a retry after stopKeepAlive has nulled streamUrl).
     */
    protected fun createRequestRepeater(intervalTime: Long, url: () -> String? = { streamUrl }): Observable<Int> {
        // The timer fires first, so even the first request waits intervalTime; url() is read at
        // that moment, not at subscription.
        return Observable.timer(intervalTime, TimeUnit.MILLISECONDS)
            .flatMap { requestKeepAlive("${url()}$KEEP_ALIVE_PATH") }
            .subscribeOn(schedulerProvider.getComputationScheduler())
            .observeOn(schedulerProvider.getComputationScheduler())
            .doOnDispose { Timber.i("Stop keeping stream alive : $streamUrl") }
            .doOnSubscribe { Timber.i("Start keeping stream alive : $streamUrl") }
    }

    /**
     * True when no subscription exists or it has ended, so callers start a new loop only then.
     */
    protected fun Disposable?.isDisposedOrNull(): Boolean = this == null || this.isDisposed

    protected fun isForbiddenCode(code: Int): Boolean = code == FORBIDDEN_STATUS_CODE

    /**
     * For example, 200 and 204 give false, 403 gives false, and 500 or -1 give true.
     */
    protected fun isRetryableCode(code: Int): Boolean {
        val inRange = code in 200..204
        val isForbidden = isForbiddenCode(code)
        return !inRange && !isForbidden
    }

    protected fun logInfo(message: String) = Timber.d(message)

    protected fun logError(message: String) = Timber.e(message)

    protected companion object {
        private const val FORBIDDEN_STATUS_CODE = 403
        private const val KEEP_ALIVE_PATH = "/keepalive"
        private const val KEEP_ALIVE_INTERVAL = 25 * 1000L
    }
}
