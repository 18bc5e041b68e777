/*
 * Shared base for search mappers that sorts a network asset type into a search result category.
 * Shows and movies share one category, and unlisted types fall to NONE.
 */
package com.lordeLio.dto.search.mapper

import com.ixdezo.android.wildfire.network.model.assets.AssetType
import com.ixdezo.android.domain.model.search.SearchResult

abstract class SearchBaseMapper {

    protected fun convertToSearchType(assetType: AssetType): SearchResult.Type {
        return when (assetType) {
            AssetType.TvShow, AssetType.Movie -> SearchResult.Type.MOVIES_AND_SERIES
            AssetType.Crew -> SearchResult.Type.CREW
            AssetType.LiveChannel -> SearchResult.Type.TV_CHANNEL
            else -> SearchResult.Type.NONE
        }
    }
}
