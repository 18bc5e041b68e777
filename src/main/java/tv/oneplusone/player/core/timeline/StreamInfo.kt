/*
 * An immutable snapshot of stream timing, position and live/independence flags, tagged with the
 * reason for the change. The start time may be null.
 */
package tv.oneplusone.player.core.timeline

import com.ixdezo.android_avocado.player.timeline.StreamInfoChangeReason

data class StreamInfo(
    val reason: StreamInfoChangeReason,
    val streamStartTime: Long?,
    val duration: Long,
    val currentPosition: Long,
    val isIndependent: Boolean,
    val isDynamic: Boolean,
    val defaultPosition: Long
)
