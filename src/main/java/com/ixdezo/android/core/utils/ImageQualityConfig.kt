/*
 * Links a Quality level to the divisor applied to a pool's base width.
 */
package com.ixdezo.android.core.utils

data class ImageQualityConfig(
    val qualityLevel: Quality,
    val compressionRatio: Float
)
