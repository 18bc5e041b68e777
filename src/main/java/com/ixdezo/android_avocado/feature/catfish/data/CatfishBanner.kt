package com.ixdezo.android_avocado.feature.catfish.data

import com.ixdezo.android.domain.model.banner.promoBanner.AvocadoPromoBanner

/**
 * Sealed interface representing different types of catfish banners that can be displayed,
 * such as promotional offers and user registration prompts.
 */
sealed interface CatfishBanner {

    /**
     * The registration banner. It is a singleton as there is
     * only one possible registration banner state.
     */
    data object Registration : CatfishBanner

    /**
     * Sealed interface representing a promotional banner,
     * with variations for different subscription levels.
     */
    sealed interface Promo : CatfishBanner

    /**
     * A promotional banner for the "Light Start" subscription level.
     *
     * @property banner The [AvocadoPromoBanner] containing the promotion data.
     */
    data class LightStart(val banner: AvocadoPromoBanner) : Promo

    /**
     * A promotional banner for the "Super Power" subscription level.
     *
     * @property banner The [AvocadoPromoBanner] containing the promotion data.
     */
    data class SuperPower(val banner: AvocadoPromoBanner) : Promo

    /**
     * A promotional banner for the "Super Power Plus" subscription level.
     *
     * @property banner The [AvocadoPromoBanner] containing the promotion data.
     */
    data class SuperPowerPlus(val banner: AvocadoPromoBanner) : Promo
}
