/*
 * Loads live channel groups and pages of channels from the content API and stores them in the
 * assets database through the inherited insertAssetsIntoDb, while paged sources read the channels
 * back from that database. Group requests number each asset by its absolute position. Plain asset
 * requests also ask the live API for current programs in parallel, then copy each program's title
 * and finish time onto the matching channel before storing. A failed program request gives no
 * programs instead of failing the page.
 */
package com.ixdezo.android.data.feature.live

import androidx.paging.DataSource
import app.livetv.channel.LiveContentAreaRepository
import com.ixdezo.android.data.feature.content.BaseContentAreaRepository
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.live.LiveChannel
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.network.ContentApi
import com.ixdezo.android.domain.network.LiveApi
import com.ixdezo.android.domain.repository.live.LiveAreaRepository
import com.ixdezo.android.domain.repository.live.LiveInMemoryStorage
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class LiveAreaRepositoryImpl(
    private val contentApi: ContentApi,
    private val liveApi: LiveApi,
    localCache: LiveInMemoryStorage,
    private val assetsDb: AssetsDb,
    defaultNetworkPageSize: Int
) : BaseContentAreaRepository(contentApi, localCache, assetsDb, defaultNetworkPageSize),
    LiveAreaRepository, LiveContentAreaRepository {

    // Sets the current program of each live channel that has one
    private val programMerger =
        BiFunction<List<Asset>, List<Program>, List<Asset>> { channels, programs ->
            val programsMap = programs.associateBy { it.assetId }
            // Changes the channels in place and returns the same list. A channel is updated only
            // when it is a LiveChannel whose uuid matches a program's assetId, and if several
            // programs share an assetId the last one wins.
            channels.forEach { channel ->
                programsMap[channel.uuid]?.run {
                    (channel as? LiveChannel)?.apply {
                        currentProgram = title
                        currentProgramFinish = finish
                    }
                }
            }
            channels
        }

    override fun requestCgWithAssets(groupId: String, offset: Int?, limit: Int?): Single<ContentGroup> {
        // A null offset means the first page, and each asset's number is its absolute position, so
        // offset 40 and index 2 give number 42.
        val absOffset = offset ?: 0
        return contentApi.requestCgWithAssets(groupId, absOffset, limit ?: getDefaultNetworkPageSize())
            .doOnSuccess { contentGroup ->
                val assets = contentGroup.assets.mapIndexed { index, asset ->
                    asset.apply { number = absOffset + index }
                }
                super.insertAssetsIntoDb(groupId, assets)
            }
    }

    override fun getContentGroupPagedSource(contentGroupId: String): DataSource.Factory<*, *> =
        if (ContentGroup.isLiveSpecific(contentGroupId)) {
            assetsDb.getAssetSyncDao().liveChannelsByGroup(contentGroupId)
        } else {
            assetsDb.getAssetSyncDao().orderedLiveChannelsByGroup(contentGroupId)
        }

    override fun getAssets(
        groupId: String,
        offset: Int?,
        limit: Int?
    ): Single<List<Asset>> {
        val absOffset = offset ?: 0

        val allAssets = contentApi.requestAssetsByContentGroup(groupId, absOffset, limit ?: getDefaultNetworkPageSize())
        val allPrograms = allAssets.flatMap { assets ->
            val allChannelsSingle = Single.just(assets).subscribeOn(Schedulers.io())
            // Both sources run on the io scheduler and zip waits for both, so the merger gets the
            // full page and its programs together.
            val programsSingle = fetchCurrentPrograms(assets.map { it.uuid })
            Single.zip(allChannelsSingle, programsSingle, programMerger)
        }

        return allPrograms.doOnSuccess { assets -> insertAssetsIntoDb(groupId, assets) }
    }

    private fun fetchCurrentPrograms(channelIds: List<String>): Single<List<Program>> {
        return liveApi.requestCurrentPrograms(channelIds)
            .onErrorReturn { emptyList() }
            .subscribeOn(Schedulers.io())
    }
}
