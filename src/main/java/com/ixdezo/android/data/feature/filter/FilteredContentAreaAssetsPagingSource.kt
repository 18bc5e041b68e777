/*
 * Pages assets that match a list of filter variants, optionally narrowed by a quick filter and
 * ordered by a sorting. Each offset and limit chosen by the base class is forwarded to the
 * content-area query, and a null filter or sorting is sent as a null id.
 */
package com.ixdezo.android.data.feature.filter

import com.ixdezo.android.domain.network.FilterApi
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.filter.FilterVariant
import com.ixdezo.android.domain.model.filter.QuickFilter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import tv.oneplusone.core.model.filter.Sorting

class FilteredContentAreaAssetsPagingSource(
    private val filterVariants: List<FilterVariant>,
    private val filter: QuickFilter?,
    private val sorting: Sorting?,
    private val filterApi: FilterApi,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    positionOffset: Int,
    pageSize: Int = 20
) : OffsetAssetsPagingSource(ioDispatcher, positionOffset, pageSize) {

    /**
     * await suspends until the Single emits; an error from it is thrown here and turned into an
     * error result by load.
     */
    override suspend fun fetch(offset: Int, limit: Int): List<Asset> =
        filterApi.requestFilteredAssetsContentArea(
            filterVariants.map { it.id },
            filter?.id,
            sorting?.id,
            offset,
            limit
        ).await()
}
