package tv.oneplusone.player.core

import android.graphics.drawable.Drawable
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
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
    private var playerView: PlayerView? = null
    private var playableInfo: ExoPlayableInfo? = null
    private var playOnResume: Boolean = false
    private val allowedToPlay = AtomicBoolean(true)

    /**
     * The listener below reads this while the object is being built, and its cast relies on the
     * SimpleEventEmitter created here.
     */
    override val eventEmitter: EventEmitter by lazy {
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

    private fun resolveAndPlay(info: ExoPlayableInfo) {
        val logger = Timber
        val track = info.tracks.s0()
        val resolveStreamURLObservable = resolveStreamSingle(track.url)
        // The subscription joins disposables so a later processStreamUrl or playSilence can cancel
        // it.
        resolveStreamURLObservable.subscribeBy(
            onSuccess = {
                if (it.isEmpty()) {
                    // An empty resolved URL counts as a failure, reporting the requested start
                    // position like the error path does.
                    logger.c("Resolved Stream URL is empty!!!")
                    publishState(
                        PlayerState.Fail(
                            PlayerError.UNDEFINE.value,
                            info.fromPositionSec
                        )
                    )
                } else {
                    processStreamUrl(it, info)
                }
            },
            onError = {
                it.printStackTrace()
                logger.c("Resolve stream error! $it")
                publishState(
                    PlayerState.Fail(
                        PlayerError.UNDEFINE.value,
                        info.fromPositionSec
                    )
                )
            }
        ).addTo(disposables)
    }

    private fun processStreamUrl(streamUrl: String, info: ExoPlayableInfo) {
        Timber.a("processStreamUrl: $streamUrl $info")

        // Disposing pending subscriptions here keeps an earlier, still-running stream resolve from
        // replacing this source when it finishes later.
        disposables.clear()
        setPlayableInfo(info)

        val mediaSource = playerDelegate.createMediaSource(streamUrl, info, this)
        player?.o0(mediaSource, info.resetPosition)
        player?.L()

        // The start position is applied only with resetPosition and a non-negative value, scaled
        // by 1000 (90 becomes 90000).
        if (info.resetPosition && info.fromPositionSec >= 0) player?.q0((info.fromPositionSec * 1000).toLong())

        // Auto-play needs both the shared allowedToPlay flag and the item's own autoPlay; either
        // one false leaves playback waiting.
        val autoPlayBack = allowedToPlay.get() && info.autoPlay

        setMuted(info.isMuted)

        player?.setPlayWhenReady(autoPlayBack, false)

        // Plugins are told about the new source only after the player has been given it and the
        // flags above are set.
        pluginManager.notifyMediaSourceChanged(this, mediaSource)
    }

    private fun resolveStreamSingle(url: String): Single<String> =
        streamResolver.resolveStreamUrl(url)
            .U(Schedulers.c())
            .L(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Buffering is published as soon as the Single is subscribed, before any URL has
                // been resolved.
                publishState(
                    PlayerState.Buffering()
                )
            }

    override fun setPlaybackSpeed(speed: Float) {
        player?.A(speed)
    }


    override fun suspendPlayer() {
        player?.setPlayWhenReady(false, false)
    }

    /**
     * Pauses current player
     */
    fun pausePlayback(resolvePlayOnResume: Boolean) {
        // The flag is kept only when the caller asks for it and the player check returns true; a
        // missing player gives false.
        playOnResume = resolvePlayOnResume && player?.N() == true
        player?.setPlayWhenReady(false, false)
        Timber.a("pause()")
    }

    /**
     * Stops current player
     */
    override fun stopPlayback() {
        Timber.a("stop()")
        // The Stop state carries the position read before stop() is called on the player.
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


    override fun release() {
        playerDelegate.destroyPlayer(listener)
        playerView = null
    }

    /**
     * Resumes current player
     */
    override fun resumePlayback() {
        playOnResume = false
        player?.setPlayWhenReady(true, false)
        Timber.a("resume()")
    }

    fun seekTo(positionMillis: Long) {
        player?.q0(positionMillis)
    }

    fun showArtwork(cover: Drawable) {
        with(getPlayerView()) {
            setUseArtwork(true)
            setDefaultArtwork(cover)
        }
    }

    fun playSilence(silence: Silence) {
        disposables.clear()

        val mediaSource: MediaSource = playerDelegate.createSilenceMediaSource(silence.duration)
        player?.let {
            it.d(mediaSource)
            it.L()
            pluginManager.notifyMediaSourceChanged(this, mediaSource)
            it.q0(silence.remainingTime)
            // Silence follows the same allowedToPlay flag as regular streams.
            it.s(allowedToPlay.get())
        }
    }

    fun attachView(
        playerView: PlayerView?,
        isConnect: Boolean,
        applyResizeMode: Boolean = true,
    ) {
        Timber.a("allowedToPlay : ${allowedToPlay.get()}")
        if (isConnect) {
            playerView?.player = player
            this.playerView = playerView

            playableInfo?.let {
                // Resize mode is applied only once playable info has been set.
                if (applyResizeMode) playerView?.resizeMode = it.defaults.preferredRatio
            }
        } else {
            playerView?.player = null
            this.playerView = null
        }
    }

    override fun getStateDispatcher() = this

    override fun getTrackSelector(): DefaultTrackSelector =
        playerDelegate.trackSelector

    /**
     * Throws NullPointerException when no view is attached, so showArtwork and clearArtwork need
     * attachView or attachPlayer first.
     */
    override fun getPlayerView(): PlayerView = playerView!!

    override fun getPlaybackState() = getCurrentPositionSeconds()

    /**
     * Each read goes through playerDelegate, so callers see whatever instance it currently holds,
     * or null.
     */
    override val player: ExoPlayer? by playerDelegate

    override fun getPlayerApi() = this

    override fun setPlayableInfo(playableInfo: ExoPlayableInfo) {
        Timber.a("updatePlayableInfo: $playableInfo")
        this.playableInfo = playableInfo
        pluginManager.notifyPlayerInit(this)
    }

    override fun loadPlayableInfo(exoPlayableInfo: ExoPlayableInfo) {
        // A track list with no entries fails at once, before resolveAndPlay or the track selector
        // reads from it.
        if (exoPlayableInfo.tracks.isEmpty()) {
            publishState(
                PlayerState.Fail(
                    PlayerError.UNDEFINE.value,
                    exoPlayableInfo.fromPositionSec
                )
            )
            return
        }

        if (exoPlayableInfo.isNeedToResolve) {
            resolveAndPlay(exoPlayableInfo)
        } else {
            val streamData = trackSelectorHelper.getPreferableStream(
                exoPlayableInfo.tracks,
                exoPlayableInfo.defaults.preferredAudioTrack,
                exoPlayableInfo.defaults.preferredQualityIndex
            )

            // The info is copied only when the selected audio track differs from the preferred
            // one, so playableInfo records the track actually used.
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
    fun attachPlayer(providePlayerView: PlayerView?, exoPlayableInfo: ExoPlayableInfo? = null): ExoPlayerController {
        Timber.a("$this attachPlayer: $providePlayerView $exoPlayableInfo")
        playerDelegate.createPlayer(listener, this, exoPlayableInfo)

        // The view is bound after createPlayer has run.
        providePlayerView?.player = player
        playerView = providePlayerView

        return this
    }

    fun clearArtwork() {
        with(getPlayerView()) {
            useArtwork = false
            defaultArtwork = null
        }
    }

    /**
     * Integer division drops the remainder, so 12999 ms gives 12; -1 means there is no player.
     */
    fun getCurrentPositionSeconds() =
        (player?.let { it.getCurrentPosition() / 1000 } ?: -1).toInt()

    fun getAllowedToPlay(): AtomicBoolean = allowedToPlay

    fun isPlayerReady() = hasPlayerView() && player != null

    fun isIdleOrStopped() = currentState is PlayerState.Idle || currentState is PlayerState.Stop

    fun hasPlayerView() = playerView != null

    override fun setMuted(isMuted: Boolean) {
        player?.h(if (isMuted) 0f else 1f)
    }

    override fun getPlayableInfo(): ExoPlayableInfo? = playableInfo
}
