package tv.oneplusone.player.core.exo.control

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Timeline

import timber.log.Timber

/**
 * Calls not overridden here go straight to the wrapped player.
 */
class ForwardingExoPlayer(private val player: ExoPlayer) : ExoPlayer by player {
    private var controlDispatcher: ControlDispatcher? = null
    private var durationPositionProvider: DurationPositionProvider? = null

    // Wraps the player's timeline so that its windows report this player's start position and duration
    override fun D(): Timeline {
        return object : Timeline() {
            override fun g(uid: Any): Int {
                return player.D().g(uid)
            }

            override fun l(periodIndex: Int, period: Timeline.Period, setIds: Boolean): Timeline.Period {
                return player.D().l(periodIndex, period, setIds)
            }

            override fun n(): Int {
                return player.D().n()
            }

            override fun r(periodIndex: Int): Any {
                return player.D().r(periodIndex)
            }

            override fun t(windowIndex: Int, window: Timeline.Window, defaultPositionProjectionUs: Long): Timeline.Window {
                val playerWindow = player.D().s(windowIndex, window)
                val forwardingPlayer = this@ForwardingExoPlayer
                // The duration is multiplied by 1000 for the microsecond field, e.g. 90000 becomes
                // 90000000; the live configuration is cleared.
                playerWindow.updateWindow(
                    durationUs = forwardingPlayer.g() * 1000L,
                    windowStartTimeMs = forwardingPlayer.Z(),
                    liveConfiguration = null
                )
                return playerWindow
            }

            override fun u(): Int {
                return player.D().u()
            }
        }
    }

    /**
     * Play and pause both go through s() so a set dispatcher can intercept them.
     */
    override fun P() {
        s(true)
    }

    override fun pause() {
        s(false)
    }

    /**
     * A non-null provider duration overrides the wrapped player's value.
     */
    override fun getDuration(): Long {
        val durationProvided = durationPositionProvider?.getDuration()
        return durationProvided ?: player.duration
    }

    override fun g(): Long {
        val durationProvided = durationPositionProvider?.getDuration()
        return durationProvided ?: player.g()
    }

    override fun Z(): Long {
        // Converts the wrapped player's current position; falls back to the player's own Z() when
        // no provider is set or it returns null.
        val positionConverted = durationPositionProvider?.convertPlayerPosition(player.currentPosition)
        return positionConverted ?: player.Z()
    }

    override fun O(shuffleModeEnabled: Boolean) {

        // Any dispatcher result, true or false, skips the direct call; the wrapped player is only
        // called when no dispatcher is set.
        val handled = controlDispatcher?.dispatchShuffleModeEnabled(player, shuffleModeEnabled)
            handled ?:  player.O(shuffleModeEnabled)
    }

    override fun isPlaying(): Boolean {
        return player.isPlaying
    }

    override fun n0() {
        player.n0()
    }

    override fun q0(positionMs: Long) {
        Timber.a.a("seekTo: positionMs = $positionMs")
        // This overload always reports window index 0 to the dispatcher.
        val handled = controlDispatcher?.dispatchSeekTo(player, 0, positionMs)
        handled ?: player.q0(positionMs)
    }

    override fun J(mediaItemIndex: Int, positionMs: Long) {
        Timber.a.a("seekTo: mediaItemIndex = $mediaItemIndex positionMs = $positionMs")
        val handled = controlDispatcher?.dispatchSeekTo(player, mediaItemIndex, positionMs)
        handled ?: player.J(mediaItemIndex, positionMs)
    }

    override fun u0(repeatMode: Int) {
        val handled = controlDispatcher?.dispatchRepeatMode(player, repeatMode)
        handled ?: player.u0(repeatMode)
    }

    override fun s(playWhenReady: Boolean) {
        Timber.a.a("setPlayWhenReady: setPlayWhenReady = $playWhenReady ")
        val handled = controlDispatcher?.dispatchPlayWhenReady(player, playWhenReady)
        handled ?: player.s(playWhenReady)
    }

    /**
     * Bypasses the control dispatcher.
     */
    fun setPlayWhenReadyDirect(playWhenReady: Boolean) {
        player.s(playWhenReady)
    }

    fun setControlDispatcher(controlDispatcher: ControlDispatcher?) {
        this.controlDispatcher = controlDispatcher
    }

    fun setDurationPositionProvider(durationPositionProvider: DurationPositionProvider?) {
        this.durationPositionProvider = durationPositionProvider
    }
}
