package com.ixdezo.android.domain.model.banner.promoBanner

import com.ixdezo.android.domain.model.menu.service.ThankYouPageType

/**
 * The texts and background of a promo banner, and the thank-you page its purchase leads to.
 */
data class AvocadoPromoBannerData(
    val title: String,
    val bgImageUrl: String,
    val subtitle: String,
    val acceptBtnText: String,
    val declineBtnText: String,
    val description: String,
    val thankYouPageType: ThankYouPageType
)
