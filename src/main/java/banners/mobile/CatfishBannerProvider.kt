/*
 * Builds the mobile catfish banners, each kind from its own CatfishBannerMapper. Registration and
 * blocked banners come from a fixed CatfishBannerType. The promo banner is chosen from a list of
 * promo items. Every mapper result goes through toMobileCatfishBanner and is then cast to the
 * subtype the method returns.
 */
package banners.mobile

import app.banners.CatfishBannerMapper
import welmetra.toMobileCatfishBanner
import welmetra.toPromoAreaBanner
import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType
import tv.oneplusone.feature.banners.data.models.catfish_banners.CatfishBanner
import tv.oneplusone.feature.banners.data.type.CatfishBannerType
import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner
import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner

class CatfishBannerProvider(
    private val catfishPromoBannerCreator: CatfishBannerMapper,
    private val catfishAuthBannerCreator: CatfishBannerMapper,
    private val catfishBlockedBannerCreator: CatfishBannerMapper
) {

    /**
     * Order types that may become a promo catfish banner; promo items with any other order type
     * are skipped.
     */
    private val promoOrderTypes = listOf(
        PromoOrderType.LIGHT_START,
        PromoOrderType.SUPER_POWER,
        PromoOrderType.SUPER_POWER_STATE_2,
        PromoOrderType.SUPER_POWER_PLUS,
        PromoOrderType.NASNAGA,
        PromoOrderType.KINO_ULTRA
    )

    /**
     * The hard cast throws ClassCastException if the conversion yields a subtype other than
     * Registration.
     */
    fun getAuthCatfishBanner(): MobileCatfishBanner.Registration =
        catfishAuthBannerCreator
            .toCatfishBanner(CatfishBannerType.AUTH_CATFISH)
            .run { toMobileCatfishBanner() as MobileCatfishBanner.Registration }

    fun getBlockedCatfishBanner(): MobileCatfishBanner.Blocked =
        catfishBlockedBannerCreator
            .toCatfishBanner(CatfishBannerType.BLOCKED)
            .run { toMobileCatfishBanner() as MobileCatfishBanner.Blocked }

    /**
     * Takes the last eligible item, so [LIGHT_START item, NASNAGA item] picks the NASNAGA one. The
     * result is null when the list is null, when no item is eligible, when the mapper returns
     * null, or when the final conversion is not Promo.
     */
    fun getPromoCatfishBanner(promoList: List<MobileAreaBanner.PromoBannerItem>?): MobileCatfishBanner.Promo? =
        promoList
            ?.findLast { it.banner.promoOrderType in promoOrderTypes }
            ?.let { catfishPromoBannerCreator.toCatfishBanner(it.toPromoAreaBanner()) as CatfishBanner.Promo? }
            ?.run { toMobileCatfishBanner() as? MobileCatfishBanner.Promo }

}
