/*
 * Bridges a video player to a Cast session. It turns SessionManager callbacks into ChromeCastEvent
 * values on a lifecycle-aware live data, and it loads the current stream onto the receiver. attach
 * or showRouteChooser registers the manager as the session listener. startCast resolves the stream
 * URL on the computation scheduler, builds MediaInfo and load options from the remembered
 * position, and then calls sendLoad. lastPosition is the shared state: startCast sets it, ending
 * callbacks and release refresh it from the receiver, and Ended events report it.
 */
package com.ixdezo.android_avocado.feature.chromecast

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.mediarouter.app.MediaRouteChooserDialog
import androidx.mediarouter.media.MediaRouteSelector
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.ixdezo.android.core.extensions.withInitialValue
import com.ixdezo.android.core.functional.ActionLiveData
import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android_avocado.feature.videoplayer.control.PlayDataProvider
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber
import tv.oneplusone.player.core.helpers.stream.StreamUrlResolver
import tv.oneplusone.player.ui.mobile.chromecast.ChromeCastEvent
import tv.oneplusone.player.ui.mobile.settings.ChromeCastStateListener

/**
 * A null sessionManager means Cast is unavailable, as isAvailable reports. Most calls then do
 * nothing, and stopCast's failure is caught and logged.
 */
class ChromeCastManager(
    private val sessionManager: SessionManager?,
    private val mediaRouteSelector: MediaRouteSelector,
    private val streamUrlResolver: StreamUrlResolver,
    private val schedulerProvider: CoreSchedulerProvider
) : SessionManagerAdapter(), DefaultLifecycleObserver {

    private var stateListener: ChromeCastStateListener? = null

    /**
     * Playback position in milliseconds, as the Cast load options expect.
     */
    private var lastPosition = 0L
    private var chooserDialog: MediaRouteChooserDialog? = null

    /**
     * Starts at ChromeCastEvent.Idle, and release returns it to Idle.
     */
    private val events = ActionLiveData<ChromeCastEvent>().withInitialValue(ChromeCastEvent.Idle)
    /**
     * Only one startCast runs at a time. Errors and stopCast clear this flag, but a successful
     * load leaves it set, so later starts return an empty Disposable until stopCast.
     */
    private val startInProgress = AtomicBoolean(false)

    fun startCast(playDataProvider: PlayDataProvider, currentPositionSec: Int): Disposable {
        if (!startInProgress.compareAndSet(false, true)) {
            return Disposables.empty()
        }
        // A null stream URL becomes an empty string before resolving.
        val contentUrl = playDataProvider.currentStreamUrl().orEmpty()
        // Converts seconds to milliseconds using Long arithmetic, so large values do not overflow
        // Int. For example, 125 s becomes 125000.
        lastPosition = (currentPositionSec * 1000L).also {
            logDebug("Last position sat: $it")
        }

        // The caller owns the returned Disposable. An error clears the start flag and notifies
        // stateListener.
        return streamUrlResolver
            .getResolveStreamUrlTask(contentUrl)
            .subscribeOn(schedulerProvider.getComputationScheduler())
            .map {
                // If the resolver yields an empty URL, the unresolved content URL is used instead.
                val streamUrl = it.ifEmpty { contentUrl }
                val mediaInfo = playDataProvider.buildMediaInfo(streamUrl)
                val options = MediaLoadOptions.Builder()
                    .setAutoplay(true)
                    .setPlayPosition(lastPosition)
                    .build()
                mediaInfo to options
            }
            .observeOn(schedulerProvider.getIoScheduler())
            .subscribeBy(
                onError = {
                    startInProgress.set(false)
                    stateListener?.onChromeCastError()
                    Timber.e("Start chrome cast error! ${it.printStackTrace()}")
                },
                onSuccess = {
                    sendLoad(it.first, it.second)
                }
            )
    }

    /**
     * Clears the start flag first, so a new start is allowed even if stopping throws. It then
     * stops remote playback and ends the session.
     */
    fun stopCast() {
        startInProgress.set(false)
        runCatching {
            sessionManager!!.currentCastSession?.remoteMediaClient?.stop()
            sessionManager.endCurrentSession(true)
        }.onFailure {
            Timber.w("Stop chrome cast error! ${it.printStackTrace()}")
        }
    }

    /**
     * Replaces lastPosition with the receiver's approximate stream position when a remote media
     * client exists, and otherwise keeps it. It returns the argument unchanged, and the log prints
     * the argument rather than the new value.
     */
    private fun updatePosition(position: Long): Long {
        sessionManager?.currentCastSession?.remoteMediaClient?.apply {
            val remotePos = approximateStreamPosition
            logDebug("Last position updated: $position")
            lastPosition = remotePos
        }
        return position
    }

    private fun logDebug(message: String) {
        Timber.tag("CAST_DEBUG").i(message)
    }

    /**
     * Does nothing if there is no current cast session or remote media client.
     */
    private fun sendLoad(mediaInfo: MediaInfo, mediaLoadOptions: MediaLoadOptions) {
        sessionManager?.currentCastSession?.remoteMediaClient?.run {
            load(mediaInfo, mediaLoadOptions)
        }
    }

    /**
     * Refreshes the position first, so Ended carries the receiver's latest value.
     */
    override fun onSessionEnded(session: Session, error: Int) {
        logDebug("onSessionEnded")
        updatePosition(lastPosition)
        events.setValue(ChromeCastEvent.Ended(lastPosition))
    }

    /**
     * Start failures and resume failures both map to Failed.
     */
    override fun onSessionStartFailed(session: Session, error: Int) {
        logDebug("onSessionStartFailed")
        events.setValue(ChromeCastEvent.Failed)
    }

    override fun onSessionStarting(session: Session) {
        logDebug("onSessionStarting")
        events.setValue(ChromeCastEvent.Starting)
    }

    /**
     * Emits Started(true), while attach emits Started(false).
     */
    override fun onSessionStarted(session: Session, sessionId: String) {
        logDebug("onSessionStarted")
        events.setValue(ChromeCastEvent.Started(true))
    }

    override fun onSessionResumeFailed(session: Session, error: Int) {
        logDebug("onSessionResumeFailed")
        events.setValue(ChromeCastEvent.Failed)
    }

    /**
     * Captures the position here, while the session still has a remote media client.
     */
    override fun onSessionEnding(session: Session) {
        logDebug("onSessionEnding")
        updatePosition(lastPosition)
        events.setValue(ChromeCastEvent.Ending)
    }

    /**
     * Dismisses any open chooser dialog when the owner stops and drops the reference.
     */
    override fun onStop(owner: LifecycleOwner) {
        chooserDialog?.let {
            logDebug("onStop $it")
            chooserDialog?.dismiss()
            chooserDialog = null
        }
    }

    /**
     * Returns this so calls can be chained.
     */
    fun setStateListener(stateListener: ChromeCastStateListener?): ChromeCastManager {
        this.stateListener = stateListener
        return this
    }

    fun observe(owner: LifecycleOwner, observer: Observer<ChromeCastEvent>): ChromeCastManager {
        events.observe(owner, observer)
        return this
    }

    /**
     * Subscribes the observer, emits Started(false), and only then registers for session
     * callbacks.
     */
    fun attach(owner: LifecycleOwner, observer: Observer<ChromeCastEvent>) {
        events.observe(owner, observer)
        events.setValue(ChromeCastEvent.Started(false))
        sessionManager?.addSessionManagerListener(this)
    }

    /**
     * Order matters: stop listening, refresh the position, emit Ended, remove the owner's
     * observers, and finally reset to Idle so the stored value no longer reads Ended.
     */
    fun release(owner: LifecycleOwner): ChromeCastManager {
        sessionManager?.removeSessionManagerListener(this)
        updatePosition(lastPosition)
        events.setValue(ChromeCastEvent.Ended(lastPosition))
        events.removeObservers(owner)
        events.setValue(ChromeCastEvent.Idle)
        return this
    }

    fun isAvailable(): Boolean = sessionManager != null

    /**
     * True while the current session is connected or still connecting. The first read is used only
     * for logging.
     */
    fun isSessionActive(): Boolean {
        val sessionState = sessionManager?.currentCastSession?.isConnecting
        logDebug("sessionManager= $sessionManager, current session state = $sessionState")
        return sessionManager?.currentCastSession?.isConnected == true ||
            sessionManager?.currentCastSession?.isConnecting == true
    }

    /**
     * Registers for session callbacks before showing the dialog. Cancelling the dialog
     * unregisters, and any dismissal notifies stateListener.
     */
    fun showRouteChooser(context: Context) {
        if (sessionManager != null) {
            sessionManager.addSessionManagerListener(this)
            chooserDialog = MediaRouteChooserDialog(context).apply {
                setRouteSelector(mediaRouteSelector)
                setOnDismissListener {
                    stateListener?.onDismiss()
                }
                setOnCancelListener {
                    sessionManager.removeSessionManagerListener(this@ChromeCastManager)
                }
                refreshRoutes()
                show()
            }
        }
    }

    companion object
}
