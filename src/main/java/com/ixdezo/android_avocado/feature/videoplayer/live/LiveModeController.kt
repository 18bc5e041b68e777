/*
 * Decides how seeks and stream updates move live playback between the live edge and start-over
 * mode. At construction it subscribes to the player's DVR-window-exceeded and stream-info events,
 * then installs a seek interceptor built on this controller and itself as the duration and
 * position provider on a ForwardingExoPlayer. Seeks handed to onSeek mark backward moves in the
 * timeshift resolver and are routed, by channel and program state, to a plain player seek,
 * switchToLive or switchToStartOver. Stream-info changes reset or update that resolver, and its
 * answer toggles the live badge, live controls and seek enabling. The current program, read from
 * the live state handler in setupPlayer, and the latest StreamInfo are the state every path
 * shares.
 */
package com.ixdezo.android_avocado.feature.videoplayer.live

import com.google.android.exoplayer2.Player
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview
import com.ixdezo.android_avocado.feature.live.ui.epg.helper.EpgUtils
import com.ixdezo.android_avocado.feature.videoplayer.ui.LiveModeSwitcher
import com.ixdezo.android_avocado.feature.videoplayer.ui.LiveUIController
import com.ixdezo.android_avocado.feature.videoplayer.ui.SeekUIController
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat
import timber.log.Timber
import tv.oneplusone.player.core.ExoPlayerController
import tv.oneplusone.player.core.exo.control.DurationPositionProvider
import tv.oneplusone.player.core.exo.control.ForwardingExoPlayer
import tv.oneplusone.player.core.refactor.event.PlayerEvent
import tv.oneplusone.player.core.timeline.StreamInfo
import com.ixdezo.android_avocado.player.timeline.StreamInfoChangeReason

