/*
 * Maps a catfish banner type to a registration banner whose data comes from the injected producer.
 * Only AUTH_CATFISH is accepted, and any other type throws.
 */
package app.banners2

import app.banners.source.CatfishDataProducer
import tv.oneplusone.feature.banners.data.models.catfish_banners.CatfishBanner
import tv.oneplusone.feature.banners.data.type.CatfishBannerType

class CatfishBannerMapper(private val catfishDataProducer: CatfishDataProducer) :
    app.banners.CatfishBannerMapper {
    /**
     * Casts the untyped source, so a value that is not a CatfishBannerType fails with
     * ClassCastException before any mapping happens.
     */
    override fun toCatfishBanner(source: Any): CatfishBanner =
        toRegistration(source as CatfishBannerType)

    fun toRegistration(source: CatfishBannerType): CatfishBanner.Registration {
        return when (source) {
            CatfishBannerType.AUTH_CATFISH -> CatfishBanner.Registration(
                catfishDataProducer.produce(CatfishBannerType.AUTH_CATFISH)
            )
            else -> {
                throw IllegalArgumentException("Illegal CatfishBannerType: $source for mapping to CatfishBanner.Registration")
            }
        }


    }
}
