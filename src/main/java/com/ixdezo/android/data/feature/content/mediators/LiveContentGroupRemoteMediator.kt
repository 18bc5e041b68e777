/*
 * Fills a Room cache of one content group's assets from the network so that Paging can read them
 * page by page. initialize decides whether to skip the first refresh, based on how long ago the
 * group was last updated. load then fetches pages by skip and take offsets. Inside one
 * transaction, a refresh replaces the group's links and an append adds to them.
 */
package com.ixdezo.android.data.feature.content.mediators

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import app.api.ContentAreaApi
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.AssetsContentGroups
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class LiveContentGroupRemoteMediator(
    private val contentGroupId: String,
    private val contentApi: ContentAreaApi,
    private val database: AssetsDb,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : RemoteMediator<Int, Asset>() {

    private val assetDao = database.getAssetDao()
    private val contentGroupDao = database.getACGDao()

    companion object {
        private val cacheExpiry = 5.minutes
    }

    override suspend fun initialize(): InitializeAction = withContext(ioDispatcher) {
        val lastUpdate = contentGroupDao.getLastUpdate(contentGroupId)

        // A null last update counts as stale, so the refresh runs. For example, an update 3
        // minutes ago gives 180000 < 300000, so the refresh is skipped.
        val shouldSkip = lastUpdate?.let {
            val timeSinceUpdate = System.currentTimeMillis() - it
            timeSinceUpdate < cacheExpiry.inWholeMilliseconds
        } ?: false

        if (shouldSkip) {
            InitializeAction.SKIP_INITIAL_REFRESH
        } else {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Asset>
    ): MediatorResult = withContext(ioDispatcher) {
        try {
            val skip = when (loadType) {
                LoadType.REFRESH -> 0
                // Pages only grow at the end from offset 0, so there is never anything to prepend.
                LoadType.PREPEND -> return@withContext MediatorResult.Success(endOfPaginationReached = true)
                // The append offset is the count of assets already linked to the group. For
                // example, 40 stored links means the request starts at 40.
                LoadType.APPEND -> contentGroupDao.getAssetsCount(contentGroupId).toInt()
            }

            val take = if (loadType == LoadType.REFRESH) {
                state.config.initialLoadSize
            } else {
                state.config.pageSize
            }

            // A failed request returns Error before the database is touched.
            val assets = runCatching {
                contentApi.requestAssetsByContentGroup(contentGroupId, skip, take).await()
            }.getOrElse { return@withContext MediatorResult.Error(it) }

            // Save to database in transaction
            database.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    // Clearing in the same transaction as the insert means readers never see the
                    // group empty in between.
                    contentGroupDao.clearContentGroup(contentGroupId)
                }

                assetDao.insertAssets(assets)
                contentGroupDao.insertContentGroups(assets.map {
                    AssetsContentGroups(contentGroupId, it.uuid)
                })
            }

            // Brief pause before reporting the page as loaded
            delay(50)

            // A short page ends paging. For example, take 20 with 12 returned gives true, while
            // exactly 20 allows another append.
            MediatorResult.Success(endOfPaginationReached = assets.size < take)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }
}
