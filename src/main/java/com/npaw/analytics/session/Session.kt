/*
 * Manages an app-level analytics session on top of a series of NqsSession objects. start creates a
 * fresh NqsSession, sends the start request and begins beats, while stop marks it WILL_STOP, waits
 * a bounded time for child requests, then sends the stop request and destroys it. A background
 * listener pauses beats in the background and, on return to the foreground, either restarts an
 * expired session or resumes beats. Every NqsSession assigned to activeSession is tracked in
 * stillAliveSessions so that destroy can wait for them, then destroy any that remain.
 */
package com.npaw.analytics.session

import android.app.Application
import com.npaw.core.CoreAnalytics
import com.npaw.core.listeners.background.BackgroundDetectionListener
import com.npaw.core.options.AnalyticsOptions
import com.npaw.core.sessions.NqsSession
import com.npaw.core.sessions.OnSendRequestListener
import com.npaw.core.util.StringUtil
import com.npaw.shared.core.EventConsumer
import com.npaw.shared.core.HttpMethod
import com.npaw.shared.core.params.repository.ParamsRepositoryImpl
import com.npaw.shared.core.sessions.Session.State
import com.npaw.shared.extensions.Log
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

@Suppress("EmptyFunctionBlock")
open class Session(
    protected val coreAnalytics: CoreAnalytics,
    private val analyticsOptions: AnalyticsOptions,
    private val application: Application,
    private val eventConsumer: EventConsumer,
    private val httpMethod: HttpMethod
) {

    /**
     * Set to true only inside the destroy coroutine, once the tracked sessions have been
     * destroyed. isDestroying is set at the start of destroy, and the child-wait loop in stop
     * checks it to exit early.
     */
    @Volatile
    var isDestroyed = false
        private set

    @Volatile
    var isDestroying = false
        private set

    /**
     * The same list instance is passed to each NqsSession built in createNewSession.
     */
    private val arrayOnSendRequestListener =
        Collections.synchronizedList(mutableListOf<OnSendRequestListener>())

    private val arrayOnSessionExpiredListener =
        Collections.synchronizedList(mutableListOf<OnSessionExpiredListener>())

    val sessionParams: SessionParams by lazy {
        SessionParams(analyticsOptions, application.applicationContext)
    }

    /**
     * Lazy, so the same lambda is registered on every new NqsSession. It reacts only to the
     * EXPIRED transition and notifies every expired listener.
     */
    private val sessionListener: (oldState: State, newState: State) -> Unit by lazy {
        { _, newState ->
            if (newState == State.EXPIRED) {
                com.npaw.analytics.utils.Log.getAnalytics(Log).verbose(
                    "Session ${activeSession?.config?.token} has expired."
                )

                arrayOnSessionExpiredListener.forEach { it.onSessionExpired() }
            }
        }
    }

    /**
     * Holds the sessions assigned to activeSession that have not yet been pruned as destroyed.
     * Access is guarded by synchronizing on the list itself.
     */
    private val stillAliveSessions by lazy {
        Collections.synchronizedList(mutableListOf<NqsSession>())
    }

    /**
     * Guards start and stop. getAndSet lets exactly one concurrent caller pass each transition.
     */
    private val isSessionStarted = AtomicBoolean(false)

    /**
     * Stores the active session.
     */
    internal var activeSession: NqsSession? = null
        set(value) {
            // In a single locked pass, destroyed sessions are pruned while checking whether the
            // new value is already present. For example, with the list [A (destroyed), B], setting
            // C removes A and appends C, leaving [B, C].
            synchronized(stillAliveSessions) {
                var containsSession = false
                val iterator = stillAliveSessions.iterator()
                while (iterator.hasNext()) {
                    val session = iterator.next()
                    if (session == value) {
                        containsSession = true
                    }
                    // This code is used to remove the destroyed session from the list
                    if (session.isDestroyed) {
                        iterator.remove()
                    }
                }
                // Keep track of the new session until it is destroyed
                if (!containsSession) {
                    stillAliveSessions.add(value)
                }
            }
            field = value
        }

    private val backgroundDetectionListener = object : BackgroundDetectionListener {
        override fun onEnterForeground() {
            // On foreground, an expired session is replaced by a new one, which starts its own
            // beats. Otherwise beats resume on the current session.
            if (isStarted() && analyticsOptions.isAutoDetectBackground) {
                if (!recoverSession()) {
                    activeSession?.startBeats()
                }
            }
        }

        override fun onEnterBackground() {
            if (isStarted() && analyticsOptions.isAutoDetectBackground) {
                activeSession?.stopBeats()
            }
        }
    }

    /**
     * Used only by destroy. The handler logs failures from its coroutine instead of letting them
     * propagate.
     */
    private val destroyScope: CoroutineScope = CoroutineScope(
        Dispatchers.Default + CoroutineExceptionHandler { _, exception ->
            Log.core.error("Error destroying Session: ${exception}")
        }
    )

    init {
        // Removed again in destroy.
        coreAnalytics.addBackgroundDetectionListener(backgroundDetectionListener)
    }

    // region Init
    private fun clearOnSendRequestListener() {
        arrayOnSendRequestListener.clear()
    }

    private fun clearOnSessionExpiredListener() {
        arrayOnSessionExpiredListener.clear()
    }

    private fun createNewSession() {
        activeSession = NqsSession(
            eventConsumer,
            httpMethod,
            coreAnalytics,
            ParamsRepositoryImpl(
                SessionParamsProvider(
                    analyticsOptions,
                    coreAnalytics,
                    this
                ),
                com.npaw.analytics.utils.Log.getAnalytics(Log),
                StringUtil
            ),
            arrayOnSendRequestListener,
            coreAnalytics.generateNewSession()
        )
        activeSession?.addStateListener(sessionListener)
    }

    /**
     * Clearing isSessionStarted before start is needed, or the getAndSet guard in start would skip
     * creating the new session. Returns true when a new session was started, so the caller does
     * not restart beats on the old one.
     */
    private fun recoverSession(): Boolean {
        val isExpired = activeSession?.isExpired == true
        if (isExpired) {
            activeSession?.destroy()
            isSessionStarted.set(false)
            start()
        }
        return isExpired
    }

    fun isExpired(): Boolean {
        // Returns false while not started, even if the last session had expired.
        return isSessionStarted.get() && activeSession?.isExpired == true
    }

    fun isStarted(): Boolean {
        return isSessionStarted.get()
    }

    fun addOnSendRequestListener(onSendRequestListener: OnSendRequestListener) {
        // Duplicate registrations are ignored.
        if (arrayOnSendRequestListener.contains(onSendRequestListener)) return
        arrayOnSendRequestListener.add(onSendRequestListener)
    }

    fun addOnSessionExpiredListener(onSessionExpiredListener: OnSessionExpiredListener) {
        if (arrayOnSessionExpiredListener.contains(onSessionExpiredListener)) return
        arrayOnSessionExpiredListener.add(onSessionExpiredListener)
    }

    fun removeOnSendRequestListener(onSendRequestListener: OnSendRequestListener) {
        arrayOnSendRequestListener.remove(onSendRequestListener)
    }

    fun removeOnSessionExpiredListener(onSessionExpiredListener: OnSessionExpiredListener) {
        arrayOnSessionExpiredListener.remove(onSessionExpiredListener)
    }
    // endregion

    fun destroy() {
        // Repeated or concurrent later calls return at once.
        if (isDestroying || isDestroyed) {
            return
        }
        isDestroying = true
        com.npaw.analytics.utils.Log.getAnalytics(Log).warn("Session instance destroyed through destroy()")
        // Stopping first begins the stop request. Because isDestroying is already true, the
        // child-wait loop in stop ends immediately.
        stop()
        coreAnalytics.removeBackgroundDetectionListener(backgroundDetectionListener)

        (destroyScope.launch {
            try {
                // Polls every 50 ms for at most 1000 ms, which is about 20 checks.
                withTimeout(1000L) {
                    // Poll until every still alive session has been destroyed.
                    while (synchronized(stillAliveSessions) { stillAliveSessions.any { !it.isDestroyed } }) {
                        delay(50)
                    }
                }
            } catch (e: TimeoutCancellationException) {
                    // On timeout, execution continues and the remaining sessions are destroyed
                    // anyway.
                    com.npaw.analytics.utils.Log.getAnalytics(Log).error("Timeout while waiting for Session to be destroyed. Destroyed Session only.")
            }
            // Calls destroy on every tracked session, then marks this instance as destroyed.
            synchronized(stillAliveSessions) {
                stillAliveSessions.forEach {
                    it.destroy()
                }
                // Once each still alive session has been destroyed,
                // we can finally mark the Session as destroyed.
                isDestroyed = true
                stillAliveSessions.clear()
            }
        }).invokeOnCompletion { _ ->
            clearOnSendRequestListener()
            clearOnSessionExpiredListener()
            try {
                destroyScope.cancel("Session instance destroyed through destroy()")
            } catch (e: Exception) {

            }
        }
    }

    // region Methods
    @JvmOverloads
    open fun eventEnd(name: String? = null, params: MutableMap<String, String>? = hashMapOf()) {
        // A null map becomes a new empty map. When a name is given, it is written into the
        // caller's map under "name", replacing any earlier value.
        val completeParams = params ?: mutableMapOf()
        name?.let {
            completeParams["name"] = it
        }
        // If there is no active session, nothing is sent.
        activeSession?.execute("infinity/session/event/stop", completeParams)
    }

    @JvmOverloads
    open fun event(
        name: String? = null,
        params: MutableMap<String, String>? = hashMapOf(),
        hasEndDate: Boolean = false,
    ) {
        val completeParams = params ?: mutableMapOf()
        name?.let {
            completeParams["name"] = it
        }
        if (hasEndDate) {
            // Marks the event as one expected to be closed later by eventEnd.
            completeParams["hasEndDatetime"] = "true"
        }
        activeSession?.execute("infinity/session/event", completeParams)
    }
    // endregion

    // region Lifecycle methods
    /**
     * Starts session
     */
    @JvmOverloads
    open fun start(options: Map<String, String>? = hashMapOf()) {
        // Only the first call since creation or the last stop proceeds; later calls do nothing.
        if (!isSessionStarted.getAndSet(true)) {
            val completeOptions = options ?: mutableMapOf()
            createNewSession()
            activeSession?.execute("infinity/session/start", completeOptions)
            activeSession?.startBeats()
        }
    }

    /**
     * Stops session, but session object is still there, so you can use it again.
     */
    @JvmOverloads
    open fun stop(options: Map<String, String>? = mutableMapOf()) {
        val completeOptions = options ?: mutableMapOf()
        // Does nothing unless the session is currently started.
        if (isSessionStarted.getAndSet(false)) {
            activeSession?.let { session ->
                if (session.isExpired) {
                    // If the session expired, we will not be waiting for children to end,
                    // and we will simply call destroy.
                    session.destroy()
                    return@let
                }
                // Marks the stop as pending while the session waits for child requests.
                session.updateState(State.WILL_STOP)

                // We wait for children requests to end before destroying/stopping the Session.
                CoroutineScope(Dispatchers.Default).launch {
                    // The timeout is appSessionStopTimeout when it is positive, and 3000 ms
                    // otherwise. For example, 0 gives 3000 ms and 500 gives 500 ms.
                    withTimeoutOrNull(analyticsOptions.appSessionStopTimeout.let { if (it > 0L) it else 3000 }) {
                        // Ends when all children are done, when destroy has begun, or at the
                        // timeout.
                        while (!session.areAllChildrenDone() && !isDestroying) {
                            // Checks every 5ms
                            delay(5)
                        }
                    }

                    // The same callback is passed as both of the final two arguments of execute,
                    // so the session is destroyed and set to STOPPED through either path.
                    val executeCallback = {
                        session.destroy()
                        session.updateState(State.STOPPED)
                    }
                    // Beats stop before the stop request is sent.
                    session.stopBeats()
                    session.execute("infinity/session/stop", completeOptions, executeCallback, executeCallback)
                }
            }
        }
    }
    // endregion
}
