package com.ixdezo.android.domain.model.banner

/**
 * What a banner button opens.
 */
enum class BannerAssetType {
    LINK,
    CONTENT_AREA,
    CONTENT_GROUP,
    TV_SHOW,
    SPORT_EVENT,
    MOVIE,
    LIVE_CHANNEL,
    PRODUCT,
    UNKNOWN
}
