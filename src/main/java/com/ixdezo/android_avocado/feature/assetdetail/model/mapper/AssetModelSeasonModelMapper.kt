/*
 * Converts a season into a SeasonModel holding its number and a display name. The name is formed
 * by filling the asset_info_season_name resource with that same number.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model.mapper

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.asset.series.Season
import com.ixdezo.android_avocado.feature.assetdetail.model.SeasonModel

class AssetModelSeasonModelMapper(
    private val resourcesProvider: ResourcesProvider
) : Mapper<Season, SeasonModel> {
    override fun mapSingle(source: Season): SeasonModel {
        return SeasonModel(
            number = source.number,
            description = resourcesProvider.getString2(
                R.string.asset_info_season_name,
                source.number
            )
        )
    }
}
