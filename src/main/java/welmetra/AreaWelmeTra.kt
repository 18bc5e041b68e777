/*
 * Converts between the banner data models and the mobile UI banner wrappers. toPromoAreaBanner
 * unwraps a promo item to the banner it carries. toMobileAreaBanner wraps an area banner in its
 * matching item and throws for types it does not list. The catfish conversions call both functions
 * to move their embedded promo banner across models.
 */
package welmetra

import tv.oneplusone.feature.banners.data.models.area_banners.AreaBanner
import tv.oneplusone.feature.banners.data.models.area_banners.auth_banner.AuthBanner
import tv.oneplusone.feature.banners.data.models.area_banners.blocked_banner.BlockedBanner
import tv.oneplusone.feature.banners.data.models.area_banners.promo_banner.PromoAreaBanner
import tv.oneplusone.feature.banners.data.models.area_banners.promo_banner.PromoAreaBanner.KinoUltraAreaBanner
import tv.oneplusone.feature.banners.data.models.area_banners.promo_banner.PromoAreaBanner.LightStartAreaBanner
import tv.oneplusone.feature.banners.data.models.area_banners.promo_banner.PromoAreaBanner.NasnagaAreaBanner
import tv.oneplusone.feature.banners.data.models.area_banners.promo_banner.PromoAreaBanner.SuperPowerAreaBanner
import tv.oneplusone.feature.banners.data.models.area_banners.promo_banner.PromoAreaBanner.SuperPowerB2BAreaBanner
import tv.oneplusone.feature.banners.data.models.area_banners.promo_banner.PromoAreaBanner.SuperPowerPlusAreaBanner
import tv.oneplusone.feature.banners.data.models.area_banners.promo_banner.PromoAreaBanner.SuperPowerPlusWarningAreaBanner
import tv.oneplusone.feature.banners.data.models.area_banners.promo_banner.PromoAreaBanner.SuperPowerState2AreaBanner
import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner

/**
 * No else branch in an expression when, so the compiler demands a branch for every PromoBannerItem
 * subtype. Adding a new item type without a branch here stops the build.
 */
fun MobileAreaBanner.PromoBannerItem.toPromoAreaBanner(): PromoAreaBanner =
    when (val item = this) {
        is MobileAreaBanner.PromoBannerItem.LightStartBannerItem -> item.lightStartBanner
        is MobileAreaBanner.PromoBannerItem.SuperPowerBannerItem -> item.superPowerBanner
        is MobileAreaBanner.PromoBannerItem.SuperPowerPlusBannerItem -> item.superPowerPlusBanner
        is MobileAreaBanner.PromoBannerItem.SuperPowerB2BBannerItem -> item.superPowerB2BBanner
        is MobileAreaBanner.PromoBannerItem.SuperPowerState2BannerItem -> item.superPowerState2Banner
        is MobileAreaBanner.PromoBannerItem.SuperPowerWarningBannerItem -> item.superPowerWarningBanner
        is MobileAreaBanner.PromoBannerItem.NasnagaBannerItem -> item.nasnagaBanner
        is MobileAreaBanner.PromoBannerItem.KinoUltraBannerItem -> item.kinoUltraBanner
    }

/**
 * Unlike the function above, this when has an else branch. Any AreaBanner subtype not listed
 * throws IllegalStateException naming its class, and the compiler does not flag a missing branch.
 * The promo pairs mirror toPromoAreaBanner, including SuperPowerPlusWarningAreaBanner to
 * SuperPowerWarningBannerItem.
 */
fun AreaBanner.toMobileAreaBanner(): MobileAreaBanner =
    when (val banner = this) {
        is AuthBanner -> MobileAreaBanner.AuthBannerItem(banner)
        is LightStartAreaBanner -> MobileAreaBanner.PromoBannerItem.LightStartBannerItem(banner)
        is SuperPowerAreaBanner -> MobileAreaBanner.PromoBannerItem.SuperPowerBannerItem(banner)
        is SuperPowerPlusAreaBanner -> MobileAreaBanner.PromoBannerItem.SuperPowerPlusBannerItem(
            banner
        )
        is SuperPowerPlusWarningAreaBanner -> MobileAreaBanner.PromoBannerItem.SuperPowerWarningBannerItem(
            banner
        )
        is SuperPowerB2BAreaBanner -> MobileAreaBanner.PromoBannerItem.SuperPowerB2BBannerItem(
            banner
        )
        is SuperPowerState2AreaBanner -> MobileAreaBanner.PromoBannerItem.SuperPowerState2BannerItem(
            banner
        )

        is NasnagaAreaBanner -> MobileAreaBanner.PromoBannerItem.NasnagaBannerItem(
            banner
        )
        is KinoUltraAreaBanner -> MobileAreaBanner.PromoBannerItem.KinoUltraBannerItem(
            banner
        )
        is BlockedBanner -> MobileAreaBanner.BlockedBannerItem(
            banner
        )
        else -> error("Unknown banner type: ${banner::class}")
    }
