package com.ixdezo.android.domain.model.banner.info_banner

import com.ixdezo.android.domain.model.content.AreaElement

/**
 * An information banner placed among the elements of a content area.
 */
data class MobileInfoBanner(val bannerData: InfoBannerData) : AreaElement
