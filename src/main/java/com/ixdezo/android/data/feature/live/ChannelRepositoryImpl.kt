/*
 * Loads a page of a content group's assets from the network, pairs them with current programs
 * through zipper, stores them by type and then streams the group back from the database. Regular
 * assets go through assetDao. Live channels go through liveChannelDao inside one transaction. Both
 * insert first, update the rows that failed to insert, then write the group-to-asset link rows.
 * All dependencies are lateinit, so each must be assigned before any method uses it.
 */
package com.ixdezo.android.data.feature.live

import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.data.storage.db.asset.BaseAssetDao
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.AssetsContentGroups
import com.ixdezo.android.domain.model.asset.live.LiveChannel
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.network.ContentApi
import com.ixdezo.android.domain.network.LiveApi
import com.ixdezo.android.domain.repository.live.ChannelRepository

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class ChannelRepositoryImpl : ChannelRepository {
    private lateinit var contentApi: ContentApi
    private lateinit var liveApi: LiveApi
    private lateinit var assetsDb: AssetsDb
    private lateinit var zipper: BiFunction<List<Asset>, List<*>, List<Asset>>

    /**
     * A failed program request becomes an empty list, so the asset page still loads and is stored.
     */
    private fun fetchCurrentPrograms(channelIds: List<String>) =
        liveApi.requestCurrentPrograms(channelIds).onErrorReturn { emptyListOnError(it) }

    /**
     * The throwable is discarded, and the type parameter lets the empty list match any element
     * type.
     */
    private fun <T> emptyListOnError(it: Throwable): List<T> = emptyList()

    /**
     * A null or empty list skips both the asset writes and the link rows.
     */
    private fun saveAssets(contentGroupId: String, assets: List<Asset>?) {
        if (!assets.isNullOrEmpty()) {
            insertAndUpdateAssets(contentGroupId, assets, assetsDb.assetDao())
            saveAssetsContentGroups(contentGroupId, assets)
        }
    }

    /**
     * Writes one link row per asset, keyed by the asset's uuid.
     */
    private fun saveAssetsContentGroups(contentGroupId: String, assets: List<Asset>) {
        val assetsToInsert = assets.map { AssetsContentGroups(contentGroupId, it.uuid) }
        assetsDb.contentGroupDao().insertAssetContentGroups(assetsToInsert).let {
            Timber.tag("ASSET_DB").a("Inserted ${it.size} content data for groupId {$contentGroupId} into DB")
        }
    }

    /**
     * Example: for a movie, an episode and a live channel, the movie goes to saveAssets, the
     * channel goes to saveLiveChannels and the episode is not stored. Any type other than live
     * channel or episode counts as a regular asset.
     */
    private fun saveAssetsByType(contentGroupId: String, assets: List<Asset>) {
        if (assets.isEmpty()) return
        Timber.tag("ASSET_DB").a("Incoming asset size: ${assets.size}, groupId: $contentGroupId")
        assets.groupBy { it.type }
            .filterKeys { it != Asset.AssetType.LIVE_CHANNEL }
            .filterKeys { it != Asset.AssetType.EPISODE }
            .flatMap { (_, assetValues) -> assetValues }
            .let { onlyTvShowsAndMovies ->
                saveAssets(contentGroupId, onlyTvShowsAndMovies)
            }
        (assets.groupBy { it.type }[Asset.AssetType.LIVE_CHANNEL])?.let {
            // Throws ClassCastException if an asset typed LIVE_CHANNEL is not a LiveChannel
            // instance.
            saveLiveChannels(contentGroupId, it.map { asset -> asset as LiveChannel })
        }
    }

    /**
     * The assets are saved before switching to the database stream. That stream reflects stored
     * rows rather than the network page.
     */
    internal fun requestAssetsByContentGroup(contentGroupId: String, offset: Int, limit: Int): Flowable<Asset> =
        contentApi.requestAssetsByContentGroup(contentGroupId, offset, limit).L(Schedulers.c())
            .flatMap { assets ->
                Single.just(assets).zipWith(fetchCurrentPrograms(assets.map { it.uuid }), zipper)
            }
            .Y()
            .flatMap { flowableAssets ->
                saveAssetsByType(contentGroupId, flowableAssets)
                getContentGroupFlowable(contentGroupId)
            }

    /**
     * Relies on results being in the same order as assets. Example: results [5, -1, 7] mark only
     * assets[1] as a conflict, and that asset is then updated.
     */
    private fun insertAndUpdateAssets(contentGroupId: String, assets: List<Asset>, assetDao: BaseAssetDao<Asset>) {
        assetDao.insertAssets(assets).let { results ->
            Timber.tag("ASSET_DB").a("{$contentGroupId} -> try to insert ${results.size} assets into DB")
            val conflicts = results.mapIndexedNotNull { index, row ->
                if (row < 0) assets[index] else null
            }
            Timber.tag("ASSET_DB").a("{$contentGroupId} -> conflicts size  ${conflicts.map { it.name }}")
            assetDao.updateAssets(conflicts).let {
                Timber.tag("ASSET_DB").a("{$contentGroupId} -> update result size  $it")
            }
        }
    }

    /**
     * Live-specific ids read through a separate query, the same split used when paging content
     * groups.
     */
    fun getContentGroupFlowable(contentGroupId: String): Flowable<Asset> {
        return when {
            ContentGroup.isLiveSpecific(contentGroupId) ->
                assetsDb.contentGroupDao().getLiveContentGroupFlowable(contentGroupId)
            else -> assetsDb.contentGroupDao().getContentGroupFlowable(contentGroupId)
        }
    }

    /**
     * Uses a transaction, so the inserts, the conflict updates and the link rows for live channels
     * are committed together. The regular asset path has no such transaction.
     */
    fun saveLiveChannels(contentGroupId: String, assets: List<LiveChannel>?) {
        if (!assets.isNullOrEmpty()) {
            assetsDb.runInTransaction {
                assetsDb.liveChannelDao().run {
                    // An unchecked cast lets the live channel DAO reuse the shared
                    // insert-then-update routine.
                    insertAndUpdateAssets(contentGroupId, assets, this as BaseAssetDao<Asset>)
                    saveAssetsContentGroups(contentGroupId, assets)
                }
            }
        }
    }

    companion object
}
