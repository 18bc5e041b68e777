/*
 * Fetches a content group's assets from the network, numbers each asset by its absolute position
 * in the group, and hands them to the base class to store in the database, while paged reads come
 * from the database. Both network methods treat a null offset as 0 and a null limit as the base
 * class's default page size. Storing runs in doOnSuccess, so it happens before downstream
 * subscribers receive the same, already numbered, assets.
 */
package com.ixdezo.android.data.feature.content

import androidx.paging.DataSource

import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.network.ContentApi
import com.ixdezo.android.domain.repository.live.LiveInMemoryStorage

import io.reactivex.Single

class ContentAreaRepositoryImpl(
    private val contentApi: ContentApi,
    localCache: LiveInMemoryStorage,
    private val assetsDb: AssetsDb,
    defaultNetworkPageSize: Int
) : BaseContentAreaRepository(contentApi, localCache, assetsDb, defaultNetworkPageSize) {

    /**
     * Numbers assets by offset plus index: with offset 20 and three assets, they get numbers 20,
     * 21 and 22.
     */
    override fun requestCgWithAssets(groupId: String, offset: Int?, limit: Int?): Single<ContentGroup> {
        val offsetVal = offset ?: 0
        return contentApi.requestCgWithAssets(groupId, offsetVal, limit ?: getDefaultNetworkPageSize())
            .doOnSuccess {
                // The number is set on each asset object in place, so the emitted group carries
                // the same numbered assets that are stored.
                val assets = it.assets.mapIndexed { index, asset ->
                    asset.number = offsetVal + index
                    asset
                }
                super.insertAssetsIntoDb(groupId, assets)
            }
    }

    /**
     * Live groups are read through their own query. Any other id uses the generic one.
     */
    override fun getContentGroupPagedSource(contentGroupId: String): DataSource.Factory<*, *> {
        // Live ids and all other ids are read through different DAO queries, so the choice depends
        // only on the id.
        return when {
            ContentGroup.isLiveSpecific(contentGroupId) -> {
                assetsDb.getAssetSyncDao().liveChannelsByGroup(contentGroupId)
            }
            else -> {
                assetsDb.getAssetSyncDao().assetsByGroup(contentGroupId)
            }
        }
    }

    /**
     * Does the same numbering and storing as requestCgWithAssets, but the API returns a bare asset
     * list, which is also what this Single emits.
     */
    override fun getAssets(groupId: String, offset: Int?, limit: Int?): Single<List<Asset>> {
        val offsetVal = offset ?: 0
        return contentApi.requestAssetsByContentGroup(groupId, offsetVal, limit ?: getDefaultNetworkPageSize())
            .doOnSuccess {
                val assets = it.mapIndexed { index, asset ->
                    asset.number = offsetVal + index
                    asset
                }
                super.insertAssetsIntoDb(groupId, assets)
            }
    }
}