class LiveModeController(
    private val liveModeSwitcher: LiveModeSwitcher,
    private val exoPlayerController: ExoPlayerController,
    private val liveSeekHelper: LiveSeekHelper,
    private val liveStateHandler: LiveStateHandler,
    private var seekUIController: SeekUIController,
    private var liveUIController: LiveUIController
) : SeekHandler, DurationPositionProvider, Player.Listener {
    /**
     * Set only in setupPlayer; while it is null, seeks are reported as not handled and DVR-window
     * events are ignored.
     */
    private var currentProgram: ProgramPreview? = null
    /**
     * Latest info from StreamInfoChanged events; while null, relative seeks do nothing and the
     * near-live check is false.
     */
    private var streamInfo: StreamInfo? = null
    private val dateTimeFormatter: DateTimeFormatter = ISODateTimeFormat.dateTime()

    private val seekInterceptor = SeekInterceptor(this)
    private val timeshiftResolver = TimeshiftResolver()

    /**
     * Subscriptions are made before setupPlayer; setupPlayer is public and re-reads the program
     * and re-installs the dispatcher each time it runs.
     */
    init {
        exoPlayerController.eventEmitter.subscribe(PlayerEvent.DvrWindowExceeded::class) {
            Timber.d("EVENT_EMITTER onBehindLiveWindowException")
            onDvrWindowExceeded()
        }

        exoPlayerController.eventEmitter.subscribe(PlayerEvent.StreamInfoChanged::class) {
            Timber.d("EVENT_EMITTER StreamInfoChanged")
            onStreamInfoChanged((it as PlayerEvent.StreamInfoChanged).streamInfo)
        }
        setupPlayer()
    }

    /**
     * Recovers by switching to start-over at program start plus the offset EpgUtils.elapsedSince
     * gives between program start and stream start (now when unknown) plus the stream duration; an
     * offset of 1200000 ms and a duration of 300000 ms target program start plus 1500000 ms.
     */
    private fun onDvrWindowExceeded() {
        val program = currentProgram
            ?: return

        val programStartTime = program.startTime
        val timestamp = streamInfo?.streamStartTime ?: System.currentTimeMillis()

        val streamStartOffset = EpgUtils.elapsedSince(programStartTime, timestamp)

        switchToStartOver(
            positionTimestamp = programStartTime + streamStartOffset + (streamInfo?.duration ?: 0L),
            reason = SwitchReason.Buffering
        )
    }

    /**
     * Only a PREPARED reason, or a DYNAMIC reason with a dynamic window, triggers work; other
     * reasons only store the info. PREPARED also clears the info just given to the resolver, so
     * isTimeshift stays false until the next change sets it again.
     */
    private fun onStreamInfoChanged(streamInfo: StreamInfo) {
        Timber.d("onStreamInfoChanged: $streamInfo")
        // Kept both to skip the pause-offset switch for an unchanged update and to detect the
        // first update after PREPARED.
        val previousStreamInfo = this.streamInfo
        this.streamInfo = streamInfo
        timeshiftResolver.setStreamInfo(streamInfo)

        when {
            streamInfo.reason == StreamInfoChangeReason.PREPARED -> {
                timeshiftResolver.reset()
                seekUIController.showSeekPreview()
            }

            streamInfo.hasDynamicWindow() && streamInfo.reason == StreamInfoChangeReason.DYNAMIC -> {
                if (previousStreamInfo != this.streamInfo) {
                    handlePauseOffset(streamInfo)
                }

                // In timeshift, seeking and the badge are shown; at the live edge the badge is
                // hidden, live controls appear only for programs with catch-up, and seeking is
                // disabled.
                if (timeshiftResolver.isTimeshift()) {
                    seekUIController.setSeekEnabled(true)
                    liveUIController.setLiveBadgeVisible(true)
                } else {
                    liveUIController.setLiveBadgeVisible(false)
                    liveUIController.setLiveControlsVisible(currentProgram != null && currentProgram?.isCatchupExist ?: false)
                    seekUIController.setSeekEnabled(false)
                }

                resetPreparedState(previousStreamInfo)
            }
        }
    }

    /**
     * A negative position means playback sits behind the stream start, so the start-over target is
     * streamStartTime plus that negative offset; a position of -30000 lands 30 s before stream
     * start. The current playing state is kept instead of auto-playing.
     */
    private fun handlePauseOffset(info: StreamInfo) {
        info.streamStartTime?.let { startTime ->
            if (info.currentPosition < 0) {
                val resolved = startTime + info.currentPosition
                switchToStartOver(resolved, SwitchReason.Pause, exoPlayerController.exoPlayer?.isPlaying ?: false)
            }
        }
    }

    /**
     * Clears the flag that switchToLive sets, on the first dynamic update after a PREPARED one, so
     * later mode-switching seeks are acted on again.
     */
    private fun resetPreparedState(previousStreamInfo: StreamInfo?) {
        if (previousStreamInfo?.reason == StreamInfoChangeReason.PREPARED && liveSeekHelper.seekIgnored) {
            liveSeekHelper.seekIgnored = false
        }
    }

    /**
     * Later callbacks use the new controllers; unlike setupPlayer this does not reset the seek
     * position.
     */
    fun updateControllers(seekUIController: SeekUIController, liveUIController: LiveUIController) {
        this.seekUIController = seekUIController
        this.liveUIController = liveUIController
    }

    /**
     * The -1 default is passed unchanged to switchLiveMode, and reason is only logged.
     */
    fun switchToStartOver(positionTimestamp: Long = -1L, reason: SwitchReason, autoPlay: Boolean = true) {
        Timber.d("switchToStartOver: positionTimestamp = ${dateTimeFormatter.print(positionTimestamp)}, reason = $reason  autoPlay = $autoPlay")
        seekUIController.hideSeekPreview()
        liveModeSwitcher.switchLiveMode(positionTimestamp, autoPlay)
    }

    /**
     * Sets seekIgnored before seeking, so mode-switching seeks are dropped until
     * resetPreparedState clears it; reason is only logged.
     */
    fun switchToLive(positionTimestamp: Long = -1L, reason: SwitchReason) {
        Timber.d("switchToLive: positionTimestamp = $positionTimestamp, reason = $reason")
        seekUIController.hideSeekPreview()
        liveSeekHelper.seekIgnored = true
        liveModeSwitcher.seekToTimestamp(positionTimestamp)
    }

    /**
     * Turns a player position into a wall-clock start-over time: stream start plus the position
     * minus 18000 ms. With stream start 12:00:00 and position 60000, the target is 12:00:42.
     */
    private fun seekRelative(player: Player, positionMs: Long) {
        streamInfo
            ?.streamStartTime
            ?.let { switchToStartOver(it + (positionMs - 18000L), SwitchReason.Seek, player.isPlaying) }
    }

    /**
     * Any target before the current position counts as backward and latches timeshift; the result
     * is that of verifyAndHandleSeek.
     */
    override fun onSeek(player: Player, windowIndex: Int, positionMs: Long): Boolean {
        val isBackward = player.currentPosition - positionMs > 0
        timeshiftResolver.markBackwardSeek(isBackward)
        return verifyAndHandleSeek(player, windowIndex, positionMs)
    }

    /**
     * A missing player counts as not playing when the handler resolves the position.
     */
    override fun convertPlayerPosition(playerPosition: Long): Long? {
        val isPlaying = exoPlayerController.exoPlayer?.isPlaying ?: false
        val contentPosition = liveStateHandler.resolvePosition(isPlaying, playerPosition)
        Timber.d("getContentPosition: $contentPosition  playerPosition = $playerPosition")
        return contentPosition
    }

    override fun getDuration(): Long? = liveStateHandler.getDuration()

    /**
     * Acts only on STATE_READY. Ready but not set to play latches a pause in the resolver; playing
     * clears seek processing and resumes the handler, otherwise the handler is paused and badge
     * and seeking are shown.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            timeshiftResolver.markPause(!playWhenReady)
            if (exoPlayerController.exoPlayer?.isPlaying == true) {
                seekUIController.setSeekProcessing(false)
                liveStateHandler.onPlaybackResumed()
            } else {
                liveStateHandler.onPlaybackPaused()
                liveUIController.setLiveBadgeVisible(true)
                seekUIController.setSeekEnabled(true)
            }
        }
    }

    /**
     * The dispatcher and position provider are installed only when the player is a
     * ForwardingExoPlayer.
     */
    fun setupPlayer() {
        seekUIController.resetSeekPosition()
        currentProgram = liveStateHandler.program
        (exoPlayerController.exoPlayer as? ForwardingExoPlayer)?.apply {
            setControlDispatcher(seekInterceptor)
            setDurationPositionProvider(this@LiveModeController)
        }
    }

    /**
     * positionMs is treated as an offset from program start, so seekTimestamp is a wall-clock
     * time. The result is false only without a current program and on the ignored seeks marked
     * below; every other path reports the seek as handled, even when it does nothing.
     */
    private fun verifyAndHandleSeek(player: Player, windowIndex: Int, positionMs: Long): Boolean {
        val program = currentProgram ?: return false
        val currentTimestamp = System.currentTimeMillis()
        val seekTimestamp = program.startTime + positionMs

        Timber.d("seekTimestamp: ${dateTimeFormatter.print(seekTimestamp)}")
        Timber.d("currentTimestamp: ${dateTimeFormatter.print(currentTimestamp)}")

        val isLiveProgram = program.isAiring() && !program.isStartOver
        val isStartOver = program.isStartOver
        val isTimeshiftDisabled = program.channelInfo.isTimeshiftDisabled

        // Ranges are rebuilt from the current time on each seek.
        val liveProgressCalculator = LiveProgressCalculator().apply { updateRanges(program) }

        // Only an ignored seek that would switch the playback mode is reported as not handled
        var proceedFurther = true

        when {
            isTimeshiftDisabled -> {
                player.seekTo(windowIndex, positionMs)
            }

            // Airing and not start-over: cases are tried in order, so a 10 s back step goes
            // relative before the window check, and a target matching none of them, such as one
            // inside the last 35 s that is not a step, is dropped.
            isLiveProgram -> {
                when {
                    isBackwardStep(player.currentPosition, positionMs) -> {
                        seekRelative(player, positionMs)
                    }

                    isForwardStep(player.currentPosition, positionMs) && isNearLiveEdge(positionMs) -> {
                        if (liveSeekHelper.seekIgnored) {
                            Timber.d("verifyAndHandleSeek: ignored seek operation")
                        } else {
                            switchToLive(reason = SwitchReason.Seek)
                        }
                    }

                    // Targets before the recent 35 s window go to start-over at their wall-clock
                    // time.
                    liveProgressCalculator.isWithinBackward(positionMs) -> {
                        seekUIController.setSeekProcessing(true)
                        if (liveSeekHelper.seekIgnored) {
                            Timber.d("verifyAndHandleSeek: ignored seek operation")
                            proceedFurther = false
                        } else {
                            switchToStartOver(seekTimestamp, SwitchReason.Seek, player.isPlaying)
                        }
                    }
                }
            }

            // Start-over: a target in or after the recent window returns to live; earlier targets
            // seek within the start-over stream.
            isStartOver -> {
                when {
                    liveProgressCalculator.isWithinProgramOrForward(positionMs) -> {
                        if (liveSeekHelper.seekIgnored) {
                            Timber.d("verifyAndHandleSeek: ignored seek operation")
                            proceedFurther = false
                        } else {
                            switchToLive(reason = SwitchReason.Seek)
                        }
                    }

                    else -> {
                        seekUIController.setSeekProcessing(true)
                        player.seekTo(windowIndex, positionMs)
                    }
                }
            }

            else -> {
                player.seekTo(windowIndex, positionMs)
            }
        }
        return proceedFurther
    }

    // A step counts as a 10 second seek when it is within 500 ms of it
    private fun isWithinSeekStep(seekStep: Long): Boolean {
        val tolerance = 500L
        return seekStep <= 10000L + tolerance &&
                10000L - tolerance <= seekStep
    }

    /**
     * Positive when the target is behind; moving from 60000 to 50200 is a 9800 ms step, inside
     * 9500..10500.
     */
    private fun isBackwardStep(currentPosition: Long, positionMs: Long): Boolean {
        val seekBackStep = currentPosition - positionMs
        return isWithinSeekStep(seekBackStep)
    }

    /**
     * True within 60 s of the stream duration; a duration of 600000 accepts 540000 and above.
     */
    private fun isNearLiveEdge(positionMs: Long): Boolean {
        return streamInfo?.let { positionMs >= it.duration - 60_000 } ?: false
    }

    /**
     * A target behind the current position gives a negative step, which never passes.
     */
    private fun isForwardStep(currentPosition: Long, positionMs: Long) : Boolean {
        val seekForwardStep = positionMs - currentPosition
        return isWithinSeekStep(seekForwardStep)
    }

    // Splits the program timeline into the part before the recent window, the recent window and the part after it
    inner class LiveProgressCalculator {

        private var programRange = LongRange(0L, 0L)
        private var forwardRange = LongRange(0L, 0L)
        private var backwardRange = LongRange(0L, 0L)

        /**
         * Width in ms of the recent window, which ends at the time elapsed since program start.
         */
        private val tolerance = 35000

        /**
         * A program that started 20 min ago gives 1165000..1200000; one that started under 35 s
         * ago gives a window starting below zero.
         */
        private fun calculateRange(program: ProgramPreview): LongRange {
            val now = System.currentTimeMillis()
            val elapsedSinceStart = now - program.startTime
            return LongRange(elapsedSinceStart - tolerance, elapsedSinceStart)
        }

        /**
         * backwardRange stops just before the window start and is empty when that start is zero or
         * below; forwardRange starts at the window end, so that end lies in both programRange and
         * forwardRange.
         */
        fun updateRanges(program: ProgramPreview) {
            programRange = calculateRange(program)
            backwardRange = 0 until programRange.first
            forwardRange = programRange.last until Int.MAX_VALUE
        }

        fun isWithinProgramOrForward(positionMs: Long): Boolean {
            return positionMs in programRange || positionMs in forwardRange
        }

        fun isWithinBackward(positionMs: Long): Boolean {
            return positionMs in backwardRange
        }
    }

    // Timeshift is active once a dynamic stream was paused or seeked backwards
    inner class TimeshiftResolver {
        /**
         * paused and backwardSeeked only ever latch on; only reset clears them, and a null stored
         * info makes isTimeshift false.
         */
        private var currentStreamInfo: StreamInfo? = null
        private var paused = false
        private var backwardSeeked = false

        fun isTimeshift(): Boolean {
            return currentStreamInfo.hasDynamicWindow() && (paused || backwardSeeked)
        }

        fun reset() {
            currentStreamInfo = null
            paused = false
            backwardSeeked = false
        }

        fun setStreamInfo(info: StreamInfo?) {
            currentStreamInfo = info
        }

        fun markBackwardSeek(backwardSeek: Boolean) {
            if (backwardSeek) this.backwardSeeked = backwardSeek
        }

        fun markPause(isPause: Boolean) {
            if (isPause) paused = true
        }
    }

    companion object
}
