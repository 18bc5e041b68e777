/*
 * Turns an available promo order into the area banner that matches its promo type. `createBanner`
 * picks one private builder per type, and each builder copies the product id, status and thank-you
 * page from the order. Each builder also asks the data producer for banner data from that type's
 * description and image. The builders differ in which optional fields they fill and where the
 * description text comes from, and the `NONE` type is rejected with an exception.
 */
package promo.banner2

import app.banner2.AreaBannerSource
import app.resources2.ResourceProvider
import banners.mapping.AreaBannerDataProducer
import banners.strings.StringKeys
import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import tv.oneplusone.feature.banners.data.models.area_banners.promo_banner.PromoAreaBanner
import tv.oneplusone.feature.banners.data.models.ui_banner_data.PromoBannerData
import tv.oneplusone.feature.banners.data.type.AreaBannerType

class PromoAreaBannerFactory(
    private val resourceProvider: ResourceProvider,
    private val areaBannerDataProducer: AreaBannerDataProducer
) : PromoBannerProvider {

    /**
     * Kino Ultra keeps the order's own description and also passes the thank-you page type.
     */
    private fun kinoUltraBanner(promoInfo: AvailableOrder): PromoAreaBanner {
        return with(promoInfo) {
            PromoAreaBanner.KinoUltraAreaBanner(
                promoOrderId = productId,
                bannerData = areaBannerDataProducer.produce(
                    AreaBannerSource(bannerType = AreaBannerType.KINO_ULTRA, fullDescription = fullDesc, bannerBgImage = image)
                ) as PromoBannerData,
                thankYouPage = thankYouPage,
                thankYouPageType = thankYouPageType,
                orderStatus = status
            )
        }
    }

    /**
     * Light Start passes no thank-you page type, only the page itself and the status.
     */
    private fun lightStartBanner(promoInfo: AvailableOrder): PromoAreaBanner {
        return with(promoInfo) {
            PromoAreaBanner.LightStartAreaBanner(
                promoOrderId = productId,
                bannerData = areaBannerDataProducer.produce(
                    AreaBannerSource(bannerType = AreaBannerType.LIGHT_START, fullDescription = fullDesc, bannerBgImage = image)
                ) as PromoBannerData,
                thankYouPage = thankYouPage,
                orderStatus = status
            )
        }
    }

    /**
     * Nasnaga uses the order's description and passes both the thank-you page and its type.
     */
    private fun nasnagaBanner(promoInfo: AvailableOrder): PromoAreaBanner {
        return with(promoInfo) {
            PromoAreaBanner.NasnagaAreaBanner(
                promoOrderId = productId,
                bannerData = areaBannerDataProducer.produce(
                    AreaBannerSource(AreaBannerType.NASNAGA, fullDescription = fullDesc, bannerBgImage = image)
                ) as PromoBannerData,
                thankYouPage = thankYouPage,
                orderStatus = status,
                thankYouPageType = thankYouPageType
            )
        }
    }

    /**
     * The B2B variant ignores the order's description and uses the super power description string
     * resource instead. If that string is missing, it falls back to an empty string.
     */
    private fun superPowerB2bBanner(promoInfo: AvailableOrder): PromoAreaBanner {
        return with(promoInfo) {
            PromoAreaBanner.SuperPowerB2BAreaBanner(
                promoOrderId = productId,
                bannerData = areaBannerDataProducer.produce(
                    AreaBannerSource(
                        bannerType = AreaBannerType.SUPER_POWER_B2B,
                        fullDescription = resourceProvider.getStringOrEmpty(StringKeys.SUPER_POWER_DESCRIPTION),
                        bannerBgImage = image
                    )
                ) as PromoBannerData,
                thankYouPage = thankYouPage,
                orderStatus = status,
                thankYouPageType = thankYouPageType
            )
        }
    }

    /**
     * This is the only builder that also forwards the order's B2B access right state.
     */
    private fun superPowerBanner(promoInfo: AvailableOrder): PromoAreaBanner {
        return with(promoInfo) {
            PromoAreaBanner.SuperPowerAreaBanner(
                promoOrderId = productId,
                bannerData = areaBannerDataProducer.produce(
                    AreaBannerSource(
                        bannerType = AreaBannerType.SUPER_POWER,
                        fullDescription = fullDesc,
                        bannerBgImage = image
                    )
                ) as PromoBannerData,
                thankYouPage = thankYouPage,
                orderStatus = status,
                thankYouPageType = thankYouPageType,
                b2bAccessRightState = b2bAccessRight
            )
        }
    }

    /**
     * Super Power Plus, like Light Start, passes no thank-you page type.
     */
    private fun superPowerPlusBanner(promoInfo: AvailableOrder): PromoAreaBanner {
        return with(promoInfo) {
            PromoAreaBanner.SuperPowerPlusAreaBanner(
                promoOrderId = productId,
                bannerData = areaBannerDataProducer.produce(
                    AreaBannerSource(
                        bannerType = AreaBannerType.SUPER_POWER_PLUS,
                        fullDescription = fullDesc,
                        bannerBgImage = image
                    )
                ) as PromoBannerData,
                thankYouPage = thankYouPage,
                orderStatus = status
            )
        }
    }

    /**
     * State 2 takes its description from the string resource rather than the order. It uses a copy
     * of the thank-you page whose button text is replaced by the thank-you page string resource.
     * If the order has no thank-you page, the field stays null.
     */
    private fun superPowerState2Banner(promoInfo: AvailableOrder): PromoAreaBanner {
        return with(promoInfo) {
            PromoAreaBanner.SuperPowerState2AreaBanner(
                promoOrderId = productId,
                bannerData = areaBannerDataProducer.produce(
                    AreaBannerSource(
                        bannerType = AreaBannerType.SUPER_POWER_STATE_2,
                        fullDescription = resourceProvider.getStringOrEmpty(StringKeys.SUPER_POWER_DESCRIPTION),
                        bannerBgImage = image
                    )
                ) as PromoBannerData,
                thankYouPage = thankYouPage?.copy(
                    buttonText = resourceProvider.getStringOrEmpty(StringKeys.THANK_YOU_PAGE_TEXT)
                ),
                orderStatus = status,
                thankYouPageType = thankYouPageType
            )
        }
    }

    /**
     * Every other promo type maps to exactly one builder. `NONE` has no banner and throws
     * `IllegalArgumentException`, so callers must filter it out first.
     */
    override fun createBanner(type: PromoOrderType, order: AvailableOrder): PromoAreaBanner {
        return when (type) {
            PromoOrderType.LIGHT_START -> lightStartBanner(order)

            PromoOrderType.SUPER_POWER -> superPowerBanner(order)

            PromoOrderType.SUPER_POWER_PLUS -> superPowerPlusBanner(order)

            PromoOrderType.SUPER_POWER_STATE_2 -> superPowerState2Banner(order)

            PromoOrderType.SUPER_POWER_B2B -> superPowerB2bBanner(order)

            PromoOrderType.NASNAGA -> nasnagaBanner(order)

            PromoOrderType.KINO_ULTRA -> kinoUltraBanner(order)

            PromoOrderType.NONE -> throw IllegalArgumentException("Invalid promo type")
        }
    }

    companion object
}
