/*
 * Bridges an ExoPlayer instance, managed by the injected player manager, to a PlayerView and to
 * playback state updates. A playable item enters through removeListener, which either reports an
 * error, resolves its first track URL asynchronously, or selects a track directly; every path that
 * succeeds ends in processStreamUrl, which builds the media source, prepares the player and
 * notifies plugins. Pending URL resolutions live in a shared CompositeDisposable that is cleared
 * whenever new media is loaded or the player is detached. allowedToPlay gates every auto-start.
 */
package app.player

import app.log.Logger2
import app.media.control.setPlayWhenReadySafely
import app.net.source.SourceUrlFetcher
import app.player.model.TitleModelBase
import app.player.plugin.PluginRegistry
import app.player.settings.ExoPlayableInfo
import app.player.settings.TimeWindow
import app.player.state.PlaybackState
import app.player2.ExoPlayerManager
import app.player2.TrackSelectorHelper
import app.player3.PlayerEventListener
import app.player3.PlayerHost
import app.player3.PlayerStateHolder
import app.player3.VolumeListener
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import android.graphics.drawable.Drawable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import tv.oneplusone.player.core.error.PlayerError
import tv.oneplusone.player.core.refactor.event.EventEmitter
import tv.oneplusone.player.core.refactor.event.SimpleEventEmitter

