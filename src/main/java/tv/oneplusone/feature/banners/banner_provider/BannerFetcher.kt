package tv.oneplusone.feature.banners.banner_provider

import tv.oneplusone.feature.banners.data.models.area_banners.promo_banner.PromoAreaBanner

interface BannerFetcher {

    /**
     * This fetch suspends until the promo orders are loaded.
     */
    suspend fun fetchBanner(): List<PromoAreaBanner>
}
