package com.brimetec.data.network.wildfire

/**
 * Uses the same banner mapper as AuthorizedUserBannersMapper, only with the unauthorized response
 * type.
 */
internal class UnauthorizedUserBannersMapper(
    private val service: WildfireNetworkService
): (List<UnauthorizedBannerResponse>) -> List<Banner> {

    override fun invoke(banners: List<UnauthorizedBannerResponse>): List<Banner> {
        return WildfireNetworkService
            .getBannerResponseMapper(service)
            .mapList(banners)
    }
}
