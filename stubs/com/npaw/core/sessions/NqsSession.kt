// Stands in for the NPAW plugin SDK's collector session (com.npaw, served only from its maker's
// repository; no file of the tree holds it): a plain stand-in for a video-analytics service that
// can't be had. On the tree's AppSession, it sends nothing: each request and each beat (every 30 s
// between startBeats and stopBeats) counts as sent, which keeps the session from expiring, and
// runs the request's callback; a destroyed session sends no more and runs the failure callback.
package com.npaw.core.sessions

import com.npaw.core.CoreAnalytics
import com.npaw.shared.core.EventConsumer
import com.npaw.shared.core.HttpMethod
import com.npaw.shared.core.params.repository.ParamsRepositoryImpl
import com.npaw.shared.extensions.Log
import java.util.Timer
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.timer

/** Told of the requests a session sends. */
interface OnSendRequestListener

internal class NqsSession(
    eventConsumer: EventConsumer,
    httpMethod: HttpMethod,
    coreAnalytics: CoreAnalytics,
    paramsRepository: ParamsRepositoryImpl,
    onSendRequestListeners: MutableList<OnSendRequestListener>,
    rootSession: CoreSession,
) : AppSession(rootSession) {

    @Volatile
    var isDestroyed = false
        private set

    private val requestsInFlight = AtomicInteger()
    private var beats: Timer? = null

    fun execute(
        service: String,
        params: Map<String, String>,
        onSuccess: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null,
    ) {
        if (isDestroyed) {
            onFailure?.invoke()
            return
        }
        requestsInFlight.incrementAndGet()
        try {
            Log.core.verbose("Session ${config.token}: $service $params (no collector, not sent)")
            onRequestSent()
            onSuccess?.invoke()
        } finally {
            requestsInFlight.decrementAndGet()
        }
    }

    fun areAllChildrenDone(): Boolean = requestsInFlight.get() == 0

    @Synchronized
    fun startBeats() {
        if (beats == null && !isDestroyed) {
            beats = timer("NpawBeats", daemon = true, initialDelay = BEAT_MILLIS, period = BEAT_MILLIS) {
                onRequestSent()
            }
        }
    }

    @Synchronized
    fun stopBeats() {
        beats?.cancel()
        beats = null
    }

    fun destroy() {
        stopBeats()
        isDestroyed = true
    }

    private companion object {
        const val BEAT_MILLIS = 30_000L
    }
}
