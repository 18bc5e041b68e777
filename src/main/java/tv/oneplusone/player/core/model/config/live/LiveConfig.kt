package tv.oneplusone.player.core.model.config.live

/**
 * Live settings. liveEdgeOffset is the target distance from the live edge in seconds; null leaves
 * the player's own target.
 */
data class LiveConfig(
    val liveEdgeOffset: Double? = null,
) {
    val targetOffset: Double?
        get() = liveEdgeOffset

    val targetOffsetMs: Long
        get() = ((targetOffset ?: 0.0) * 1000).toLong()
}
