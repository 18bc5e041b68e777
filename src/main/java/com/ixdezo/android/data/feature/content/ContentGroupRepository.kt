/*
 * Serves content-group assets from the local asset database and fills that database from the
 * content API. The one-shot loaders fetch a group or a page, number each asset from the requested
 * offset and pass the numbered list to groupAndSaveAssets. The paging path builds a Pager with a
 * remote mediator given the API and database. A DAO paging source, picked by whether the group id
 * is live- or user-specific, reads the rows back. Page sizes follow device orientation at the
 * moment the flow is built.
 */
package com.ixdezo.android.data.feature.content

import androidx.paging.DataSource
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.api.ContentAreaApi
import app.livetv.channel.LiveChannelView
import com.ixdezo.android.data.feature.content.mediators.ContentGroupRemoteMediator
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import content.DeviceInfoProvider
import ej.t
import kotlinx.coroutines.flow.Flow

class ContentGroupRepository(
    private val contentApi: ContentAreaApi,
    localCache: LiveChannelView,
    private val assetsDb: AssetsDb,
    private val deviceInfoProvider: DeviceInfoProvider,
    endTimeRestrictionHours: Int,
) : ContentRepository(contentApi, localCache, assetsDb, endTimeRestrictionHours) {

    /**
     * A null offset becomes 0 and a null limit becomes getPageSize(). The same offset is the
     * numbering base, so a group fetched at offset 18 stores its first asset as number 18. The
     * fetched group is handed to saveGroupDescriptionAsync and then to storeGroupAssets.
     */
    override fun loadContentGroup(contentGroupId: String, offset: Int?, limit: Int?): t<ContentGroup> =
        contentApi.requestCgWithAssets(contentGroupId, offset ?: 0, limit ?: getPageSize())
            .z { saveGroupDescriptionAsync(contentGroupId, it) }
            .v { storeGroupAssets(contentGroupId, offset ?: 0, it) }

    /**
     * Checks run in order, so an id that is both live- and user-specific gets the live factory.
     * Unlike createPagingSource, only the group id is tested here, never an asset type.
     */
    override fun getAssetSourceFactory(contentGroupId: String): DataSource.Factory<Int, Asset> =
        when {
            ContentGroup.Companion.isLiveSpecific(contentGroupId) -> assetsDb.assetSyncDao.liveAssetDataSourceFactory(contentGroupId)
            ContentGroup.Companion.isUserSpecific(contentGroupId) -> assetsDb.assetSyncDao.userAssetDataSourceFactory(contentGroupId)
            else -> assetsDb.assetSyncDao.assetDataSourceFactory(contentGroupId)
        }

    /**
     * Fetches only the asset page, not the group, so no group description is written on this path;
     * numbering still starts at the offset.
     */
    override fun loadAssetsPage(contentGroupId: String, offset: Int?, limit: Int?): t<List<Asset>> =
        contentApi.requestAssetsByContentGroup(contentGroupId, offset ?: 0, limit ?: getPageSize())
            .v { storeNumberedAssets(contentGroupId, offset ?: 0, it) }

    override fun getPagingFlow(contentGroupId: String, assetType: Asset.AssetType): Flow<PagingData<Asset>> =
        createPagingFlow(contentGroupId, assetType)

    /**
     * Worked sizes: landscape loads 90 rows first (three pages of 30) and prefetches 18 ahead,
     * while portrait loads 36 (two pages of 18) and prefetches 9. Orientation is read once per
     * call, so a flow keeps its sizes after the device rotates.
     */
    private fun createPagingConfig(): PagingConfig {
        val isLandscape = deviceInfoProvider.isLandscape()
        val firstPageSize = if (isLandscape) 90 else 36
        val regularPageSize = if (isLandscape) 30 else 18
        val prefetchDistance = if (isLandscape) 18 else 9

        return PagingConfig(
            pageSize = regularPageSize,
            prefetchDistance = prefetchDistance,
            enablePlaceholders = true,
            initialLoadSize = firstPageSize
        )
    }

    private fun createPagingSource(
        contentGroupId: String,
        assetType: Asset.AssetType
    ): PagingSource<Int, out Asset> {
        // Here the live check uses the group id, like the user check and getAssetSourceFactory,
        // and also the asset type's name.
        return when {
            // The live branch wins over the user branch, so a group matching both is read with the
            // live query.
            ContentGroup.Companion.isLiveSpecific(contentGroupId) || ContentGroup.Companion.isLiveSpecific(assetType.name) -> assetsDb.assetSyncDao.liveAssetPagingSource(contentGroupId)
            ContentGroup.Companion.isUserSpecific(contentGroupId) -> assetsDb.assetSyncDao.userAssetPagingSource(contentGroupId)
            else -> assetsDb.assetSyncDao.assetPagingSource(contentGroupId)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalPagingApi::class)
    private fun createPagingFlow(
        contentGroupId: String,
        assetType: Asset.AssetType
    ): Flow<PagingData<Asset>> = Pager(
        config = createPagingConfig(),
        remoteMediator = ContentGroupRemoteMediator(
            contentGroupId = contentGroupId,
            contentApi = contentApi,
            assetsDb = assetsDb
        )
    ) {
        // The sources differ in row type; the pager works with plain assets
        createPagingSource(contentGroupId, assetType) as PagingSource<Int, Asset>
    }.flow

    private fun saveGroupDescriptionAsync(contentGroupId: String, contentGroup: ContentGroup): t<ContentGroup> =
        ej.a_2.o { persistGroupDescription(contentGroupId, contentGroup) }
            .z(qj.a_2.c())
            .e(t.F(contentGroup))

    /**
     * Only the description of the group with this id is written; its asset rows are left alone.
     */
    private fun persistGroupDescription(contentGroupId: String, contentGroup: ContentGroup) {
        assetsDb.assetSyncDao.updateGroupDescription(contentGroupId, contentGroup.groupDescription)
    }

    private fun storeNumberedAssets(
        contentGroupId: String,
        baseNumber: Int,
        assets: List<Asset>
    ) {
        // apply changes the asset objects themselves, so the caller's list carries the numbers
        // too. For example, base 18 with two assets gives numbers 18 and 19.
        val assetsWithNumbers = assets.mapIndexed { index, asset ->
            asset.apply { number = baseNumber + index }
        }
        groupAndSaveAssets(contentGroupId, assetsWithNumbers)
    }

    private fun storeGroupAssets(contentGroupId: String, baseNumber: Int, contentGroup: ContentGroup) {
        // Numbers the group's embedded assets the same way as storeNumberedAssets before saving
        // them under the group id.
        val assetsWithNumbers = contentGroup.assets.mapIndexed { index, asset ->
            asset.apply { number = baseNumber + index }
        }
        groupAndSaveAssets(contentGroupId, assetsWithNumbers)
    }

    companion object
}
