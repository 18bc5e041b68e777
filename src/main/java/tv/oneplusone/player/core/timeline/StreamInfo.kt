package tv.oneplusone.player.core.timeline

/**
 * streamStartTime may be null, and every other field is required.
 */
data class StreamInfo(
    val reason: StreamInfoChangeReason,
    val streamStartTime: Long?,
    val duration: Long,
    val currentPosition: Long,
    val isIndependent: Boolean,
    val isDynamic: Boolean,
    val defaultPosition: Long
)
