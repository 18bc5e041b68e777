package com.ixdezo.android_avocado.feature.catfish.mapper

import com.ixdezo.android.data.feature.catfish.CatfishBannerMapper
import com.ixdezo.android.domain.model.banner.CatfishBannerType
import com.ixdezo.android.domain.model.banner.catfish.CatfishBanner
import com.ixdezo.android.domain.model.banner.promoBanner.AvocadoPromoBanner
import com.ixdezo.android.domain.providers.catfish.CatfishDataProvider
import com.ixdezo.android_avocado.feature.subscription.external.banner.light_start.LightStartBanner
import com.ixdezo.android_avocado.feature.subscription.external.banner.super_power.SuperPowerBanner
import com.ixdezo.android_avocado.feature.subscription.external.banner.super_power_plus.SuperPowerPlusBanner

/**
 * Mapper class responsible for converting a [AvocadoPromoBanner] source object into a [CatfishBanner.Promo] object.
 *
 * This class utilizes a [CatfishDataProvider] to retrieve banner data for different catfish banner types
 * and then constructs the appropriate [CatfishBanner.Promo] object based on the source type.
 *
 * @property catfishDataProvider The [CatfishDataProvider] used to retrieve banner data.
 */
class AvocadoPromoCatfishBannerMapper(
    private val catfishDataProvider: CatfishDataProvider
) : CatfishBannerMapper<AvocadoPromoBanner, CatfishBanner.Promo> {

    /**
     * Each handled subclass is paired with the banner data of its own CatfishBannerType, so a new
     * promo subclass needs both a branch here and a matching type.
     */
    override fun map(source: AvocadoPromoBanner): CatfishBanner.Promo {
        return when (source) {
            is LightStartBanner -> {
                CatfishBanner.LightStart(
                    source,
                    catfishDataProvider.getBannerData(CatfishBannerType.LIGHT_START)
                )
            }

            is SuperPowerBanner -> {
                CatfishBanner.SuperPower(
                    source,
                    catfishDataProvider.getBannerData(CatfishBannerType.SUPER_POWER)
                )
            }

            is SuperPowerPlusBanner -> {
                CatfishBanner.SuperPowerPlus(
                    source,
                    catfishDataProvider.getBannerData(CatfishBannerType.SUPER_POWER_PLUS)
                )
            }

            else -> {
                // Any other AvocadoPromoBanner subtype fails with IllegalArgumentException rather
                // than returning null, so callers must pass only the three subclasses handled
                // above.
                throw IllegalArgumentException("Illegal AvocadoPromoBanner source: $source for mapping to CatfishBanner.Promo")
            }
        }
    }
}
