package com.ixdezo.android.domain.model.banner.catfish

/**
 * The string resources a catfish banner shows.
 */
data class CatfishBannerData(
    val titleResId: Int,
    val descriptionResId: Int,
    val ctaResId: Int,
    val price: Int,
    val priceSuffix: Int
)
