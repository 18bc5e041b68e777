/*
 * Wraps an ExoPlayer so that its playback commands and its reported timing can be replaced from
 * outside, and delegates every call it does not override straight to the wrapped player. Seek,
 * play/pause, shuffle and repeat calls go to a control dispatcher when one is set, and to the
 * player otherwise. Duration and content position come from a duration position provider whenever
 * it yields a value. The timeline handed to callers is rebuilt from these overridden values, so
 * code that reads windows sees the same duration and position. Either hook can be set, replaced or
 * cleared with null at any time.
 */
package tv.oneplusone.player.core.exo.control

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.util.Util

import timber.log.Timber

class ForwardingExoPlayer(private val player: ExoPlayer) : ExoPlayer by player {
    /**
     * When non-null, this receives the intercepted commands instead of the wrapped player; it is
     * set through setControlDispatcher.
     */
    private var controlDispatcher: ControlDispatcher? = null
    /**
     * When non-null, any non-null answer from this replaces the wrapped player's duration and
     * content position.
     */
    private var durationPositionProvider: DurationPositionProvider? = null

    // Wraps the player's timeline so that its windows report this player's start position and duration
    override fun getCurrentTimeline(): Timeline {
        // A new view object is built on each call, and each of its methods reads
        // player.currentTimeline at the moment it runs, so it follows later timeline changes of
        // the wrapped player; period data passes through unchanged.
        return object : Timeline() {
            override fun getIndexOfPeriod(uid: Any): Int {
                return player.currentTimeline.getIndexOfPeriod(uid)
            }

            override fun getPeriod(periodIndex: Int, period: Timeline.Period, setIds: Boolean): Timeline.Period {
                return player.currentTimeline.getPeriod(periodIndex, period, setIds)
            }

            override fun getPeriodCount(): Int {
                return player.currentTimeline.periodCount
            }

            override fun getUidOfPeriod(periodIndex: Int): Any {
                return player.currentTimeline.getUidOfPeriod(periodIndex)
            }

            override fun getWindow(windowIndex: Int, window: Timeline.Window, defaultPositionProjectionUs: Long): Timeline.Window {
                // The projection argument is not forwarded because the two-argument getWindow is
                // used; the caller's window object is filled by the player and then overwritten in
                // place.
                val playerWindow = player.currentTimeline.getWindow(windowIndex, window)
                val forwardingPlayer = this@ForwardingExoPlayer
                // The duration goes to the microsecond field, e.g. 90000 becomes 90000000, and an
                // unset one stays unset; the live configuration is cleared.
                playerWindow.updateWindow(
                    durationUs = Util.msToUs(forwardingPlayer.contentDuration),
                    windowStartTimeMs = forwardingPlayer.contentPosition,
                    liveConfiguration = null
                )
                return playerWindow
            }

            override fun getWindowCount(): Int {
                return player.currentTimeline.windowCount
            }
        }
    }

    /**
     * Play and pause both go through setPlayWhenReady() so a set dispatcher can intercept them.
     */
    override fun play() {
        setPlayWhenReady(true)
    }

    override fun pause() {
        setPlayWhenReady(false)
    }

    /**
     * The provider's duration wins whenever it is non-null; otherwise the player's own value is
     * returned, which may be the library's unset-time constant.
     */
    override fun getDuration(): Long {
        val durationProvided = durationPositionProvider?.getDuration()
        return durationProvided ?: player.duration
    }

    /**
     * This uses the same provider value as getDuration, so with a provider set both report the
     * same number; it is also the duration written into the timeline windows.
     */
    override fun getContentDuration(): Long {
        val durationProvided = durationPositionProvider?.getDuration()
        return durationProvided ?: player.contentDuration
    }

    override fun getContentPosition(): Long {
        // Converts the wrapped player's current position; falls back to the player's own content position when
        // no provider is set or it returns null.
        val positionConverted = durationPositionProvider?.convertPlayerPosition(player.currentPosition)
        return positionConverted ?: player.contentPosition
    }

    /**
     * The seek, repeat and play-when-ready overrides share this fallback rule: with a dispatcher
     * set, only the dispatcher is called and its Boolean is discarded, whether true or false. The
     * wrapped player is called only when no dispatcher is set, because the elvis operator fires on
     * null alone.
     */
    override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean) {

        val handled = controlDispatcher?.dispatchShuffleModeEnabled(player, shuffleModeEnabled)
            handled ?: player.setShuffleModeEnabled(shuffleModeEnabled)
    }

    /**
     * This goes straight to the wrapped player and is not affected by either hook.
     */
    override fun isPlaying(): Boolean {
        return player.isPlaying
    }

    /**
     * This bypasses the dispatcher and goes directly to the wrapped player.
     */
    override fun seekToDefaultPosition() {
        player.seekToDefaultPosition()
    }

    /**
     * The single-argument form reports media item index 0 to the dispatcher, while without a
     * dispatcher the player's seekTo(positionMs) seeks within its current item.
     */
    override fun seekTo(positionMs: Long) {
        Timber.d("seekTo: positionMs = $positionMs")
        val handled = controlDispatcher?.dispatchSeekTo(player, 0, positionMs)
        handled ?: player.seekTo(positionMs)
    }

    override fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        Timber.d("seekTo: mediaItemIndex = $mediaItemIndex positionMs = $positionMs")
        val handled = controlDispatcher?.dispatchSeekTo(player, mediaItemIndex, positionMs)
        handled ?: player.seekTo(mediaItemIndex, positionMs)
    }

    override fun setRepeatMode(repeatMode: Int) {
        val handled = controlDispatcher?.dispatchRepeatMode(player, repeatMode)
        handled ?: player.setRepeatMode(repeatMode)
    }

    /**
     * play() and pause() also land here, so a dispatcher sees every play/pause request made on
     * this wrapper.
     */
    override fun setPlayWhenReady(playWhenReady: Boolean) {
        Timber.d("setPlayWhenReady: setPlayWhenReady = $playWhenReady ")
        val handled = controlDispatcher?.dispatchPlayWhenReady(player, playWhenReady)
        handled ?: player.setPlayWhenReady(playWhenReady)
    }

    /**
     * Sets play-when-ready on the wrapped player without consulting the dispatcher; the extension
     * setter uses it for changes not made by the user.
     */
    fun setPlayWhenReadyDirect(playWhenReady: Boolean) {
        player.setPlayWhenReady(playWhenReady)
    }

    /**
     * Passing null restores direct forwarding to the wrapped player.
     */
    fun setControlDispatcher(controlDispatcher: ControlDispatcher?) {
        this.controlDispatcher = controlDispatcher
    }

    /**
     * Passing null restores the wrapped player's own duration and position.
     */
    fun setDurationPositionProvider(durationPositionProvider: DurationPositionProvider?) {
        this.durationPositionProvider = durationPositionProvider
    }
}
