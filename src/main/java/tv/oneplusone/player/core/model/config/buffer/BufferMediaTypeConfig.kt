package tv.oneplusone.player.core.model.config.buffer

/**
 * Buffer limits of the source: the most media to buffer ahead (milliseconds, despite the name),
 * the byte target (zero or less keeps the load control's own) and whether time wins over size.
 */
data class BufferMediaTypeConfig(
    val bufferTimeUs: Int = 50_000,
    val targetBufferBytes: Int = -1,
    val prioritizeTimeOverSizeThresholds: Boolean = false,
)
