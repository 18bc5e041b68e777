/*
 * Turns network search predictions into search results, taking the category from the base class
 * and the image from the pool's medium 2:3 entry.
 */
package com.lordeLio.dto.search.mapper

import com.lordeLio.dto.assets.mapper.ImagePoolMapper
import com.ixdezo.android.wildfire.network.model.search.SearchPrediction
import com.ixdezo.android.domain.model.search.SearchResult

class SearchResultMapper(
    private val imagePoolMapper: ImagePoolMapper
) : SearchBaseMapper() {

    fun fromPredictionToSearchResult(list: List<SearchPrediction>?): List<SearchResult> {
        // A null prediction list yields an empty result. Missing images fall back to an empty pool
        // and then to an empty URL.
        return list?.map {
            SearchResult(
                uuid = it.assetId,
                title = it.name,
                type = convertToSearchType(it.assetType),
                relevantImage = imagePoolMapper.mapSingle(it.images.orEmpty()).medium2To3.orEmpty(),
                provider = it.providerName,
                providerLogo = it.channelLogo,
                purchase = it.purchased
            )
        }.orEmpty()
    }
}
