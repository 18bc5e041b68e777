/*
 * Copies a RateBanner's position and type into a RateUsBannerUiModel, replaces a null title with
 * an empty string, and takes state and minimum negative length from the banner's getters.
 */
package com.ixdezo.android_avocado.feature.home.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android_avocado.feature.home.uimodel.RateUsBannerUiModel
import com.ixdezo.android_avocado.feature.rate.RateBanner

class RateBannerUiMapper : Mapper<RateBanner, RateUsBannerUiModel> {
    override fun mapSingle(source: RateBanner): RateUsBannerUiModel {
        return RateUsBannerUiModel(
            position = source.position,
            type = source.type,
            title = source.title.orEmpty(),
            state = source.getState(),
            minNegativeLength = source.getMinNegativeLength()
        )
    }
}
