package app.banners.source

import tv.oneplusone.feature.banners.data.models.ui_banner_data.CatfishBannerData
import tv.oneplusone.feature.banners.data.type.CatfishBannerType

/**
 * The texts and images a catfish banner of the given type shows.
 */
interface CatfishDataProducer {
    fun produce(type: CatfishBannerType): CatfishBannerData
}
