package app.media

import com.ixdezo.android.core.utils.Quality

/**
 * Configuration for a specific image quality within an aspect ratio pool.
 * 
 * @property qualityLevel The quality level
 * @property compressionRatio The compression ratio used to calculate the width parameter.
 *                            For example, 1.0f means no compression (original quality),
 *                            2.0f means the image is scaled down by this factor (half size).
 */
data class ImageQualityConfig(
    val qualityLevel: Quality, val compressionRatio: Float
)
