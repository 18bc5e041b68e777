/*
 * Pages the assets of one content group under an optional quick filter and sorting. The base
 * class's offset and limit go straight to the content-group query, and the coroutine suspends on
 * the returned Single.
 */
package com.ixdezo.android.data.feature.filter

import com.ixdezo.android.domain.network.FilterApi
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.filter.QuickFilter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import tv.oneplusone.core.model.filter.Sorting

class FilteredContentGroupAssetsPagingSource(
    private val contentGroupId: String,
    private val filter: QuickFilter?,
    private val sorting: Sorting?,
    private val filterApi: FilterApi,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    positionOffset: Int,
    pageSize: Int = 20
) : OffsetAssetsPagingSource(ioDispatcher, positionOffset, pageSize) {

    /**
     * An error from the Single is thrown here and caught by the base load.
     */
    override suspend fun fetch(offset: Int, limit: Int): List<Asset> =
        filterApi.requestFilteredAssetsContentGroup(
            contentGroupId,
            filter?.id,
            sorting?.id,
            offset,
            limit
        ).await()
}
