/*
 * Immutable snapshot of stream timing, tagged with the reason it changed. Only streamStartTime may
 * be null.
 */
package stream

import com.ixdezo.android_avocado.player.timeline.StreamInfoChangeReason

data class StreamInfo constructor(
    val reason: StreamInfoChangeReason,
    val streamStartTime: Long?,
    val duration: Long,
    val currentPosition: Long,
    val isIndependent: Boolean,
    val isDynamic: Boolean,
    val defaultPosition: Long
)
