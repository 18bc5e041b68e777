/*
 * Base class for search mappers that sorts an asset type into a search result category. TV shows
 * and movies share one category, and any unlisted type becomes NONE.
 */
package com.ixdezo.android.wildfire.network.model.search.mapper

import com.ixdezo.android.wildfire.network.model.assets.AssetType
import com.ixdezo.android.domain.model.search.SearchResult

abstract class SearchBaseMapper {

    protected fun convertToSearchType(assetType: AssetType): SearchResult.Type {
        return when (assetType) {
            AssetType.TvShow, AssetType.Movie -> SearchResult.Type.MOVIES_AND_SERIES
            AssetType.LiveChannel -> SearchResult.Type.TV_CHANNEL
            AssetType.Crew -> SearchResult.Type.CREW
            else -> SearchResult.Type.NONE
        }
    }
}
