package app.media

import com.ixdezo.android.core.utils.Quality

/**
 * Image aspect ratio pool with its quality variants.
 * 
 * Each pool represents a specific aspect ratio and contains its
 * quality variants.
 * 
 * @property aspectRatio The aspect ratio of this pool
 * @property baseWidth The base width parameter (without compression applied)
 * @property imageQualities Set of quality configurations available for this aspect ratio
 */
data class TranscodingImagePool(
    val aspectRatio: ImageAspectRatio,
    val baseWidth: Int,
    val imageQualities: Set<ImageQualityConfig>
) {

    /**
     * Build the full image URL with a pre-calculated width.
     *
     * The width is calculated as: baseWidth / compressionRatio.
     * If [imageQuality] is not in the pool, the ORIGINAL configuration is used.
     *
     * @param originUrl The source image URL
     * @param imageQuality The quality variant to use
     * @return URL with the width query parameter
     */
    fun buildWidthUrl(
        originUrl: String, imageQuality: Quality
    ): String {
        // A quality missing from the pool uses ORIGINAL's ratio. If ORIGINAL is missing too, the
        // !! throws NullPointerException.
        val compressionRatio = imageQualities.firstOrNull { it.qualityLevel == imageQuality }?.compressionRatio
            ?: imageQualities.firstOrNull { it.qualityLevel == Quality.ORIGINAL }!!.compressionRatio

        // For example, 1920 / 2.0f gives 960.0, so "width=960". Fractions are truncated by toInt,
        // and a ratio of 0 gives Int.MAX_VALUE.
        val width = baseWidth / compressionRatio
        // A URL that already has a query gets "&width=…", otherwise "?width=…".
        val separator = if (originUrl.contains("?")) "&" else "?"
        return "$originUrl${separator}width=${width.toInt()}"
    }

    companion object
}
