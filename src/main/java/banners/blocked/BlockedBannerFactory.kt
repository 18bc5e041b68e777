/*
 * Builds a blocked-type area banner: it asks the injected producer for banner data using a BLOCKED
 * source with two empty strings, then wraps the result.
 */
package banners.blocked

import app.banner2.AreaBannerSource
import banners.mapping.AreaBannerDataProducer
import tv.oneplusone.feature.banners.data.models.area_banners.blocked_banner.BlockedBanner
import tv.oneplusone.feature.banners.data.models.ui_banner_data.SimpleBannerData
import tv.oneplusone.feature.banners.data.type.AreaBannerType

class BlockedBannerFactory(private val areaBannerDataProducer: AreaBannerDataProducer) {

    fun createBlockedBanner(): BlockedBanner {
        // The cast throws ClassCastException if the producer returns anything other than
        // SimpleBannerData for this source.
        return BlockedBanner(areaBannerDataProducer.produce(AreaBannerSource(AreaBannerType.BLOCKED, "", "")) as SimpleBannerData)
    }
}
