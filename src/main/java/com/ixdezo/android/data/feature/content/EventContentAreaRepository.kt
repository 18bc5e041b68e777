package com.ixdezo.android.data.feature.content

import androidx.paging.DataSource
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.map
import app.api.ContentAreaApi
import app.livetv.channel.LiveChannelView
import com.ixdezo.android.data.feature.content.mediators.EventGroupRemoteMediator
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.FilterContentGroup
import content.DeviceInfoProvider
import ej.t
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import repository.EventAreaRepository

/**
 * Content repository for sport-event groups. Rows are read through the event-specific DAO queries
 * and paged with EventGroupRemoteMediator.
 */
class EventContentAreaRepository(
    private val contentApi: ContentAreaApi,
    localCache: LiveChannelView,
    private val assetsDb: AssetsDb,
    private val deviceInfoProvider: DeviceInfoProvider,
    endTimeRestrictionHours: Int,
) : ContentRepository(contentApi, localCache, assetsDb, endTimeRestrictionHours), EventAreaRepository {

    /**
     * Assets are numbered from the requested offset (0 when null). This is the same offset sent to
     * the server, so the stored order follows the server order.
     */
    override fun loadContentGroup(contentGroupId: String, offset: Int?, limit: Int?): t<ContentGroup> =
        fetchContentGroup(contentGroupId, offset, limit)
            .v { storeGroupAssets(contentGroupId, offset ?: 0, it) }

    override fun getAssetSourceFactory(contentGroupId: String): DataSource.Factory<Int, Asset> =
        assetsDb.assetSyncDao.eventDataSourceFactory(contentGroupId)

    /**
     * A null limit falls back to getPageSize(). Numbering starts at the offset, e.g. offset 36
     * with three assets stores 36, 37 and 38.
     */
    override fun loadAssetsPage(contentGroupId: String, offset: Int?, limit: Int?): t<List<Asset>> =
        contentApi.requestNewAssetsByContentGroup(contentGroupId, offset ?: 0, limit ?: getPageSize())
            .v { storeNumberedAssets(contentGroupId, offset ?: 0, it) }

    override fun getAssetPagingFlow(contentGroupId: String, assetType: Asset.AssetType, categoryId: String?): Flow<PagingData<Asset>> =
        createEventPagingFlow(contentGroupId, categoryId)

    /**
     * Unlike loadContentGroup, this returns the server group without adding the extra filter entry
     * and without storing anything.
     */
    override fun requestNewContentGroup(contentGroupId: String, offset: Int?, limit: Int?, filterId: String?): t<ContentGroup> =
        contentApi.requestNewCgWithAssets(contentGroupId, offset ?: 0, limit ?: getPageSize(), filterId)

    override fun getPagingFlow(contentGroupId: String, assetType: Asset.AssetType): Flow<PagingData<Asset>> =
        createEventPagingFlow(contentGroupId, null)

    /**
     * Mutates and returns the same group instance. A null filter list becomes a list holding only
     * the added entry.
     */
    private fun prependEmptyFilter(group: ContentGroup): ContentGroup {
        val updatedFilters = mutableListOf<FilterContentGroup>()
        updatedFilters.add(FilterContentGroup("", ""))
        updatedFilters.addAll(group.filters ?: emptyList())
        group.filters = updatedFilters
        return group
    }

    /**
     * Orientation is read once per Pager, so a later rotation does not resize an existing flow.
     * Portrait loads 36 first (two pages of 18); landscape loads 48 first, then pages of 30.
     */
    private fun createPagingConfig(): PagingConfig {
        val isLandscape = deviceInfoProvider.isLandscape()
        val firstPageSize = if (isLandscape) 48 else 36
        val regularPageSize = if (isLandscape) 30 else 18
        val prefetchDistance = if (isLandscape) 18 else 9

        return PagingConfig(
            pageSize = regularPageSize,
            prefetchDistance = prefetchDistance,
            enablePlaceholders = true,
            initialLoadSize = firstPageSize
        )
    }

    private fun createPagingSource(contentGroupId: String): PagingSource<Int, SportEvent> =
        assetsDb.assetSyncDao.eventPagingSource(contentGroupId)

    /**
     * The mediator receives this repository and the filter id. categoryId from getAssetPagingFlow
     * is passed through as filterId, while getPagingFlow passes null.
     */
    @OptIn(ExperimentalPagingApi::class)
    private fun createEventPagingFlow(
        contentGroupId: String,
        filterId: String?
    ): Flow<PagingData<Asset>> = Pager(
        config = createPagingConfig(),
        remoteMediator = EventGroupRemoteMediator(
            contentGroupId = contentGroupId,
            filterId = filterId,
            ecaRepository = this,
            assetsDb = assetsDb
        )
    ) {
        createPagingSource(contentGroupId)
    }.flow.map { pagingData ->
        // Sport events are handed on as plain assets
        pagingData.map { it as Asset }
    }

    /**
     * Overwrites number in place on every passed asset before saving, so callers holding these
     * objects see the new numbers.
     */
    fun storeNumberedAssets(
        contentGroupId: String,
        baseNumber: Int,
        assets: List<Asset>
    ) {
        val assetsWithNumbers = assets.mapIndexed { index, asset ->
            asset.apply { number = baseNumber + index }
        }
        groupAndSaveAssets(contentGroupId, assetsWithNumbers)
    }

    private fun fetchContentGroup(contentGroupId: String, offset: Int?, limit: Int?): t<ContentGroup> {
        val actualOffset = offset ?: 0
        val actualLimit = limit ?: getPageSize()

        return contentApi.requestNewCgWithAssets(contentGroupId, actualOffset, actualLimit)
            .G { prependEmptyFilter(it) }
            .s { Ek.a_2.a.d(it) }
    }

    private fun storeGroupAssets(contentGroupId: String, baseNumber: Int, contentGroup: ContentGroup) {
        val assetsWithNumbers = contentGroup.assets.mapIndexed { index, asset ->
            asset.apply { number = baseNumber + index }
        }
        groupAndSaveAssets(contentGroupId, assetsWithNumbers)
    }

    companion object
}
