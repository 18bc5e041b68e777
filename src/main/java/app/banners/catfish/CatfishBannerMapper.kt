/*
 * Turns a promo area banner into the matching catfish promo model, which pairs the original banner
 * with display data for one catfish type. The input is cast to PromoAreaBanner, and a chain of
 * type checks picks one of nine subclasses. Each branch wraps the same banner object and asks the
 * injected producer for data keyed by that branch's type constant. Any other PromoAreaBanner
 * subtype reaches the else branch and throws IllegalArgumentException.
 */
package app.banners.catfish

import app.banners.source.CatfishDataProducer
import tv.oneplusone.feature.banners.data.models.area_banners.promo_banner.PromoAreaBanner
import tv.oneplusone.feature.banners.data.models.area_banners.promo_banner.PromoAreaBanner.*
import tv.oneplusone.feature.banners.data.models.catfish_banners.CatfishBanner
import tv.oneplusone.feature.banners.data.models.catfish_banners.CatfishBanner.Promo.*
import tv.oneplusone.feature.banners.data.type.CatfishBannerType.*

class CatfishBannerMapper(
    private val catfishDataProducer: CatfishDataProducer,
) : app.banners.CatfishBannerMapper {

    // The parameter is Any to fit the interface, but a null or non-PromoAreaBanner input throws at
    // this cast, before any branch is tested.
    override fun toCatfishBanner(source: Any): CatfishBanner.Promo = (source as PromoAreaBanner).run {
        when {
            // Branches are tested top to bottom, so if one of these banner classes extended
            // another, the earlier check would win. Only the matched branch calls produce, so data
            // is built for that one type alone.
            this is LightStartAreaBanner -> LightStart(
                banner = this,
                data = catfishDataProducer.produce(LIGHT_START),
            )

            this is SuperPowerAreaBanner -> SuperPower(
                banner = this,
                data = catfishDataProducer.produce(SUPER_POWER),
            )

            this is SuperPowerPlusAreaBanner -> SuperPowerPlus(
                banner = this,
                data = catfishDataProducer.produce(SUPER_POWER_PLUS),
            )

            this is SuperPowerPlusWarningAreaBanner -> SuperPowerPlusWarning(
                banner = this,
                data = catfishDataProducer.produce(SUPER_POWER_PLUS_WARNING),
            )

            this is SuperPowerState2AreaBanner -> SuperPowerState2(
                banner = this,
                data = catfishDataProducer.produce(SUPER_POWER_STATE_2),
            )

            this is NasnagaAreaBanner -> Nasnaga(
                banner = this,
                data = catfishDataProducer.produce(NASNAGA),
            )

            this is NasnagaWarningAreaBanner -> NasnagaWarning(
                banner = this,
                data = catfishDataProducer.produce(NASNAGA_WARNING),
            )

            this is KinoUltraAreaBanner ->KinoUltra(
                banner = this,
                data = catfishDataProducer.produce(KINO_ULTRA),
            )

            this is KinoUltraWarningAreaBanner -> KinoUltraWarning(
                banner = this,
                data = catfishDataProducer.produce(KINO_ULTRA_WARNING),
            )

            else -> throw IllegalArgumentException("Illegal PromoBanner source: $this for mapping to CatfishBanner.Promo")
        }
    }
}
