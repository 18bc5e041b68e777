/*
 * Converts a domain banner into its UI form: a RateBanner goes to its own mapper, and any other
 * banner becomes a SimpleUiBanner.
 */
package com.ixdezo.android_avocado.feature.contentarea.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.content.AvocadoBanner
import com.ixdezo.android_avocado.feature.contentarea.uimodel.AvocadoUiBanner
import com.ixdezo.android_avocado.feature.contentarea.uimodel.SimpleUiBanner
import com.ixdezo.android_avocado.feature.home.mapper.RateBannerUiMapper
import com.ixdezo.android_avocado.feature.rate.RateBanner

class BannerUiMapper(
    private val rateBannerUiMapper: RateBannerUiMapper
) : Mapper<AvocadoBanner, AvocadoUiBanner> {

    override fun mapSingle(source: AvocadoBanner): AvocadoUiBanner {
        return when (source) {
            is RateBanner -> {
                rateBannerUiMapper.mapSingle(source)
            }

            else -> {
                // Position and type are copied as they are, and a null title becomes an empty
                // string.
                SimpleUiBanner(
                    position = source.position,
                    type = source.type,
                    title = source.title.orEmpty()
                )
            }
        }
    }
}
