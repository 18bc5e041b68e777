/*
 * Loads content groups and their assets from ContentAreaApi, numbers or enriches the assets, and
 * saves them through the base class's groupAndSaveAssets. loadAssetsByGroup passes each fetched
 * page, together with the current programs from EpgApi, to channelProgramCombiner, so live
 * channels carry their current program title and finish. getPagedAssets builds a Pager in which a
 * remote mediator fills AssetsDb while paging sources read it back. Page sizes depend on whether
 * the device is a tablet. Live-specific group ids select the live DAO queries throughout.
 */
package app.livecontent

import androidx.paging.DataSource
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.api.ContentAreaApi
import app.api.EpgApi
import app.livetv.channel.LiveContentAreaRepository
import app.livetv.channel.LiveChannelView
import com.ixdezo.android.data.feature.content.ContentRepository
import com.ixdezo.android.data.feature.content.mediators.LiveContentGroupRemoteMediator
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.live.LiveChannel
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.live.epg.Program
import content.DeviceInfoProvider
import ej.t
import jj.c_2
import kotlinx.coroutines.flow.Flow

/**
 * localCache is only handed to ContentRepository. Method bodies read the inherited pageSize,
 * because the constructor parameter is not a property.
 */
class LiveContentGroupRepository(
    private val contentApi: ContentAreaApi,
    private val liveApi: EpgApi,
    localCache: LiveChannelView,
    private val assetsDb: AssetsDb,
    private val deviceInfoProvider: DeviceInfoProvider,
    pageSize: Int
) : ContentRepository(contentApi, localCache, assetsDb, pageSize), LiveContentAreaRepository {

    // Sets each live channel's current program from the programs keyed by channel id.
    private val channelProgramCombiner: c_2<List<Asset>, List<Program>, List<Asset>> =
        c_2 { channels, programs ->
            val programsMap = programs.associateBy { it.assetId }

            // associateBy keeps the last program per assetId. Channels without a match, and assets
            // that are not LiveChannel, keep their values. The same list is changed in place and
            // returned.
            channels.forEach { asset ->
                val program = programsMap[asset.uuid]

                if (asset is LiveChannel && program != null) {
                    asset.setCurrentProgram(program.title)
                    asset.setCurrentProgramFinish(program.finish)
                }
            }

            channels
        }

    override fun loadGroupWithAssets(groupId: String, startNumber: Int?, count: Int?): t<ContentGroup> {
        // A null start defaults to offset 0 and a null count to the inherited page size, so (id,
        // null, null) asks for the first page.
        val offset = startNumber ?: 0
        val limit = count ?: pageSize

        return contentApi.requestCgWithAssets(groupId, offset, limit)
            .v {
                numberAndSaveAssets(groupId, offset, it)
            }
    }

    private fun numberAndSaveAssets(groupId: String, startNumber: Int, group: ContentGroup) {
        val numberedAssets = mutableListOf<Asset>()

        // Numbers continue from the offset: with startNumber 20, the third asset gets number 22.
        // The asset objects themselves are modified.
        group.assets.forEachIndexed { index, it ->
            it.number = index + startNumber
            numberedAssets.add(it)
        }

        super.groupAndSaveAssets(groupId, numberedAssets)
    }

    override fun loadAssetsByGroup(groupId: String, startNumber: Int?, count: Int?): t<List<Asset>> {
        val offset = startNumber ?: 0
        val limit = count ?: pageSize

        return contentApi.requestAssetsByContentGroup(groupId, offset, limit)
            .z { assets ->
                zipCurrentPrograms(assets)
            }.v { assets ->
                saveGroupAssets(groupId, assets)
            }
    }

    private fun zipCurrentPrograms(channels: List<Asset>): t<List<Asset>> {
        val channelIds = channels.map { it.uuid }

        // When the program request falls back to an empty list, channelProgramCombiner finds no
        // programs and returns the channels unchanged.
        return t.Y(
            t.F(channels).P(qj.a_2.c()),
            fetchCurrentPrograms(channelIds),
            channelProgramCombiner
        )
    }

    override fun createDataSourceFactory(contentGroupId: String): DataSource.Factory<Int, Asset> {
        // Makes the same live-or-general DAO choice as createPagingSource, but for the older
        // DataSource.Factory paging API.
        return if (ContentGroup.isLiveSpecific(contentGroupId)) {
            assetsDb.getAssetSyncDao().getLiveAssetsFactory(contentGroupId)
        } else {
            assetsDb.getAssetSyncDao().getAssetsFactory(contentGroupId)
        }
    }

    fun createPagingSource(contentGroupId: String): PagingSource<Int, Asset> {
        return if (ContentGroup.isLiveSpecific(contentGroupId)) {
            assetsDb.getAssetSyncDao().getLivePagingSource(contentGroupId)
        } else {
            assetsDb.getAssetSyncDao().getPagingSource(contentGroupId)
        }
    }

    override fun getPagedAssets(
        contentGroupId: String,
        type: Asset.AssetType
    ): Flow<PagingData<Asset>> {
        val config = createPagingConfig()
        // Each call gets a new mediator for this group, which loads from contentApi into assetsDb.
        val mediator = LiveContentGroupRemoteMediator(contentGroupId, contentApi, assetsDb)

        // The factory lambda builds a fresh PagingSource each time, which Pager needs whenever the
        // previous source is invalidated, for example after the mediator writes rows.
        return Pager(
            config = config,
            remoteMediator = mediator,
            pagingSourceFactory = {
                pagingSourceForGroup(contentGroupId)
            }
        ).flow
    }

    private fun createPagingConfig(): PagingConfig {
        val isTablet = deviceInfoProvider.isTablet()

        // On a tablet the first load is 48 items, pages are 30 and prefetch starts 18 items from
        // the edge. On a phone these are 36, 18 and 9. This local pageSize shadows the inherited
        // one.
        val initialLoadSize = if (isTablet) 48 else 36
        val pageSize = if (isTablet) 30 else 18
        val prefetchDistance = if (isTablet) 18 else 9

        return PagingConfig(
            pageSize = pageSize,
            prefetchDistance = prefetchDistance,
            enablePlaceholders = true,
            initialLoadSize = initialLoadSize
        )
    }

    private fun pagingSourceForGroup(groupId: String): PagingSource<Int, Asset> {
        return createPagingSource(groupId)
    }

    private fun saveGroupAssets(groupId: String, assets: List<Asset>) {
        groupAndSaveAssets(groupId, assets)
    }

    // Failed program requests fall back to an empty list.
    private fun fetchCurrentPrograms(channelIds: List<String>): t<List<Program>> {
        return liveApi.requestCurrentPrograms(channelIds)
            .J(::emptyListOnError)
            .P(qj.a_2.c())
    }

    /**
     * The throwable is discarded, so a failed program request leaves no trace here.
     */
    private fun emptyListOnError(throwable: Throwable): List<Program> = emptyList()

    companion object
}
