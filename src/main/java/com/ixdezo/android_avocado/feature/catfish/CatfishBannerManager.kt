package com.ixdezo.android_avocado.feature.catfish

/**
 * The catfish banner can be promo banner or registration banner.
 */
interface CatfishBannerManager
