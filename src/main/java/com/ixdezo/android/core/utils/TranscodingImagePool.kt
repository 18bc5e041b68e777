/*
 * Builds resized image URLs by appending a width query parameter equal to the base width divided
 * by the quality's divisor.
 */
package com.ixdezo.android.core.utils

data class TranscodingImagePool(
    private val aspectRatio: ImageAspectRatio,
    private val baseWidth: Int,
    private val imageQualities: Set<ImageQualityConfig>
) {
    fun buildUrl(originUrl: String, imageQuality: Quality): String {
        // A quality missing from the set falls back to ORIGINAL; if that is also absent, the !!
        // throws.
        val compressionRatio = imageQualities.find { it.qualityLevel == imageQuality }
            ?: imageQualities.find { it.qualityLevel == Quality.ORIGINAL }!!
        val imageWidth = baseWidth.toFloat().div(compressionRatio.compressionRatio)
        // Uses & when a query already exists, e.g. a?x=1 becomes a?x=1&width=768.
        val mark = if (originUrl.contains("?")) "&" else "?"
        return "$originUrl${mark}width=${imageWidth.toInt()}"
    }

    companion object
}
