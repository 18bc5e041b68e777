package tv.oneplusone.player.core.model.config.buffer

/**
 * How much media must be buffered before playback starts, first and after a rebuffer, plus the
 * source's buffer limits.
 */
data class BufferConfig(
    val sourceBufferConfig: BufferMediaTypeConfig,
    val bufferForPlaybackMs: Int,
    val bufferForPlaybackAfterRebufferMs: Int,
)
