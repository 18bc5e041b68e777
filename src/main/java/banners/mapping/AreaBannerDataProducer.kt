package banners.mapping

import app.banner2.AreaBannerSource
import tv.oneplusone.feature.banners.data.models.ui_banner_data.AreaBannerData

/** Makes the shown data of an area banner (texts, images, buttons) from its source. */
interface AreaBannerDataProducer {
    fun produce(source: AreaBannerSource): AreaBannerData
}
