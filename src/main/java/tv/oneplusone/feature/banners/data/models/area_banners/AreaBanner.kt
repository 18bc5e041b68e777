package tv.oneplusone.feature.banners.data.models.area_banners

import tv.oneplusone.feature.banners.data.models.ui_banner_data.AreaBannerData

/**
 * A banner shown among a content area's rows: auth, blocked or one of the promo banners.
 */
interface AreaBanner {
    val bannerData: AreaBannerData
}
