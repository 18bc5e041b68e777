/*
 * Keeps a stream alive by sending GET requests to the stream URL plus "/keepalive" through
 * RequestExecutor, on io schedulers from SchedulerProvider. streamUrl is kept only for URLs that
 * pass the cdn-edge pattern check. A new keepalive chain is created only when
 * keepAliveSubscription is null or reports inactive, so repeated start calls do not stack.
 * startKeepAliveFor begins without an immediate request, while startKeepAlive checks the stream
 * once first. Any error status or request error disposes the chain through stopKeepAlive.
 */
package com.ixdezo.android_avocado.player.helpers.stream

import async.RequestExecutor
import async.SchedulerProvider
import okhttp3.Request
import s00.a_2
import tx.n_2
import wx.b_2
import java.util.concurrent.TimeUnit

class StreamAliveKeeper(
    private val executor: RequestExecutor,
    private val schedulerProvider: SchedulerProvider
) {

    private var streamUrl: String? = null
    private var keepAliveSubscription: b_2? = null

    fun startKeepAliveFor(streamUrl: String) {
        // A non-matching URL sets streamUrl to null, after which startKeepAlive does nothing until
        // a matching URL is given.
        this.streamUrl = filterStreamUrl(streamUrl)
        if (this.streamUrl != null && isSubscriptionInactive(keepAliveSubscription)) {
            keepAliveSubscription = createKeepAliveRepeater(false)
        }
    }

    fun stopKeepAlive() {
        // Clearing the field lets the next start call build a new chain.
        keepAliveSubscription?.dispose()
        keepAliveSubscription = null
    }

    fun startKeepAlive() {
        if (streamUrl != null && isSubscriptionInactive(keepAliveSubscription)) {
            keepAliveSubscription = createKeepAliveRepeater(true)
        }
    }

    private fun filterStreamUrl(url: String): String? {
        // Returns the URL only when the cdn-edge pattern check passes, otherwise null.
        return if (Regex("(http[s]?://cdn-edge(\\d{1,2})?\\.media.example/.*)").a(url)) {
            a_2.a.a("Keep alive request succeeded: $url")
            url
        } else {
            a_2.a.a("Keep alive request failed. Not needed for this stream : $url")
            null
        }
    }

    private fun createKeepAliveRepeater(doRequest: Boolean): b_2 {
        // With doRequest, the first response decides: an error status yields an
        // IllegalStateException instead of the repeating requests.
        val observable = if (doRequest) {
            requestKeepAlive("$streamUrl/keepalive")
                .x { responseCode ->
                    if (isErrorStatusCode(responseCode)) {
                        n_2.t<Int>(IllegalStateException("Stream is dead"))
                    } else {
                        createRequestRepeater()
                    }
                }
        } else {
            createRequestRepeater()
        }
        return observable.Y({ onComplete(it) }, { onError(it) })
    }

    private fun createRequestRepeater(): n_2<Int> {
        // Built from a 25000 ms value; the template inside the lambda reads streamUrl when each
        // request is made, not when the chain is built.
        return n_2.d0(25000L, TimeUnit.MILLISECONDS)
            .x { requestKeepAlive("$streamUrl/keepalive") }
            .S()
            .b0(schedulerProvider.io())
            .O(schedulerProvider.io())
            .m { a_2.a.j("Stop keeping stream alive : $streamUrl") }
            .q { a_2.a.j("Start keeping stream alive : $streamUrl") }
    }

    private fun isSubscriptionInactive(subscription: b_2?): Boolean {
        return subscription == null || subscription.g()
    }

    private fun requestKeepAlive(url: String): n_2<Int> {
        val request = Request.Builder().url(url).get().build()
        // A null response maps to -1, which isErrorStatusCode treats as an error.
        return executor.execute(request) { response -> response?.code() ?: -1 }
            .u { a_2.a.a("request keepalive for $url") }
            .v { a_2.a.a("keepalive response OK") }
            .R(schedulerProvider.io())
            .I(schedulerProvider.io())
            .X()
    }

    private fun onComplete(responseCode: Int) {
        if (isErrorStatusCode(responseCode)) stopKeepAlive()
    }

    private fun onError(throwable: Throwable) {
        a_2.a.c("keepalive request error: ${throwable.message}")
        stopKeepAlive()
    }

    private fun isErrorStatusCode(code: Int): Boolean =
        (code !in 200..204)
}
