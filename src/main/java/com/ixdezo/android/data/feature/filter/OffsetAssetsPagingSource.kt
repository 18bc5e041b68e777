/*
 * Adapts offset/limit fetches to Paging 3, so subclasses only supply fetch. load runs that fetch
 * on the IO dispatcher and derives neighbour keys. getRefreshKey maps a scroll anchor back to an
 * offset.
 */
package com.ixdezo.android.data.feature.filter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixdezo.android.domain.model.asset.Asset
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min

abstract class OffsetAssetsPagingSource(
    private val ioDispatcher: CoroutineDispatcher,
    private val positionOffset: Int,
    private val pageSize: Int
) : PagingSource<Int, Asset>() {

    private val loadedUuids = mutableSetOf<String>()

    final override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Asset> =
        try {
            val offset = params.key ?: 0
            // Example: with the default page size of 20, an initial load of 36 still fetches only
            // 20.
            val limit = min(params.loadSize, pageSize)
            val data = withContext(ioDispatcher) {
                fetch(offset, limit)
            }
            // Drops assets already delivered by earlier pages
            val loadedData = data.filter { loadedUuids.add(it.uuid) }
            LoadResult.Page(
                data = loadedData,
                prevKey = if (offset == 0) null else max(offset - positionOffset, 0),
                nextKey = if (data.size >= limit) offset + data.size else null
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }

    final override fun getRefreshKey(state: PagingState<Int, Asset>): Int? = state.anchorPosition
        ?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(positionOffset) ?: page.nextKey?.minus(positionOffset)
            }
        }

    protected abstract suspend fun fetch(offset: Int, limit: Int): List<Asset>
}
