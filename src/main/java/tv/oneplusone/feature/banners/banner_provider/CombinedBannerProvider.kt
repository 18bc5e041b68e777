/*
 * Serves banners by delegation and holds no state of its own: regular banners come from the promo
 * fetcher and area banners from the blocked-banner factory.
 */
package tv.oneplusone.feature.banners.banner_provider

import banners.blocked.BlockedBannerFactory

internal class CombinedBannerProvider(
    private val promoBannersProvider: BannerFetcher,
    private val simpleBannerCreator: BlockedBannerFactory
) : BannerSource {

    override suspend fun fetchBanners() = promoBannersProvider.fetchBanner()

    override suspend fun fetchAreaBanners() = simpleBannerCreator.createBlockedBanner()
}
