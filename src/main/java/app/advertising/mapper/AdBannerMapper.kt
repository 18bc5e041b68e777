/*
 * Builds the mobile banner UI model from a domain ad banner by copying its redirect URL and banner
 * URL unchanged.
 */
package app.advertising.mapper

import ad.banner.MobileAdBannerUiModel
import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.advertising.AdBanner

class AdBannerMapper : Mapper<AdBanner, MobileAdBannerUiModel> {
    override fun mapSingle(source: AdBanner): MobileAdBannerUiModel = MobileAdBannerUiModel(
        redirectUrl = source.redirectUrl,
        bannerUrl = source.bannerUrl
    )
}
