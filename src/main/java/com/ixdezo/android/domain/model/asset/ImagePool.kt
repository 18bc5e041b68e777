package com.ixdezo.android.domain.model.asset

/**
 * Image urls of an asset by size and aspect ratio. The mappers fill the slots by position: the
 * 16:9 and 2:3 sizes first, then the 3:1 and 16:9 promo slots.
 */
data class ImagePool(
    val small: String? = null,
    val small2To3: String? = null,
    val medium: String? = null,
    val medium2To3: String? = null,
    val large: String? = null,
    val largeThreeOne: String? = null,
    val large2To3: String? = null,
    val topLeft31: String? = null,
    val topCenter31: String? = null,
    val topRight31: String? = null,
    val left16x9: String? = null,
    val center16x9: String? = null,
    val right16x9: String? = null,
    val medium3To2: String? = null,
    val large3To2: String? = null,
    val extraLarge3To2: String? = null
)
