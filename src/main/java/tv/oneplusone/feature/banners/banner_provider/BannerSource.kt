package tv.oneplusone.feature.banners.banner_provider

import tv.oneplusone.feature.banners.data.models.area_banners.AreaBanner

/**
 * Both methods suspend: promo banners from the fetcher, the area banner from its factory.
 */
interface BannerSource {

    suspend fun fetchBanners(): List<AreaBanner>

    suspend fun fetchAreaBanners(): AreaBanner
}
