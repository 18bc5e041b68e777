/*
 * Drives casting of the current stream to a cast device and reports the session's progress as
 * ChromeCastEvents through a SingleLiveEvent that starts at CastSessionEnded. Callers attach with
 * observeAndStart, which registers this object as a session listener and a lifecycle observer.
 * They then call startSession, which resolves the stream URL on the tertiary scheduler and loads
 * it on the remote client at the saved position from the primary scheduler. Session callbacks and
 * detach refresh lastPosition from the remote client before publishing end events, so the ended
 * event carries the latest position available. A flag lets only one start run at a time, and only
 * stopCasting or a start error clears it.
 */
package cast

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.mediarouter.app.c_2
import androidx.mediarouter.media.MediaRouteSelector
import castevents.ChromeCastEvents
import castframework.CastSessionManager
import castframework.Session
import com.google.android.gms.cast.MediaInfo
import ui.events.SingleLiveEvent
import ext.withInitialValue
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.atomic.AtomicBoolean
import logging.Logger
import mediaload.LoadOptions
import playback.PlaybackListener
import app.player.controls.MediaCastCallback
import app.remote2.DataSourceProvider
import app.net.source.SourceUrlFetcher

class CastPlaybackController(
  private val sessionManager: CastSessionManager?,
  private val mediaRouteSelector: MediaRouteSelector,
  private val streamUrlResolver: SourceUrlFetcher,
  private val schedulerProvider: DataSourceProvider
) : CastSessionCallbacks(), DefaultLifecycleObserver {

  private var playbackListener: PlaybackListener? = null
  private var lastPosition = 0L

  private var dialog: c_2? = null

  private val sessionState = SingleLiveEvent<ChromeCastEvents>()
    .withInitialValue(ChromeCastEvents.CastSessionEnded)

  /**
   * Set by the first startSession and cleared only by an error in that call or by stopCasting, so
   * any call in between returns an empty Disposable.
   */
  private val startInProgress = AtomicBoolean(false)

  fun withListener(listener: PlaybackListener): CastPlaybackController = this.apply { this.playbackListener = listener }

  fun observeState(owner: LifecycleOwner, observer: Observer<ChromeCastEvents>): CastPlaybackController =
    this.apply {
      sessionState.observe(owner, observer)
    }

  fun observeAndStart(owner: LifecycleOwner, observer: Observer<ChromeCastEvents>) {
    sessionState.observe(owner, observer)
    sessionState.value = ChromeCastEvents.CastStartedEvent(false)
    sessionManager?.addListener(this)
    owner.lifecycle.addObserver(this)
  }

  /**
   * The end event is published while observers are still attached; CastSessionEnded is set only
   * after the owner's observers are removed.
   */
  fun detach(owner: LifecycleOwner): CastPlaybackController {
    updateLastPosition(lastPosition)
    sessionState.value = ChromeCastEvents.CastEndedEvent(lastPosition)

    return this.apply {
      sessionManager?.removeListener(this)
      sessionState.removeObservers(owner)
      sessionState.value = ChromeCastEvents.CastSessionEnded
    }
  }

  val isAvailable: Boolean
    get() = sessionManager != null

  /**
   * A connecting session counts as connected; with no session manager the result is false.
   */
  val isSessionConnected: Boolean
    get() {
      logCast("sessionManager= $sessionManager, current session state = ${sessionManager?.currentSession()?.isConnecting()}")
      val connected =
        (sessionManager?.currentSession()?.isConnected() == true) || (sessionManager?.currentSession()?.isConnecting() == true)
      return sessionManager != null && connected
    }

  /**
   * Does nothing without a session manager; cancelling the dialog unregisters the listener, and
   * any dismissal notifies the playback listener.
   */
  fun showDialog(context: Context) {
    if (sessionManager != null) {
      sessionManager.addListener(this)
      dialog = c_2(context)
        .apply {
          r(mediaRouteSelector)
          setOnDismissListener { playbackListener?.onDismiss() }
          setOnCancelListener { sessionManager.removeListener(this@CastPlaybackController) }
          p()
          show()
        }
    }
  }

  fun startSession(playDataProvider: MediaCastCallback, position: Int): Disposable {
    if (!startInProgress.compareAndSet(false, true)) return Disposables.empty()

    val streamUrl = playDataProvider.getCurrentUrl() ?: ""

    // Scaled by 1000 before loading, so a position of 90 is stored as 90000.
    lastPosition = position.toLong() * 1000
    logCast("Last position sat: $lastPosition")

    return streamUrlResolver
      .fetch(streamUrl)
      .subscribeOn(schedulerProvider.tertiary)
      .map { url ->
        playDataProvider.getMediaInfo(url.ifEmpty { streamUrl }) to
          LoadOptions.Builder().setAutoplay(true).setPlayPosition(lastPosition).build()
      }
      .observeOn(schedulerProvider.primary)
      .subscribeBy(
        onError = {
          startInProgress.set(false)
          playbackListener?.stopCasting()
          it.printStackTrace()
          Logger.error("Start chrome cast error! $it")
        },
        onSuccess = { (mediaInfo, options) -> loadMedia(mediaInfo, options) }
      )
  }

  fun stopCasting() {
    startInProgress.set(false)
    try {
      // With no session manager the !! throws, and the catch below logs it like any other failure.
      sessionManager!!.currentSession()?.remoteMediaClient()?.D()
      // Closes the session
      sessionManager.endCurrentSession(true)
    } catch (e: Throwable) {
      e.printStackTrace()
      Logger.warn("Stop chrome cast error! $e")
    }
  }

  override fun onSessionEnded(session: Session, error: Int) {
    logCast("onSessionEnded")
    updateLastPosition(lastPosition)
    sessionState.value = ChromeCastEvents.CastEndedEvent(lastPosition)
  }

  override fun onSessionEnding(session: Session) {
    logCast("onSessionEnding")
    updateLastPosition(lastPosition)
    sessionState.value = ChromeCastEvents.CastSessionEnding
  }

  override fun onSessionStartFailed(session: Session, error: Int) {
    logCast("onSessionStartFailed")
    sessionState.value = ChromeCastEvents.CastStartFailed
  }

  override fun onSessionResumeFailed(session: Session, error: Int) {
    logCast("onSessionResumeFailed")
    sessionState.value = ChromeCastEvents.CastStartFailed
  }

  override fun onSessionStarting(session: Session) {
    logCast("onSessionStarting")
    sessionState.value = ChromeCastEvents.CastSessionStarted
  }

  override fun onSessionStarted(session: Session, sessionId: String) {
    logCast("onSessionStarted")
    sessionState.value = ChromeCastEvents.CastStartedEvent(true)
  }

  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)
  }

  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
  }


  override fun onPause(owner: LifecycleOwner) {
    super.onPause(owner)
  }

  /**
   * When the owner stops, dismisses any dialog left open by showDialog and drops the reference.
   */
  override fun onStop(owner: LifecycleOwner) {
    dialog?.let {
      logCast("onStop $it")
      it.dismiss()
      dialog = null
    }
  }

  /**
   * Unregisters the session listener added in observeAndStart or showDialog.
   */
  override fun onDestroy(owner: LifecycleOwner) {
    sessionManager?.removeListener(this)
    super.onDestroy(owner)
  }

  /**
   * Replaces the stored position with the non-null result of b() on the current session's remote
   * client, and otherwise keeps it; the value returned is the argument passed in, not the updated
   * field.
   */
  private fun updateLastPosition(lastPosition: Long): Long =
    lastPosition.also {
      sessionManager?.currentSession()?.remoteMediaClient()?.b()?.let {
        logCast("Last position updated: $lastPosition")
        this.lastPosition = it
      }
    }

  /**
   * Does nothing when there is no session manager, current session or remote client.
   */
  private fun loadMedia(mediaInfo: MediaInfo, options: LoadOptions) {
    sessionManager?.currentSession()?.remoteMediaClient()?.q(mediaInfo, options)
  }

  private fun logCast(message: String) {
    Logger.tag("CAST_DEBUG").debug(message)
  }

  companion object
}
