/*
 * Builds the Blocked catfish banner from the producer's texts and images. The producer is asked
 * afresh on every call, with nothing cached here.
 */
package app.banners.blocked

import app.banners.source.CatfishDataProducer
import tv.oneplusone.feature.banners.data.models.catfish_banners.CatfishBanner
import tv.oneplusone.feature.banners.data.type.CatfishBannerType

class BlockedCatfishBannerMapper(private val catfishDataProducer: CatfishDataProducer) :
    app.banners.CatfishBannerMapper {
    /**
     * A source that is not a CatfishBannerType fails with ClassCastException; only BLOCKED maps.
     */
    override fun toCatfishBanner(source: Any): CatfishBanner =
        when (source as CatfishBannerType) {
            // The producer is asked for BLOCKED by name, the only value this branch can hold, so
            // every Blocked banner gets that type's data.
            CatfishBannerType.BLOCKED -> CatfishBanner.Blocked(catfishDataProducer.produce(CatfishBannerType.BLOCKED))
            else -> throw IllegalArgumentException("Illegal CatfishBannerType: $source for mapping to CatfishBanner.Blocked")
        }
}
