/*
 * Maps a network banner to the domain banner. An empty redirect URL becomes null, and the banner
 * image URL is passed through unchanged.
 */
package com.ixdezo.android.wildfire.network.model.advertising.mapper

import app.mapping2.Mapper2
import com.ixdezo.android.domain.model.advertising.AdBanner
import com.ixdezo.android.wildfire.network.model.advertising.AdBannerDTO

/**
 * An empty redirect URL means the banner leads nowhere.
 */
class AdBannerDTOMapper : Mapper2<AdBannerDTO, AdBanner> {
    override fun mapSingle(source: AdBannerDTO): AdBanner =
        AdBanner(redirectUrl = source.redirectUrl.ifEmpty { null }, bannerUrl = source.bannerUrl)
}
