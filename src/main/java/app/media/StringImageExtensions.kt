package app.media

import com.ixdezo.android.core.utils.Quality

/**
 * Convenience extension to build the L quality cover url.
 */
fun String.toLowQualityUrl(): String =
    AspectRatios.landscape1920.buildWidthUrl(
        originUrl = this,
        imageQuality = Quality.L
    )

/**
 * Convenience extension to build the M quality cover url.
 */
fun String.toMediumQualityUrl(): String =
    AspectRatios.landscape1920.buildWidthUrl(
        originUrl = this,
        imageQuality = Quality.M
    )

/**
 * Convenience extension to build the M quality url from the square pool.
 */
fun String.toMediumQualityFallbackUrl(): String =
    AspectRatios.square400.buildWidthUrl(
        originUrl = this,
        imageQuality = Quality.M
    )

/**
 * Build the cover url for the given [quality].
 */
fun String.toQualityUrl(quality: Quality): String = AspectRatios.landscape1920.buildWidthUrl(
    originUrl = this,
    imageQuality = quality
)
