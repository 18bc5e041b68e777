package tv.oneplusone.ui.mobile.banner.model

import tv.oneplusone.feature.banners.data.models.ui_banner_data.CatfishBannerData

/**
 * A catfish banner as the mobile UI shows it (welmetra/CatfishWelmeTra.kt maps the data banners to
 * these and back). A promo catfish carries the area banner item it advertises.
 */
sealed class MobileCatfishBanner {
    abstract val data: CatfishBannerData

    data class Blocked(override val data: CatfishBannerData) : MobileCatfishBanner()

    data class Registration(override val data: CatfishBannerData) : MobileCatfishBanner()

    data class Verification(override val data: CatfishBannerData) : MobileCatfishBanner()

    sealed class Promo : MobileCatfishBanner() {
        abstract val banner: MobileAreaBanner.PromoBannerItem

        data class LightStart(
            override val banner: MobileAreaBanner.PromoBannerItem,
            override val data: CatfishBannerData
        ) : Promo()

        data class SuperPower(
            override val banner: MobileAreaBanner.PromoBannerItem,
            override val data: CatfishBannerData
        ) : Promo()

        data class SuperPowerState2(
            override val banner: MobileAreaBanner.PromoBannerItem,
            override val data: CatfishBannerData
        ) : Promo()

        data class SuperPowerPlus(
            override val banner: MobileAreaBanner.PromoBannerItem,
            override val data: CatfishBannerData
        ) : Promo()

        data class SuperPowerPlusWarning(
            override val banner: MobileAreaBanner.PromoBannerItem,
            override val data: CatfishBannerData
        ) : Promo()

        data class KinoUltra(
            override val banner: MobileAreaBanner.PromoBannerItem,
            override val data: CatfishBannerData
        ) : Promo()

        data class Nasnaga(
            override val banner: MobileAreaBanner.PromoBannerItem,
            override val data: CatfishBannerData
        ) : Promo()
    }
}
