/*
 * Loads an ExoPlayableInfo into an ExoPlayer and publishes the resulting PlayerState values
 * through the inherited dispatcher. A load either resolves the first track's URL asynchronously or
 * picks a preferable stream directly, and both paths end in processStreamUrl. processStreamUrl
 * builds the media source through playerDelegate, prepares and seeks the player, and sets
 * play-when-ready. The shared disposables is cleared by every load, silence and release, so a late
 * resolution cannot replace newer media. player is read from playerDelegate, so attachPlayer must
 * run before loading; until then the ?.-guarded player calls do nothing.
 */
package tv.oneplusone.player.core

import android.graphics.drawable.Drawable
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber
import tv.oneplusone.player.core.error.PlayerError
import tv.oneplusone.player.core.exo.control.setPlayWhenReady
import tv.oneplusone.player.core.helpers.PlayerBuilderDelegate
import tv.oneplusone.player.core.helpers.TrackSelectorHelper
import tv.oneplusone.player.core.helpers.stream.StreamUrlResolver
import tv.oneplusone.player.core.model.ExoPlayableInfo
import tv.oneplusone.player.core.model.Silence
import tv.oneplusone.player.core.refactor.ListenerMux
import tv.oneplusone.player.core.refactor.PlayerApi
import tv.oneplusone.player.core.refactor.PlayerEngine
import tv.oneplusone.player.core.refactor.PlayerStateDispatcher
import tv.oneplusone.player.core.refactor.event.Event
import tv.oneplusone.player.core.refactor.event.EventEmitter
import tv.oneplusone.player.core.refactor.event.SimpleEventEmitter
import tv.oneplusone.player.core.refactor.plugin.PluginManager
import tv.oneplusone.player.core.refactor.state.PlayerState

/**
 * Controls an ExoPlayer instance: stream resolution, playback control and state publishing.
 */
