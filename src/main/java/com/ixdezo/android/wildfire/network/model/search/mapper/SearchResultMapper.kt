/*
 * Turns search predictions into domain search results, one for each prediction and in the same
 * order. A null list gives an empty list.
 */
package com.ixdezo.android.wildfire.network.model.search.mapper

import com.lordeLio.dto.assets.mapper.ImagePoolMapper
import com.ixdezo.android.domain.model.search.SearchResult
import com.ixdezo.android.wildfire.network.model.search.SearchPrediction

class SearchResultMapper(
    private val imagePoolMapper: ImagePoolMapper
) : SearchBaseMapper() {
    fun fromPredictionToSearchResult(response: List<SearchPrediction>?): List<SearchResult> {
       return response?.map {
           // SearchPrediction.images turns an empty list into null, and the null is turned back
           // into an empty list here, so the image pool mapper never gets null.
           SearchResult(
               id = it.assetId,
               name = it.name,
               type = convertToSearchType(it.assetType),
               imagePool = imagePoolMapper.mapSingle(it.images ?: emptyList()),
               providerName = it.providerName,
               channelLogo = it.channelLogo,
               isPurchased = it.purchased
           )
       } ?: emptyList()
    }
}
