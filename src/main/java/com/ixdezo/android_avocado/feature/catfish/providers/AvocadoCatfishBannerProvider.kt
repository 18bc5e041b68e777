package com.ixdezo.android_avocado.feature.catfish.providers

import com.ixdezo.android.data.feature.catfish.CatfishBannerMapper
import com.ixdezo.android.domain.model.banner.CatfishBannerType
import com.ixdezo.android.domain.model.banner.catfish.CatfishBanner
import com.ixdezo.android.domain.model.banner.promoBanner.AvocadoPromoBanner
import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType
import com.ixdezo.android.domain.providers.catfish.CatfishDataProvider

/**
 * A provider class for managing catfish banners, including registration and promotional banners.
 *
 * This class is responsible for retrieving registration banners and determining which promotional
 * banner should be displayed based on the available banner data and a set of supported promotion types.
 *
 * @property catfishDataProvider The provider for banner data.
 * @property catfishBannerMapper The mapper to convert [AvocadoPromoBanner] to [CatfishBanner.Promo].
 */
class AvocadoCatfishBannerProvider(
    private val catfishDataProvider: CatfishDataProvider,
    private val catfishBannerMapper: CatfishBannerMapper<AvocadoPromoBanner, CatfishBanner.Promo>
) {

    /**
     * The promotion order types for which a promotional banner may be displayed.
     */
    private val promoOrderTypes = listOf(
        PromoOrderType.LIGHT_START,
        PromoOrderType.SUPER_POWER,
        PromoOrderType.SUPER_POWER_PLUS
    )

    /**
     * Retrieves the registration banner.
     *
     * @return A [CatfishBanner.Registration] object representing the registration banner.
     */
    fun getRegistrationBanner(): CatfishBanner.Registration {
        // Registration text always comes from the AUTH_CATFISH entry of the data provider,
        // whatever other banner data exists.
        return CatfishBanner.Registration(catfishDataProvider.getBannerData(CatfishBannerType.AUTH_CATFISH))
    }

    /**
     * Finds the active promotional banner to display.
     *
     * The method iterates through the provided list of promotional banners in reverse order
     * and returns the first one that matches one of the supported promotional order types.
     *
     * @param promoBanners A list of [AvocadoPromoBanner] objects to search for an active banner.
     * @return A [CatfishBanner.Promo] object representing the active promotional banner, or null if no suitable banner is found.
     */
    fun findActivePromoBanner(promoBanners: List<AvocadoPromoBanner>?): CatfishBanner.Promo? {
        // findLast keeps the last match in list order, so for [SUPER_POWER, LIGHT_START] the
        // LIGHT_START banner is chosen. A null list, an empty list or one with no supported
        // promoOrderType gives null.
        val promoBanner = promoBanners?.findLast { promoOrderTypes.contains(it.promoOrderType) }
        // The mapper runs only on a banner that passed the promoOrderTypes filter; a null result
        // skips mapping and means no promo banner to show.
        return promoBanner?.let(catfishBannerMapper::map)
    }
}
