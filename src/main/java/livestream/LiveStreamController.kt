/*
 * Routes seeks on a live channel either to a plain player seek or to a switch between live and
 * start-over playback, and keeps the seek and live UI in step with stream info. The init block
 * subscribes to behind-live-window and stream-info events, then hooks into the player if it is an
 * InterceptingPlayer, which sends seeks to handleSeek and position queries to getContentPosition.
 * handleSeek records the seek direction in StreamInfoHolder. verifyAndHandleSeek then picks a
 * branch from the program's airing, start-over and live-only flags, using SeekWindowChecker ranges
 * and tests for jumps of about 10 s. switchToLive sets liveSeekHelper.seekPending, which blocks
 * further switches until a dynamic update follows a PREPARED one.
 */
package livestream

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.media.control.InterceptingPlayer
import app.media.control.LivePlayerObserver
import app.player.PlaybackPresenter
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview
import epg.ui.EpgTimeUtils
import events.PlayerEvent
import liveui.LiveModeSwitcher
import liveui.LiveUIController
import liveui.SeekUIController
import logging.Logger
import stream.StreamInfo
import com.ixdezo.android_avocado.player.timeline.StreamInfoChangeReason

class LiveStreamController(
	private val liveModeSwitcher: LiveModeSwitcher,
	private val exoPlayerController: PlaybackPresenter,
	private val liveSeekHelper: LiveSeekHelper,
	private val liveStateHandler: LiveStateHandler,
	private var seekUIController: SeekUIController,
	private var liveUIController: LiveUIController
) : LiveSeekCallbacks, LivePlayerObserver,
	Player.Listener {
	
	private var currentProgram: ProgramPreview? = null
	private var streamInfo: StreamInfo? = null
	private val timeFormatter = org.joda.time.format.a_2.f()
	private val playerListener = LivePlayerListener(this)
	private val streamInfoHolder = StreamInfoHolder()
	/**
	 * These listener fields must stay declared above init, because Kotlin runs initializers in
	 * declaration order and init subscribes them.
	 */
	private val behindLiveWindowListener: (PlayerEvent.BehindLiveWindowEvent) -> Unit = { onBehindLiveWindowEvent(it) }
	private val streamInfoChangedListener: (PlayerEvent.StreamInfoChangedEvent) -> Unit = { onStreamInfoChangedEvent(it) }
	
	init {
		exoPlayerController.getEventEmitter().subscribe(PlayerEvent.BehindLiveWindowEvent::class, behindLiveWindowListener)
		exoPlayerController.getEventEmitter().subscribe(PlayerEvent.StreamInfoChangedEvent::class, streamInfoChangedListener)
		attachToPlayer()
	}
	
	companion object
	
	/**
	 * The flags are sticky: the mark methods only ever set them to true, and only reset() clears
	 * them. isSeekable needs a dynamic window of positive length plus either a paused ready state
	 * or a backward seek.
	 */
	inner class StreamInfoHolder {
		private var streamInfo: StreamInfo? = null
		private var pendingSeek: Boolean = false
		private var behindLiveWindow = false
		
		fun isSeekable(): Boolean {
			return streamInfo?.hasSeekableWindow() == true && (pendingSeek || behindLiveWindow)
		}
		
		fun reset() {
			streamInfo = null
			pendingSeek = false
			behindLiveWindow = false
		}
		
		fun setStreamInfo(info: StreamInfo) {
			streamInfo = info
		}
		
		fun markBehindLiveWindow(behind: Boolean) {
			if (behind) {
				behindLiveWindow = behind
			}
		}
		
		fun markPendingSeek(pending: Boolean) {
			if (pending) {
				pendingSeek = true
			}
		}
	}
	
	/**
	 * True within the last 60 s of the known duration; for example, a duration of 600000 gives
	 * true from 540000 onward. Without stream info it is false.
	 */
	private fun isNearLiveEdge(position: Long): Boolean {
		val info = streamInfo ?: return false
		return position >= info.duration - 60 * 1000
	}
	
	private fun isSeekDeltaWithinWindow(currentPosition: Long, seekPosition: Long): Boolean {
		return isWithinSeekWindow(seekPosition - currentPosition)
	}
	
	/**
	 * The target timestamp is the program start, plus the calculateDuration result against the
	 * stream start (or now), plus the stream duration (0 when unknown). Nothing happens without a
	 * current program.
	 */
	private fun seekToProgramStart() {
		currentProgram?.let { program ->
			val elapsed = EpgTimeUtils.calculateDuration(
				startTime = program.startTime,
				currentTimestamp = streamInfo?.streamStartTime ?: System.currentTimeMillis()
			)
			switchToStartOver(
				positionTimestamp = program.startTime + elapsed + (streamInfo?.duration ?: 0L),
				reason = SeekReason.BehindLiveWindow
			)
		}
	}
	
	/**
	 * PREPARED updates clear the holder's flags and stop there; only dynamic updates with a
	 * seekable window change visibility. An offset is applied only when the new info differs by
	 * equals from the previous one, so repeated identical updates don't seek again.
	 */
	private fun onStreamInfoChanged(newInfo: StreamInfo) {
		Logger.log("onStreamInfoChanged: $newInfo")
		val previousInfo = streamInfo
		streamInfo = newInfo
		streamInfoHolder.setStreamInfo(newInfo)
		if (newInfo.reason == StreamInfoChangeReason.PREPARED) {
			streamInfoHolder.reset()
			seekUIController.onStreamPrepared()
			return
		}
		if (newInfo.hasSeekableWindow() && newInfo.reason == StreamInfoChangeReason.DYNAMIC) {
			if (previousInfo != streamInfo) {
				applyStreamOffset(newInfo)
			}
			// When seekable, the seek bar and live indicator are shown. Otherwise the live
			// indicator is hidden and catch-up is shown only when the program has it.
			val seekable = streamInfoHolder.isSeekable()
			if (seekable) {
				seekUIController.setSeekVisible(true)
				liveUIController.setLiveIndicatorVisible(true)
			} else {
				liveUIController.setLiveIndicatorVisible(false)
				val program = currentProgram
				liveUIController.setCatchupVisible(program != null && program.isCatchupExist)
				seekUIController.setSeekVisible(false)
			}
			resetSeekStateOnPrepared(previousInfo)
		}
	}
	
	private fun onStreamInfoChangedEvent(event: PlayerEvent.StreamInfoChangedEvent) {
		Logger.log("EVENT_EMITTER StreamInfoChanged")
		onStreamInfoChanged(event.streamInfo)
	}
	
	/**
	 * Example: a stream start of 1000000 and a position of 50000 give 1000000 + 32000 = 1032000.
	 * Nothing happens when stream info or its start time is missing.
	 */
	private fun seekWithinLiveWindow(player: Player, position: Long) {
		val info = streamInfo
		if (info != null) {
			val startTime = info.streamStartTime
			if (startTime != null) {
				switchToStartOver(
					positionTimestamp = startTime + (position - 18000L),
					reason = SeekReason.UserSeek,
					autoPlay = player.isPlaying
				)
			}
		}
	}
	
	private fun applyStreamOffset(info: StreamInfo) {
		val startTime = info.streamStartTime
		if (startTime != null) {
			// Only a negative current position triggers a switch, to the stream start plus that
			// negative offset. autoPlay follows whether the player is playing, and is false
			// without a player.
			if (info.currentPosition < 0) {
				val position = startTime + info.currentPosition
				val reason = SeekReason.StreamOffset
				val player = exoPlayerController.getPlayer()
				switchToStartOver(position, reason, player?.isPlaying ?: false)
			}
		}
	}
	
	/**
	 * Clears the pending flag set by switchToLive once a dynamic update follows a PREPARED one.
	 */
	private fun resetSeekStateOnPrepared(previousInfo: StreamInfo?) {
		if (previousInfo != null && previousInfo.reason == StreamInfoChangeReason.PREPARED && liveSeekHelper.seekPending) {
			liveSeekHelper.seekPending = false
		}
	}
	
	private fun onBehindLiveWindowEvent(event: PlayerEvent.BehindLiveWindowEvent) {
		Logger.log("EVENT_EMITTER onBehindLiveWindowException")
		seekToProgramStart()
	}
	
	/**
	 * Returns false only when there is no current program or when a start-over switch is blocked
	 * by a pending seek. Every other path returns true, including the airing-now case that does
	 * nothing. Live-only channels always seek the player directly.
	 */
	private fun verifyAndHandleSeek(player: Player, windowIndex: Int, position: Long): Boolean {
		val program = currentProgram
		return if (program != null) {
			val currentTimeMillis = System.currentTimeMillis()
			val seekTimestamp = program.startTime + position
			Logger.log("seekTimestamp: ${timeFormatter.e(seekTimestamp)}")
			Logger.log("currentTimestamp: ${timeFormatter.e(currentTimeMillis)}")
			val airingNow = if (program.isAiringNow() && !program.isStartOver) true else false
			val startOver = program.isStartOver
			val liveOnly = program.getChannelInfo().isLiveOnly()
			val seekWindowChecker = SeekWindowChecker()
			seekWindowChecker.updateWindows(program)
			if (liveOnly) {
				player.seekTo(windowIndex, position)
				true
			} else if (airingNow) {
				// A jump back of 9.5 to 10.5 s seeks again through start-over. A forward jump of
				// that size that lands within 60 s of the live edge goes live instead, unless a
				// switch is already pending.
				if (isPositionDeltaWithinWindow(player.currentPosition, position)) {
					seekWithinLiveWindow(player, position)
					true
				} else if (isSeekDeltaWithinWindow(player.currentPosition, position) && isNearLiveEdge(position)) {
					if (liveSeekHelper.seekPending) {
						Logger.log("verifyAndHandleSeek: ignored seek operation")
						true
					} else {
						switchToLive(reason = SeekReason.UserSeek)
						true
					}
				} else {
					// Other airing-now seeks act only when the position lies in the live window,
					// which is earlier than the last 35 s of elapsed time.
					if (seekWindowChecker.isWithinLiveWindow(position)) {
						seekUIController.setSeekInProgress(true)
						if (liveSeekHelper.seekPending) {
							Logger.log("verifyAndHandleSeek: ignored seek operation")
							return false
						}
						switchToStartOver(
							positionTimestamp = seekTimestamp,
							reason = SeekReason.UserSeek,
							autoPlay = player.isPlaying
						)
						return true
					}
					true
				}
			} else {
				// For a start-over program, a position in the last 35 s of elapsed time or later
				// returns to live; earlier positions seek the player directly.
				if (startOver) {
					if (seekWindowChecker.isWithinAnyWindow(position)) {
						if (liveSeekHelper.seekPending) {
							Logger.log("verifyAndHandleSeek: ignored seek operation")
							return false
						} else {
							switchToLive(reason = SeekReason.UserSeek)
							return true
						}
					} else {
						seekUIController.setSeekInProgress(true)
						player.seekTo(windowIndex, position)
					}
				} else {
					player.seekTo(windowIndex, position)
				}
				true
			}
		} else {
			false
		}
	}
	
	// True when the delta is 10 seconds, give or take 500 ms
	private fun isWithinSeekWindow(delta: Long): Boolean {
		val tolerance = 500L
		return delta <= tolerance + 10000L && 10000L - tolerance <= delta
	}
	
	/**
	 * This is the opposite sign of isSeekDeltaWithinWindow: it is true when seeking back by 9.5 to
	 * 10.5 s, for example from 60000 to 50000.
	 */
	private fun isPositionDeltaWithinWindow(currentPosition: Long, seekPosition: Long): Boolean {
		return isWithinSeekWindow(currentPosition - seekPosition)
	}
	
	/**
	 * seekPending is set before the switcher is called, which stops verifyAndHandleSeek from
	 * starting another switch. -1 is passed through when no timestamp is given.
	 */
	fun switchToLive(positionTimestamp: Long = -1L, reason: SeekReason) {
		Logger.log("switchToLive: positionTimestamp = $positionTimestamp, reason = $reason")
		seekUIController.onSwitchStarted()
		liveSeekHelper.seekPending = true
		liveModeSwitcher.goLive(positionTimestamp)
	}
	
	/**
	 * Unlike switchToLive, this leaves seekPending untouched.
	 */
	fun switchToStartOver(positionTimestamp: Long, reason: SeekReason, autoPlay: Boolean = true) {
		Logger.log("switchToStartOver: positionTimestamp = ${timeFormatter.e(positionTimestamp)}, reason = $reason  autoPlay = $autoPlay")
		seekUIController.onSwitchStarted()
		liveModeSwitcher.startOver(positionTimestamp, autoPlay)
	}
	
	/**
	 * Any seek to a position earlier than the current one marks the holder as behind the live
	 * window before the seek is handled.
	 */
	override fun handleSeek(player: Player, windowIndex: Int, position: Long): Boolean {
		val isSeekingBack = player.currentPosition - position > 0
		streamInfoHolder.markBehindLiveWindow(isSeekingBack)
		return verifyAndHandleSeek(player, windowIndex, position)
	}
	
	override fun getLiveEdge(): Long? {
		return liveStateHandler.currentLiveEdge()
	}
	
	/**
	 * Passes whether the player is playing (false without a player) along with the player
	 * position.
	 */
	override fun getContentPosition(position: Long): Long? {
		val player = exoPlayerController.getPlayer()
		val contentPosition = liveStateHandler.resolvePosition(player?.isPlaying ?: false, position)
		Logger.log("getContentPosition: $contentPosition  playerPosition = $position")
		return contentPosition
	}
	
	/**
	 * Beyond UI setup and program lookup, nothing is hooked when the player is missing or is not
	 * an InterceptingPlayer.
	 */
	fun attachToPlayer() {
		seekUIController.initialize()
		currentProgram = liveStateHandler.currentProgram()
		val player: ExoPlayer? = exoPlayerController.getPlayer()
		val interceptingPlayer = player as? InterceptingPlayer
		interceptingPlayer?.apply {
			addObserver(this@LiveStreamController)
			setInterceptor(playerListener)
			setPositionOverride(this@LiveStreamController)
		}
	}
	
	override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
		// 3 is Player.STATE_READY in Media3. A ready state without playWhenReady marks a pending
		// seek in the holder; being ready but not playing also shows the live indicator and the
		// seek bar.
		if (playbackState == 3) {
			streamInfoHolder.markPendingSeek(!playWhenReady)
			val player = exoPlayerController.getPlayer()
			if (player != null && player.isPlaying) {
				seekUIController.setSeekInProgress(false)
				liveStateHandler.onPlaying()
			} else {
				liveStateHandler.onPaused()
				liveUIController.setLiveIndicatorVisible(true)
				seekUIController.setSeekVisible(true)
			}
		}
	}
	
	/**
	 * The ranges are rebuilt from the current time on each updateWindows call. Example: a program
	 * that started 100000 ms ago gives a seek window of 65000..100000, a live window of 0..64999
	 * and a behind window of 100000..2147483646.
	 */
	inner class SeekWindowChecker {
		private val windowMillis = 35000
		private var seekWindow = LongRange(0, 0)
		private var behindWindow = LongRange(0, 0)
		private var liveWindow = LongRange(0, 0)
		
		private fun createWindow(preview: ProgramPreview): LongRange {
			val elapsed = System.currentTimeMillis() - preview.startTime
			return LongRange(elapsed - windowMillis, elapsed)
		}
		
		fun updateWindows(program: ProgramPreview) {
			seekWindow = createWindow(program)
			liveWindow = 0 until seekWindow.first
			behindWindow = seekWindow.last until Int.MAX_VALUE
		}
		
		/**
		 * True inside the seek window or anywhere in the behind window, meaning any position from
		 * 35 s before now onward, up to the Int.MAX_VALUE bound.
		 */
		fun isWithinAnyWindow(position: Long): Boolean {
			val window = seekWindow
			val start = window.first
			if (position > window.last || start > position) {
				val behind = behindWindow
				val behindStart = behind.first
				return position <= behind.last && behindStart <= position
			}
			return true
		}
		
		fun isWithinLiveWindow(position: Long): Boolean {
			val window = liveWindow
			val start = window.first
			return position <= window.last && start <= position
		}
	}
}
