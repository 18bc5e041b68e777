/*
 * Keeps a Room cache of one content group's assets filled from ContentAreaApi for Paging.
 * initialize decides whether the first refresh is needed by reading the group's last update time
 * from the database. load then asks for a page by offset and limit. It writes the assets and their
 * group links in a single transaction and reports whether pagination has ended. Both methods run
 * on ioDispatcher.
 */
package com.ixdezo.android.data.feature.content.mediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import app.api.ContentAreaApi
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.AssetsContentGroups
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@OptIn(ExperimentalPagingApi::class)
class ContentGroupRemoteMediator(
    private val contentGroupId: String,
    private val contentApi: ContentAreaApi,
    private val database: AssetsDb,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : RemoteMediator<Int, Asset>() {

    companion object {
        /**
         * Age limit for the cached group; once it is older than 30 minutes, initialize launches a
         * refresh.
         */
        private val cacheTimeout = 30.toDuration(DurationUnit.MINUTES)
    }

    private val assetDao = database.getAssetDao()
    private val contentGroupDao = database.getContentGroupDao()

    override suspend fun initialize(): InitializeAction =
        withContext(ioDispatcher) {
            // A null result, meaning the group has no recorded update, falls through to
            // LAUNCH_INITIAL_REFRESH.
            val lastUpdate = contentGroupDao.getLastUpdate(contentGroupId)
            // Skip the initial refresh while the cached group is younger than cacheTimeout
            val cacheExpired = lastUpdate != null && System.currentTimeMillis() - lastUpdate < cacheTimeout.inWholeMilliseconds

            if (cacheExpired) {
                InitializeAction.SKIP_INITIAL_REFRESH
            } else {
                InitializeAction.LAUNCH_INITIAL_REFRESH
            }
        }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Asset>
    ): MediatorResult =
        withContext(ioDispatcher) {
            try {
                // APPEND continues after the rows already stored for this group, so with 60 cached
                // links the next request starts at offset 60.
                val offset = when (loadType) {
                    LoadType.REFRESH -> 0L
                    LoadType.PREPEND -> return@withContext MediatorResult.Success(endOfPaginationReached = true)
                    LoadType.APPEND -> contentGroupDao.getAssetCount(contentGroupId)
                }

                val limit = when (loadType) {
                    LoadType.REFRESH -> state.config.initialLoadSize
                    else -> state.config.pageSize
                }

                // A failed network call ends the load at once as MediatorResult.Error without
                // touching the database.
                val networkData = runCatching {
                    contentApi.requestAssetsByContentGroup(
                        contentGroup = contentGroupId,
                        offset = offset.toInt(),
                        limit = limit
                    ).await()
                }.getOrElse { return@withContext MediatorResult.Error(it) }

                // An empty response leaves existing rows in place, even on REFRESH, because the
                // delete below is never reached.
                if (networkData.isEmpty()) {
                    return@withContext MediatorResult.Success(endOfPaginationReached = true)
                }

                // The delete and both inserts commit together, so readers never see a group that
                // is cleared but not yet refilled.
                database.withTransaction {
                    if (loadType == LoadType.REFRESH) {
                        contentGroupDao.deleteContentGroup(contentGroupId)
                    }

                    assetDao.insertAssets(networkData)

                    val currentTime = System.currentTimeMillis()
                    // Adding the index gives each link a distinct timestamp that rises in response
                    // order: at time T, three assets get T, T+1 and T+2.
                    val contentGroups = networkData.mapIndexed { index, asset ->
                        AssetsContentGroups(
                            contentGroupId = contentGroupId,
                            assetId = asset.uuid,
                            createdAt = currentTime + index
                        )
                    }
                    contentGroupDao.insertContentGroups(contentGroups)
                }

                delay(50)

                // A short page means the server has no more data; with limit 20 and 12 assets
                // returned, pagination ends.
                MediatorResult.Success(endOfPaginationReached = networkData.size < limit)
            } catch (e: Exception) {
                // Database errors and any other exceptions thrown inside the try are also reported
                // as a load error instead of being thrown.
                MediatorResult.Error(e)
            }
        }
}
