package com.ixdezo.android_avocado.feature.subscription.external.banner.super_power

import com.ixdezo.android.domain.model.banner.promoBanner.AvocadoPromoBanner
import com.ixdezo.android.domain.model.banner.promoBanner.AvocadoPromoBannerData
import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.ThankYouPage

/**
 * The super power promo banner, as AvocadoPromoBannerCreator builds it.
 */
data class SuperPowerBanner(
    override val id: Int,
    override val promoViewId: String,
    override val data: AvocadoPromoBannerData,
    override val thankYouPage: ThankYouPage?,
    override val status: Order.Status,
    override val type: PromoOrderType
) : AvocadoPromoBanner()
