/*
 * Provides extension checks for whether a program's start-to-finish span includes the current
 * time, with both ends inclusive, and whether stream info is dynamic with a positive duration.
 */
package livestream

import com.ixdezo.android_avocado.feature.live.model.ProgramPreview
import stream.StreamInfo

fun ProgramPreview.isAiringNow(): Boolean {
	val startTime = this.startTime
	val finishTime = this.finishTime
	val currentTimeMillis = System.currentTimeMillis()
	return startTime <= currentTimeMillis && currentTimeMillis <= finishTime
}

/**
 * Null stream info counts as not seekable.
 */
fun StreamInfo?.hasSeekableWindow(): Boolean {
	if (this == null) {
		return false
	}
	return isDynamic && duration > 0L
}
