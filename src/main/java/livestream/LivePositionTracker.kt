/*
 * Works out a live playback position, measured from an anchor time, that stops advancing while
 * tracking is active. startTracking switches to an OffsetPlaybackState and starts its clock, and
 * stopTracking adds the paused span to its offset. resolvePosition subtracts that offset from the
 * current time. setAnchorTime returns to live-edge mode and drops the offset.
 */
package livestream

import com.ixdezo.android_avocado.feature.videoplayer.live.LiveState
import epg.ui.EpgTimeUtils

class LivePositionTracker {
	var liveState: LiveState = LiveState.DEFAULT
		private set
	private var lastPosition: Long = 0L
	private var isTracking: Boolean = false
	private var liveEdgeLocked: Boolean = false
	private var anchorTime: Long? = null
	private var playbackState: LivePlaybackState = LivePlaybackState.LiveEdgePlaybackState
	
	/**
	 * While tracking, or when not live, this returns the last resolved value unchanged. When the
	 * live edge is locked, the caller's position is kept but still cached. Example: 5000 ms
	 * accumulated moves the time passed to calculateDuration back by 5 s.
	 */
	fun resolvePosition(isLive: Boolean, position: Long): Long {
		var resolved = position
		if (!isTracking && isLive) {
			val currentTimeMillis: Long = when (val state = playbackState) {
				is LivePlaybackState.LiveEdgePlaybackState -> System.currentTimeMillis()
				
				is LivePlaybackState.OffsetPlaybackState -> System.currentTimeMillis() - state.getAccumulatedMillis()
			}
			if (!liveEdgeLocked) {
				resolved = EpgTimeUtils.calculateDuration(anchorTime, currentTimeMillis)
			}
			lastPosition = resolved
			return resolved
		}
		return lastPosition
	}
	
	fun startTracking() {
		isTracking = true
		// An existing offset state is reused, so pauses add up across tracking sessions until
		// setAnchorTime replaces it.
		if (playbackState !is LivePlaybackState.OffsetPlaybackState) {
			playbackState = LivePlaybackState.OffsetPlaybackState()
		}
		playbackState.start()
	}
	
	fun stopTracking() {
		isTracking = false
		playbackState.stop()
	}
	
	fun setLiveEdgeLocked(locked: Boolean) {
		liveEdgeLocked = locked
	}
	
	fun setAnchorTime(anchorTimeMillis: Long) {
		anchorTime = anchorTimeMillis
		playbackState = LivePlaybackState.LiveEdgePlaybackState
	}
}
