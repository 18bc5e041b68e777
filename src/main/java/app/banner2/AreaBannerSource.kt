/*
 * Holds an area banner's type, full description and background image string.
 */
package app.banner2

import tv.oneplusone.feature.banners.data.type.AreaBannerType

data class AreaBannerSource(
    val bannerType: AreaBannerType,
    val fullDescription: String,
    val bannerBgImage: String
)
