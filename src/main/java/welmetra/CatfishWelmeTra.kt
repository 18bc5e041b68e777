/*
 * Converts catfish banners between the data model and the mobile UI model in both directions.
 * Blocked, Registration and Verification carry only their data. Each Promo variant also carries a
 * promo area banner, which is converted with the area-banner functions in this package.
 * toCatfishBanner covers every MobileCatfishBanner subtype. toMobileCatfishBanner throws
 * NotImplementedError for any CatfishBanner subtype it does not list.
 */
package welmetra

import tv.oneplusone.feature.banners.data.models.catfish_banners.CatfishBanner
import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner
import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner

/**
 * Exhaustive without an else, so a new MobileCatfishBanner subtype must get a branch here before
 * the code compiles. Each Promo branch keeps the outer variant and converts the inner banner on
 * its own. Nothing here checks that the inner banner's type matches the outer variant, so a
 * Promo.LightStart is built around whatever promo item it held.
 */
fun MobileCatfishBanner.toCatfishBanner(): CatfishBanner =
    when (val banner = this) {
        is MobileCatfishBanner.Blocked ->
            CatfishBanner.Blocked(banner.data)

        is MobileCatfishBanner.Registration ->
            CatfishBanner.Registration(banner.data)

        is MobileCatfishBanner.Verification ->
            CatfishBanner.Verification(banner.data)

        is MobileCatfishBanner.Promo.LightStart ->
            CatfishBanner.Promo.LightStart(
                banner = banner.banner.toPromoAreaBanner(),
                data = banner.data
            )

        is MobileCatfishBanner.Promo.SuperPower ->
            CatfishBanner.Promo.SuperPower(
                banner = banner.banner.toPromoAreaBanner(),
                data = banner.data
            )

        is MobileCatfishBanner.Promo.SuperPowerState2 ->
            CatfishBanner.Promo.SuperPowerState2(
                banner = banner.banner.toPromoAreaBanner(),
                data = banner.data
            )

        is MobileCatfishBanner.Promo.SuperPowerPlus ->
            CatfishBanner.Promo.SuperPowerPlus(
                banner = banner.banner.toPromoAreaBanner(),
                data = banner.data
            )

        is MobileCatfishBanner.Promo.SuperPowerPlusWarning ->
            CatfishBanner.Promo.SuperPowerPlusWarning(
                banner = banner.banner.toPromoAreaBanner(),
                data = banner.data
            )

        is MobileCatfishBanner.Promo.KinoUltra ->
            CatfishBanner.Promo.KinoUltra(
                banner = banner.banner.toPromoAreaBanner(),
                data = banner.data
            )

        is MobileCatfishBanner.Promo.Nasnaga ->
            CatfishBanner.Promo.Nasnaga(
                banner = banner.banner.toPromoAreaBanner(),
                data = banner.data
            )
    }

/**
 * toMobileAreaBanner returns the general MobileAreaBanner, so each Promo branch casts the result
 * to PromoBannerItem. The cast relies on getBanner() yielding one of the promo banner types, which
 * toMobileAreaBanner maps to PromoBannerItem subclasses. Any other banner type fails inside that
 * call or at the cast.
 */
fun CatfishBanner.toMobileCatfishBanner(): MobileCatfishBanner =
    when (val banner = this) {

        is CatfishBanner.Registration ->
            MobileCatfishBanner.Registration(
                data = banner.getData()
            )

        is CatfishBanner.Verification ->
            MobileCatfishBanner.Verification(
                data = banner.getData()
            )

        is CatfishBanner.Promo.LightStart ->
            MobileCatfishBanner.Promo.LightStart(
                banner = banner.getBanner().toMobileAreaBanner() as MobileAreaBanner.PromoBannerItem,
                data = banner.getData()
            )

        is CatfishBanner.Promo.SuperPower ->
            MobileCatfishBanner.Promo.SuperPower(
                banner = banner.getBanner().toMobileAreaBanner() as MobileAreaBanner.PromoBannerItem,
                data = banner.getData()
            )

        is CatfishBanner.Promo.SuperPowerState2 ->
            MobileCatfishBanner.Promo.SuperPowerState2(
                banner = banner.getBanner().toMobileAreaBanner() as MobileAreaBanner.PromoBannerItem,
                data = banner.getData()
            )

        is CatfishBanner.Promo.SuperPowerPlus ->
            MobileCatfishBanner.Promo.SuperPowerPlus(
                banner = banner.getBanner().toMobileAreaBanner() as MobileAreaBanner.PromoBannerItem,
                data = banner.getData()
            )

        is CatfishBanner.Promo.SuperPowerPlusWarning ->
            MobileCatfishBanner.Promo.SuperPowerPlusWarning(
                banner = banner.getBanner().toMobileAreaBanner() as MobileAreaBanner.PromoBannerItem,
                data = banner.getData()
            )

        is CatfishBanner.Promo.KinoUltra ->
            MobileCatfishBanner.Promo.KinoUltra(
                banner = banner.getBanner().toMobileAreaBanner() as MobileAreaBanner.PromoBannerItem,
                data = banner.getData()
            )

        is CatfishBanner.Promo.Nasnaga ->
            MobileCatfishBanner.Promo.Nasnaga(
                banner = banner.getBanner().toMobileAreaBanner() as MobileAreaBanner.PromoBannerItem,
                data = banner.getData()
            )

        is CatfishBanner.Blocked ->
            MobileCatfishBanner.Blocked(
                data = banner.getData()
            )


        else -> {
            // Reached by any CatfishBanner subtype not matched above. The error carries no
            // message, unlike toMobileAreaBanner's unknown-type error, which names the class.
            throw NotImplementedError()
        }
    }