class ExoPlayerController(
    private val playerDelegate: PlayerBuilderDelegate,
    private val streamResolver: StreamUrlResolver,
    private val trackSelectorHelper: TrackSelectorHelper,
    private val pluginManager: PluginManager,
) : PlayerStateDispatcher(), PlayerEngine, PlayerApi {
    /**
     * Changed only by attachView and attachPlayer, and cleared by release.
     */
    override var playerView: StyledPlayerView? = null
        private set
    override var playableInfo: ExoPlayableInfo? = null
        set(value) {
            Timber.d("updatePlayableInfo: $value")
            field = value
            pluginManager.notifyPlayerInit(this)
        }
    /**
     * Set by pausePlayback and reset by resumePlayback.
     */
    private var playOnResume: Boolean = false
    /**
     * Gates autoplay for both streams and silence, and is read only when media is prepared.
     * Callers can flip it through getAllowedToPlay.
     */
    private val allowedToPlay = AtomicBoolean(true)

    /**
     * The listener initializer below reads this, so it is created then, and the cast there holds
     * because the lazy block builds a SimpleEventEmitter.
     */
    override val eventEmitter: EventEmitter<Event> by lazy {
        SimpleEventEmitter()
    }

    // The listener that bridges ExoPlayer and our internal logic
    private val listener: Player.Listener = ListenerMux(
        pluginManager,
        this,
        this,
        eventEmitter as SimpleEventEmitter
    )
    
    private val disposables = CompositeDisposable()

    /**
     * Only the first track's URL is resolved, and callers guarantee that tracks is non-empty.
     */
    private fun resolveAndPlay(info: ExoPlayableInfo) {
        disposables.clear()
        val logger = Timber
        val track = info.tracks.first()
        val resolveStreamURLObservable = resolveStreamSingle(track.url)
        resolveStreamURLObservable.subscribeBy(
            onSuccess = {
                if (it.isEmpty()) {
                    // An empty resolved URL is reported as the same Fail as a resolver error,
                    // carrying the requested start position.
                    logger.e("Resolved Stream URL is empty!!!")
                    publishState(
                        PlayerState.Fail(
                            PlayerError.Undefine,
                            info.fromPositionSec
                        )
                    )
                } else {
                    // Runs on the main thread because resolveStreamSingle observes there.
                    processStreamUrl(it, info)
                }
            },
            onError = {
                it.printStackTrace()
                logger.e("Resolve stream error! $it")
                publishState(
                    PlayerState.Fail(
                        PlayerError.Undefine,
                        info.fromPositionSec
                    )
                )
            }
        ).addTo(disposables)
    }

    private fun processStreamUrl(streamUrl: String, info: ExoPlayableInfo) {
        Timber.d("processStreamUrl: $streamUrl $info")

        // Cancels any resolution still pending when a stream is loaded directly rather than
        // through resolveAndPlay.
        disposables.clear()
        playableInfo = info

        val mediaSource = playerDelegate.createMediaSource3(streamUrl, info, this)
        // When isResetPosition is false, ExoPlayer keeps the current position across the source
        // change.
        player?.setMediaSource(mediaSource, info.isResetPosition)
        player?.prepare()

        // Converts seconds to milliseconds: 12 becomes 12000. A negative start means no explicit
        // seek.
        if (info.isResetPosition && info.fromPositionSec >= 0) player?.seekTo((info.fromPositionSec * 1000).toLong())

        // Playback starts only if the global gate and the item both allow it.
        val autoPlayBack = allowedToPlay.get() && info.isAutoPlay

        setMuted(info.isMuted)

        player?.setPlayWhenReady(autoPlayBack, false)

        // Plugins are notified after the player is prepared and configured.
        pluginManager.notifyMediaSourceChanged(this, mediaSource)
    }

    /**
     * Buffering is published when subscription begins, before the resolver's result arrives on the
     * main thread.
     */
    private fun resolveStreamSingle(url: String): Single<String> =
        streamResolver.getResolveStreamUrlTask(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                publishState(
                    PlayerState.Buffering()
                )
            }

    override fun setPlaybackSpeed(speed: Float) {
        player?.setPlaybackSpeed(speed)
    }


    /**
     * Unlike pausePlayback, leaves playOnResume unchanged.
     */
    fun suspendPlayer() {
        player?.setPlayWhenReady(false, false)
    }

    /**
     * Pauses current player
     */
    fun pausePlayback(resolvePlayOnResume: Boolean) {
        // Example: a playing player paused with resolvePlayOnResume true stores true. A player
        // already paused stores false.
        playOnResume = resolvePlayOnResume && player?.playWhenReady == true
        player?.setPlayWhenReady(false, false)
        Timber.d("pause()")
    }

    /**
     * Stops current player
     */
    fun stopPlayback() {
        Timber.d("stop()")
        // Stop is published before player.stop, so the position is read while the media is still
        // loaded.
        showStopped()
        player?.stop()
    }

    fun setIdle() {
        publishState(PlayerState.Idle())
    }


    fun showBuffering() {
        publishState(PlayerState.Buffering())
    }


    fun requestBuffering() {
        showBuffering()
    }

    fun showStopped() {
        publishState(PlayerState.Stop(getCurrentPositionSeconds()))
    }


    /**
     * Subscriptions are cleared first, so no resolution callback reaches a destroyed player.
     */
    fun release() {
        disposables.clear()
        playerDelegate.destroyPlayer(listener)
        playerView = null
    }

    /**
     * Resumes current player
     */
    fun resumePlayback() {
        playOnResume = false
        player?.setPlayWhenReady(true, false)
        Timber.d("resume()")
    }

    fun seekTo(positionMillis: Long) {
        player?.seekTo(positionMillis)
    }

    /**
     * Throws through requirePlayerView if no view is attached.
     */
    fun showArtwork(cover: Drawable) {
        with(requirePlayerView()) {
            setUseArtwork(true)
            setDefaultArtwork(cover)
        }
    }

    /**
     * Replaces the current media with a silence source of the given duration and seeks to
     * remainingTime. It publishes no state and leaves playableInfo unchanged.
     */
    fun playSilence(silence: Silence) {
        disposables.clear()

        val mediaSource: MediaSource = playerDelegate.createSilenceMediaSource(silence.duration)
        player?.let {
            it.setMediaSource(mediaSource)
            it.prepare()
            pluginManager.notifyMediaSourceChanged(this, mediaSource)
            // Plugins are notified before this seek.
            it.seekTo(silence.remainingTime)
            it.playWhenReady = allowedToPlay.get()
        }
    }

    /**
     * Connecting binds the view to the current player. Resize mode is applied only when a
     * playableInfo is already loaded and applyResizeMode is true.
     */
    fun attachView(
        playerView: StyledPlayerView?,
        isConnect: Boolean,
        applyResizeMode: Boolean = true,
    ) {
        Timber.d("allowedToPlay : ${allowedToPlay.get()}")
        if (isConnect) {
            playerView?.player = player
            this.playerView = playerView

            playableInfo?.let {
                if (applyResizeMode) playerView?.resizeMode = it.defaults.preferredRatio
            }
        } else {
            // Disconnecting unbinds the passed view and forgets the stored one.
            playerView?.player = null
            this.playerView = null
        }
    }

    override val stateDispatcher: PlayerStateDispatcher
        get() = this

    override val trackSelector: DefaultTrackSelector
        get() = playerDelegate.getTrackSelector()

    fun requirePlayerView(): StyledPlayerView = playerView!!

    /**
     * Reports the current position in whole seconds, or -1 without a player.
     */
    override val playbackState: Int
        get() = getCurrentPositionSeconds()

    val player: ExoPlayer? by playerDelegate

    override val exoPlayer: ExoPlayer?
        get() = player

    override val playerApi: PlayerApi
        get() = this


    /**
     * An item with no tracks fails immediately, and neither the player nor the disposables are
     * touched.
     */
    override fun loadPlayableInfo(exoPlayableInfo: ExoPlayableInfo) {
        if (exoPlayableInfo.tracks.isEmpty()) {
            publishState(
                PlayerState.Fail(
                    PlayerError.Undefine,
                    exoPlayableInfo.fromPositionSec
                )
            )
            return
        }

        if (exoPlayableInfo.isNeedToResolve) {
            resolveAndPlay(exoPlayableInfo)
        } else {
            // Chosen synchronously from the item's tracks using the preferred audio track and
            // quality index.
            val streamData = trackSelectorHelper.getPreferableStream(
                exoPlayableInfo.tracks,
                exoPlayableInfo.defaults.preferredAudioTrack,
                exoPlayableInfo.defaults.preferredQualityIndex
            )

            // If the helper settled on another audio track, the info is copied so that
            // playableInfo records the track actually played.
            val info = if (streamData.audioTrackId != exoPlayableInfo.defaults.preferredAudioTrack) {
                exoPlayableInfo.copy(
                    defaults = exoPlayableInfo.defaults.copy(
                        preferredAudioTrack = streamData.audioTrackId
                    )
                )
            } else {
                exoPlayableInfo
            }

            processStreamUrl(streamData.url, info)
        }
    }

    /**
     * Attaches current instance of player
     *
     * @return This controller
     */
    fun attachPlayer(providePlayerView: StyledPlayerView?, exoPlayableInfo: ExoPlayableInfo? = null): ExoPlayerController {
        Timber.d("$this attachPlayer: $providePlayerView $exoPlayableInfo")
        // The player must be created first, because the player getter reads it from the delegate
        // for the view binding below.
        playerDelegate.createPlayer(listener, this, exoPlayableInfo)

        providePlayerView?.player = player
        playerView = providePlayerView

        return this
    }

    fun clearArtwork() {
        with(requirePlayerView()) {
            useArtwork = false
            defaultArtwork = null
        }
    }

    /**
     * Integer division truncates, so 2999 ms gives 2, and a missing player gives -1.
     */
    fun getCurrentPositionSeconds() =
        (player?.let { it.getCurrentPosition() / 1000 } ?: -1).toInt()

    fun getAllowedToPlay(): AtomicBoolean = allowedToPlay

    /**
     * True only when both a view and a player are present.
     */
    fun isPlayerReady() = hasPlayerView() && player != null

    /**
     * Checks the last state published through the dispatcher.
     */
    fun isIdleOrStopped() = currentState is PlayerState.Idle || currentState is PlayerState.Stop

    fun hasPlayerView() = playerView != null

    fun setMuted(isMuted: Boolean) {
        // Muting sets the volume to zero, and unmuting always restores full volume, 1f.
        player?.volume = if (isMuted) 0f else 1f
    }

}