class PlaybackPresenter(
    private val playerDelegate: ExoPlayerManager,
    private val streamResolver: SourceUrlFetcher,
    private val trackSelectorHelper: TrackSelectorHelper,
    private val playerPluginManager: PluginRegistry,
) : PlayerStateHolder(), PlayerHost, VolumeListener {

    /**
     * Global gate for starting playback: it is checked in playSilence and processStreamUrl, and an
     * item plays only when both this flag and the item's own auto-play flag are true.
     */
    private val allowedToPlay = AtomicBoolean(true)

    override val player: ExoPlayer? by playerDelegate

    /**
     * Declared before playerListener so it exists when that listener's initializer reads it
     * through getAnalytics(); the cast there holds because this is always a SimpleEventEmitter.
     */
    private val eventEmitter: EventEmitter by lazy {
        SimpleEventEmitter()
    }

    private val playerListener: Player.Listener =
        PlayerEventListener(playerPluginManager, this, this, getAnalytics() as SimpleEventEmitter)


    private var playerView: PlayerView? = null

    private var playableInfo: ExoPlayableInfo? = null

    private var paused: Boolean = false

    private val disposables = CompositeDisposable()



    /**
     * Returns -1 when there is no player; otherwise it truncates milliseconds to whole seconds, so
     * 1999 ms gives 1.
     */
    fun getCurrentPositionSeconds(): Int {
        val position = player?.currentPosition ?: return -1

        return (position / 1000).toInt()
    }

    fun getAllowedToPlay(): AtomicBoolean = allowedToPlay

    fun isReadyToPlay(): Boolean {
       return hasPlayerView() && player != null
    }

    /**
     * True only while the last state is a pause action or a stop event.
     */
    fun isActiveState(): Boolean {
        return currentState is PlaybackState.PauseAction
               || currentState is PlaybackState.PlayerStopEvent
    }

    fun hasPlayerView(): Boolean {
       return playerView != null
    }

    fun setMuted(muted: Boolean) {
        player?.setVolume(if (muted) 0F else 1F)
    }

    fun refreshPlayer() {
        player?.setPlayWhenReadySafely(false, false)
    }

    fun pausePlayback(pause: Boolean) {
        // Elvis binds tighter than &&, so this records true only when a pause is requested and the
        // player was set to play; with no player it is false.
        paused = pause && player?.playWhenReady ?: false
        player?.setPlayWhenReadySafely(false, false)
        Logger2.debug("pause()")
    }

    fun emitWatchEvent() {
        updateState(PlaybackState.PauseAction())
    }

    fun restart() {
        seekToStart()
    }

    /**
     * Only publishes a SeekAction state; the player itself is not moved here.
     */
    fun seekToStart() {
        updateState(PlaybackState.SeekAction())
    }

    fun emitPosition() {
        updateState(PlaybackState.PlayerStopEvent(getCurrentPositionSeconds()))
    }

    fun detachPlayer() {
        // Cancels any in-flight URL resolution so its callbacks cannot reach a released player.
        disposables.clear()
        playerDelegate.releasePlayer(playerListener)
        playerView = null
    }

    fun resume() {
        paused = false
        player?.setPlayWhenReadySafely(true, false)
        Logger2.debug("resume()")
    }

    fun seekTo(position : Long) {
        player?.seekTo(position)
    }

    fun setArtwork(drawable: Drawable) {
        getPlayerView().apply {
            setUseArtwork(true)
            defaultArtwork = drawable
        }
    }

    fun attachPlayer(view: PlayerView?, playable: ExoPlayableInfo? = null): PlaybackPresenter {
        Logger2.debug("$this attachPlayer: $view $playable")
        // Initialises the player before it is handed to the view, so the view gets the new
        // instance rather than null.
        playerDelegate.initPlayer(playerListener, this, playable)
        view?.player = player
        this.playerView = view
        return this
    }

    fun playSilence(silence: TimeWindow) {
        // Drops any pending resolution so a late result cannot replace the silent source.
        disposables.clear()

        val preloadSource = playerDelegate.createSilentMediaSource(silence.duration)

        player?.apply {
            setMediaSource(preloadSource)
            prepare()

            playerPluginManager.notifyMediaSourceChanged(this@PlaybackPresenter, preloadSource)

            // Starts partway into the silent source, at the window's remaining time, and
            // auto-plays based only on allowedToPlay, not on an item flag.
            seekTo(silence.remainingTime)
            playWhenReady = allowedToPlay.get()
        }
    }

    fun updatePlayerView(view: PlayerView?, attached: Boolean, resize: Boolean = true) {
        Logger2.debug("allowedToPlay : ${allowedToPlay.get()}")

        when {
            attached -> {
                view?.player = player
                this.playerView = view

                if (resize) {
                    // Uses the ratio of the last stored playable; does nothing if none has been
                    // stored yet.
                    this.playableInfo?.let { it -> view?.setResizeMode(it.defaults.preferredRatio) }
                }
            }
            else -> {
                view?.player = null
                this.playerView = null
            }
        }
    }

    fun stopPlayback() {
        Logger2.debug("stop()")
        // Publishes the position before stop() so it is read while the media is still loaded.
        emitPosition()
        player?.stop()
    }

    override fun getController(): PlayerStateHolder = this

    override fun getPlaybackState(): TitleModelBase = playerDelegate.getTrackSelector()

    /**
     * Throws if no view is attached, so setArtwork and clearArtwork need a view from attachPlayer
     * or updatePlayerView first.
     */
    override fun getPlayerView(): PlayerView = playerView as PlayerView

    /**
     * Returns the current position in seconds, or -1 without a player.
     */
    override fun getRepeatMode(): Int = getCurrentPositionSeconds()

    /**
     * Stores the playable for later resize and session queries, then sends the player-released
     * notification to plugins.
     */
    override fun addListener(playableInfo: ExoPlayableInfo) {
        Logger2.debug("updatePlayableInfo: $playableInfo")
        this.playableInfo = playableInfo

        playerPluginManager.notifyPlayerReleased(this)
    }

    override fun removeListener(exoPlayableInfo: ExoPlayableInfo) {
        // An item without tracks is reported as an error at its start position, and nothing is
        // loaded.
        if (exoPlayableInfo.tracks.isEmpty())
        {
            updateState(PlaybackState.ErrorAction2(PlayerError.Undefine, exoPlayableInfo.fromPositionSec))
            return
        }

        if (exoPlayableInfo.isNeedToResolve) {
            resolveStream(exoPlayableInfo)
            return
        }

        // Chooses a URL and audio track from the preferred audio id and quality index.
        val selectResult = trackSelectorHelper.selectTrack(exoPlayableInfo.tracks,
            exoPlayableInfo.defaults.preferredAudioTrack,
            exoPlayableInfo.defaults.preferredQualityIndex)

        var player: ExoPlayableInfo? = null

        // Keep the audio track the selector actually picked
        if (selectResult.audioTrackId != exoPlayableInfo.defaults.preferredAudioTrack) {
            player = exoPlayableInfo.copy(defaults = exoPlayableInfo.defaults.copy(
                preferredAudioTrack = selectResult.audioTrackId
            ))
        } else {
            player = exoPlayableInfo
        }

        processStreamUrl(selectResult.url, player)
    }

    private fun processStreamUrl(url: String, playable: ExoPlayableInfo) {
        Logger2.debug("processStreamUrl: $url $playable")

        // Cancels any other pending resolution before this source takes over.
        disposables.clear()
        addListener(playable)

        val mediaSource = playerDelegate.createMediaSource3(url, playable, this)
        // The reset flag decides whether the player drops its current position; only then is the
        // stored start applied below, in milliseconds, so 90 s becomes a seek to 90000.
        player?.setMediaSource(mediaSource, playable.isResetPosition)
        player?.prepare()

        if (playable.isResetPosition && playable.fromPositionSec >= 0) {
            player?.seekTo(playable.fromPositionSec * 1000)
        }

        val allow = allowedToPlay.get() && playable.isAutoPlay
        // Volume is set before play is enabled, so a muted item does not start audible.
        setMuted(playable.isMuted)
        player?.apply { setPlayWhenReadySafely(allow, false) }

        playerPluginManager.notifyMediaSourceChanged(this, mediaSource)
    }

    private fun resolveStream(playable: ExoPlayableInfo) {
        disposables.clear()
        // Only the first track's URL is resolved; removeListener has already rejected an empty
        // track list, so first() has an element here.
        resolveUrl(playable.tracks.first().url)
            .subscribeBy(onError = { onResolveError(playable, it) },
                onSuccess = { onResolveSuccess(playable, it) }).addTo(disposables)
    }

    private fun onResolveError(playable: ExoPlayableInfo, it: Throwable) {
        Logger2.error("Resolve stream error! ${it.printStackTrace()}")
        updateState(PlaybackState.ErrorAction2(PlayerError.Undefine, playable.fromPositionSec))
    }

    private fun onResolveSuccess(playable: ExoPlayableInfo, resultUrl: String) {
        // An empty resolved URL is handled like a failed request.
        if (resultUrl.isEmpty()) {
            Logger2.error("Resolved Stream URL is empty!!!")
            updateState(PlaybackState.ErrorAction2(PlayerError.Undefine, playable.fromPositionSec))
        } else {
            processStreamUrl(resultUrl, playable)
        }
    }

    private fun resolveUrl(url: String): Single<String> {
        // The fetch runs on the IO scheduler and results arrive on the main thread, where the
        // player is touched; subscribing also publishes a SeekAction through onStreamReady.
        val resolveRequest =
           streamResolver.fetch(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    onStreamReady(it)
                }

        return resolveRequest
    }

    override fun onVolumeChanged(volume: Float) {
        player?.setVolume(volume)
    }

    override fun getVolumeListener(): VolumeListener = this

    override fun getAnalytics(): EventEmitter = eventEmitter

    override fun getSessionListener(): ExoPlayableInfo? {
        return playableInfo
    }

    fun clearArtwork() {
        getPlayerView().apply {
            setUseArtwork(false)
            defaultArtwork = null
        }
    }

    private fun onStreamReady(it: Disposable) {
        updateState(PlaybackState.SeekAction())
    }
}
