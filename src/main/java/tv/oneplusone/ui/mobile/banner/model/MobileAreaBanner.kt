package tv.oneplusone.ui.mobile.banner.model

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
import tv.oneplusone.feature.banners.data.models.ui_banner_data.AreaBannerData

/**
 * An area banner as the mobile UI shows it: the auth and blocked banners, and one item for each
 * promo banner kind (welmetra/AreaWelmeTra.kt maps the data banners to these and back).
 */
sealed class MobileAreaBanner {

    /**
     * Where the banner was clicked from, read when its details open: an area banner's clicks are
     * BANNER ones.
     */
    var clickSource: ClickSource = ClickSource.BANNER

    /** The data of the banner this item wraps, which the banner rows show. */
    val content: AreaBannerData
        get() = when (this) {
            is AuthBannerItem -> banner.bannerData
            is BlockedBannerItem -> banner.bannerData
            is PromoBannerItem -> banner.bannerData
        }

    data class AuthBannerItem(val banner: AuthBanner) : MobileAreaBanner()

    data class BlockedBannerItem(val banner: BlockedBanner) : MobileAreaBanner()

    sealed class PromoBannerItem : MobileAreaBanner() {
        /** The promo banner this item wraps, whatever its kind. */
        abstract val banner: PromoAreaBanner

        data class LightStartBannerItem(val lightStartBanner: LightStartAreaBanner) : PromoBannerItem() {
            override val banner: PromoAreaBanner get() = lightStartBanner
        }

        data class SuperPowerBannerItem(val superPowerBanner: SuperPowerAreaBanner) : PromoBannerItem() {
            override val banner: PromoAreaBanner get() = superPowerBanner
        }

        data class SuperPowerPlusBannerItem(val superPowerPlusBanner: SuperPowerPlusAreaBanner) : PromoBannerItem() {
            override val banner: PromoAreaBanner get() = superPowerPlusBanner
        }

        data class SuperPowerB2BBannerItem(val superPowerB2BBanner: SuperPowerB2BAreaBanner) : PromoBannerItem() {
            override val banner: PromoAreaBanner get() = superPowerB2BBanner
        }

        data class SuperPowerState2BannerItem(val superPowerState2Banner: SuperPowerState2AreaBanner) : PromoBannerItem() {
            override val banner: PromoAreaBanner get() = superPowerState2Banner
        }

        data class SuperPowerWarningBannerItem(val superPowerWarningBanner: SuperPowerPlusWarningAreaBanner) : PromoBannerItem() {
            override val banner: PromoAreaBanner get() = superPowerWarningBanner
        }

        data class NasnagaBannerItem(val nasnagaBanner: NasnagaAreaBanner) : PromoBannerItem() {
            override val banner: PromoAreaBanner get() = nasnagaBanner
        }

        data class KinoUltraBannerItem(val kinoUltraBanner: KinoUltraAreaBanner) : PromoBannerItem() {
            override val banner: PromoAreaBanner get() = kinoUltraBanner
        }
    }
}
