/*
 * Defines four preset image pools, each pairing an aspect ratio and base width with a width
 * divisor per Quality level. Only the wide and square pools are public, and the URL extension
 * functions use them. Each pool's ORIGINAL entry has divisor 1, so it yields the full base width
 * and is the entry buildUrl falls back to.
 */
package com.ixdezo.android.core.utils

@Suppress("MagicNumber")
object ImageTranscodingUtils {
    private val ASPECT_16_9 = ImageAspectRatio(16, 9)
    private val ASPECT_3_1 = ImageAspectRatio(3, 1)
    private val ASPECT_2_3 = ImageAspectRatio(2, 3)
    private val ASPECT_1_1 = ImageAspectRatio(1, 1)
    private val ASPECT_7_4 = ImageAspectRatio(7, 4)

    /**
     * From the 600 base width, S gives 120, M 200, L 240, XL 400 and ORIGINAL 600.
     */
    private val portraitPool = TranscodingImagePool(
        aspectRatio = ASPECT_2_3,
        baseWidth = 600,
        imageQualities = setOf(
            ImageQualityConfig(Quality.S, 5f),
            ImageQualityConfig(Quality.M, 3f),
            ImageQualityConfig(Quality.L, 2.5f),
            ImageQualityConfig(Quality.XL, 1.5f),
            ImageQualityConfig(Quality.ORIGINAL, 1f)
        )
    )

    /**
     * From the 1920 base width, S gives 384, M 480, L 768, XL 1280 and ORIGINAL 1920.
     */
    val widePool = TranscodingImagePool(
        aspectRatio = ASPECT_16_9,
        baseWidth = 1920,
        imageQualities = setOf(
            ImageQualityConfig(Quality.S, 5f),
            ImageQualityConfig(Quality.M, 4f),
            ImageQualityConfig(Quality.L, 2.5f),
            ImageQualityConfig(Quality.XL, 1.5f),
            ImageQualityConfig(Quality.ORIGINAL, 1f)
        )
    )

    /**
     * From the 400 base width, M gives 100, L 160 and XL 266 after truncation.
     */
    val squarePool = TranscodingImagePool(
        aspectRatio = ASPECT_1_1,
        baseWidth = 400,
        imageQualities = setOf(
            ImageQualityConfig(Quality.S, 5f),
            ImageQualityConfig(Quality.M, 4f),
            ImageQualityConfig(Quality.L, 2.5f),
            ImageQualityConfig(Quality.XL, 1.5f),
            ImageQualityConfig(Quality.ORIGINAL, 1f)
        )
    )

    /**
     * Same base width and divisors as the square pool, differing only in ratio.
     */
    private val bannerPool = TranscodingImagePool(
        aspectRatio = ASPECT_7_4,
        baseWidth = 400,
        imageQualities = setOf(
            ImageQualityConfig(Quality.S, 5f),
            ImageQualityConfig(Quality.M, 4f),
            ImageQualityConfig(Quality.L, 2.5f),
            ImageQualityConfig(Quality.XL, 1.5f),
            ImageQualityConfig(Quality.ORIGINAL, 1f)
        )
    )
}
