package com.ixdezo.android.domain.model.banner.catfish

import com.ixdezo.android.domain.model.banner.promoBanner.PromoBanner

/**
 * A banner at the bottom of the home screen: the sign-up invitation or one of the promotions.
 */
sealed interface CatfishBanner {
    val data: CatfishBannerData

    data class Registration(override val data: CatfishBannerData) : CatfishBanner

    sealed interface Promo : CatfishBanner {
        val banner: PromoBanner
    }

    data class LightStart(override val banner: PromoBanner, override val data: CatfishBannerData) : Promo

    data class SuperPower(override val banner: PromoBanner, override val data: CatfishBannerData) : Promo

    data class SuperPowerPlus(override val banner: PromoBanner, override val data: CatfishBannerData) : Promo

    data class SuperPowerState2(override val banner: PromoBanner, override val data: CatfishBannerData) : Promo
}
