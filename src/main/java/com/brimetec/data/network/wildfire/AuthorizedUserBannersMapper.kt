/*
 * Converts a list of authorized banner responses into Banner models by delegating the whole list
 * to the service's banner response mapper, fetched through the companion accessor.
 */
package com.brimetec.data.network.wildfire

internal class AuthorizedUserBannersMapper(
    private val service: WildfireNetworkService
): (List<AuthorizedBannerResponse>) -> List<Banner> {

    override fun invoke(banners: List<AuthorizedBannerResponse>): List<Banner> {
        return WildfireNetworkService
            .getBannerResponseMapper(service)
            .mapList(banners)
    }
}
