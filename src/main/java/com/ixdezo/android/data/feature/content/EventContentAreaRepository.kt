/*
 * Keeps sport-event content groups and their assets in step between the content API and the local
 * asset database. requestCgWithAssets and getAssets default the offset to 0 and the limit to
 * getDefaultNetworkPageSize(). They number each asset from the offset and write the assets through
 * insertAssetsIntoDb. Groups fetched for storage get an empty filter placed first, and errors on
 * that path are logged before reaching the caller. Paged reads come from the event DAO query
 * whatever kind of group the id names.
 */
package com.ixdezo.android.data.feature.content

import androidx.paging.DataSource
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.FilterContentGroup
import com.ixdezo.android.domain.network.ContentApi
import com.ixdezo.android.domain.repository.content.EventAreaRepository
import com.ixdezo.android.domain.repository.live.LiveInMemoryStorage
import io.reactivex.Single
import timber.log.Timber

/**
 * Content repository for sport-event groups. Rows are read through the event-specific DAO query.
 */
class EventContentAreaRepository(
    private val contentApi: ContentApi,
    localCache: LiveInMemoryStorage,
    private val assetsDb: AssetsDb,
    defaultNetworkPageSize: Int,
) : BaseContentAreaRepository(contentApi, localCache, assetsDb, defaultNetworkPageSize), EventAreaRepository {

    /**
     * Runs through fetchContentGroup, so the returned group already carries the leading empty
     * filter. Assets are stored only when the request succeeds, numbered from the offset.
     */
    override fun requestCgWithAssets(groupId: String, offset: Int?, limit: Int?): Single<ContentGroup> =
        fetchContentGroup(groupId, offset, limit)
            .doOnSuccess { storeGroupAssets(groupId, offset ?: 0, it) }

    /**
     * Every group id gets the event query; there is no live or user branch here.
     */
    override fun getContentGroupPagedSource(contentGroupId: String): DataSource.Factory<*, *> =
        assetsDb.getAssetSyncDao().eventsByGroup(contentGroupId)

    /**
     * A null limit falls back to getDefaultNetworkPageSize(). Numbering starts at the offset, e.g.
     * offset 36 with three assets stores 36, 37 and 38.
     */
    override fun getAssets(groupId: String, offset: Int?, limit: Int?): Single<List<Asset>> =
        contentApi.requestNewAssetsByContentGroup(groupId, offset ?: 0, limit ?: getDefaultNetworkPageSize(), null)
            .doOnSuccess { storeNumberedAssets(groupId, offset ?: 0, it) }

    /**
     * Unlike requestCgWithAssets, this returns the server group without adding the extra filter
     * entry and without storing anything.
     */
    override fun getEventGroup(groupId: String, offset: Int?, limit: Int?, filters: String): Single<ContentGroup> =
        contentApi.requestNewCgWithAssets(groupId, offset ?: 0, limit ?: getDefaultNetworkPageSize(), filters)

    /**
     * Changes the passed group in place and returns that same object. For example, filters [A, B]
     * become ["", A, B], and null filters become a list holding only the empty entry.
     */
    private fun prependEmptyFilter(group: ContentGroup): ContentGroup {
        val updatedFilters = mutableListOf<FilterContentGroup>()
        updatedFilters.add(FilterContentGroup("", ""))
        updatedFilters.addAll(group.filters ?: emptyList())
        group.filters = updatedFilters
        return group
    }

    /**
     * Public so other code can store an already fetched list. Storage goes through
     * insertAssetsIntoDb, and the asset objects themselves receive the numbers.
     */
    fun storeNumberedAssets(
        contentGroupId: String,
        baseNumber: Int,
        assets: List<Asset>
    ) {
        val assetsWithNumbers = assets.mapIndexed { index, asset ->
            asset.apply { number = baseNumber + index }
        }
        insertAssetsIntoDb(contentGroupId, assetsWithNumbers)
    }

    /**
     * doOnError only logs, so a failed request still reaches the caller as an error, and
     * prependEmptyFilter is skipped.
     */
    private fun fetchContentGroup(contentGroupId: String, offset: Int?, limit: Int?): Single<ContentGroup> {
        val actualOffset = offset ?: 0
        val actualLimit = limit ?: getDefaultNetworkPageSize()

        return contentApi.requestNewCgWithAssets(contentGroupId, actualOffset, actualLimit, null)
            .map { prependEmptyFilter(it) }
            .doOnError { Timber.e(it) }
    }

    /**
     * Numbers the group's embedded assets from the base offset and inserts them under the group
     * id.
     */
    private fun storeGroupAssets(contentGroupId: String, baseNumber: Int, contentGroup: ContentGroup) {
        val assetsWithNumbers = contentGroup.assets.mapIndexed { index, asset ->
            asset.apply { number = baseNumber + index }
        }
        insertAssetsIntoDb(contentGroupId, assetsWithNumbers)
    }

    companion object
}
