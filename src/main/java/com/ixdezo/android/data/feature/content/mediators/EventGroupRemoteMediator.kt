/*
 * Fills the local asset table for one content group from the event repository so that Paging can
 * read pages from the database. Paging calls initialize first, which decides from the group's last
 * update time whether to refresh at start. Each load then fetches a slice at an offset, writes it
 * inside a Room transaction and reports whether more pages remain. Refreshes start at offset zero,
 * and appends resume from an offset read back from the stored rows.
 */
package com.ixdezo.android.data.feature.content.mediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import com.ixdezo.android.data.feature.content.EventContentAreaRepository
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
class EventGroupRemoteMediator(
    private val contentGroupId: String,
    private val categoryId: String?,
    private val eventRepository: EventContentAreaRepository,
    private val database: AssetsDb,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : RemoteMediator<Int, Asset>() {

    companion object {
        /**
         * A stored group counts as fresh for this long, and initialize uses it to skip the
         * start-up refresh.
         */
        private val cacheDuration: Duration = 5.minutes
    }

    private val dao = database.assetSyncDao

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Asset>): MediatorResult =
        withContext(ioDispatcher) {
            try {
                var nextKey = 0

                when (loadType) {
                    LoadType.REFRESH -> {
                        nextKey = 0
                    }

                    // Rows are only ever added after the stored ones, so there is never an earlier
                    // page to fetch.
                    LoadType.PREPEND -> return@withContext MediatorResult.Success(true)

                    LoadType.APPEND -> {
                        // Get next offset from database
                        nextKey = dao.getNextOffset(contentGroupId).toInt()
                    }
                }

                // On refresh the larger initial load size is both the request size and the
                // end-of-list threshold.
                val pageSize = if (loadType == LoadType.REFRESH) {
                    state.config.initialLoadSize
                } else {
                    state.config.pageSize
                }

                // Load new content
                val contentGroup = runCatching {
                    eventRepository.requestNewContentGroup(contentGroupId, nextKey, pageSize, categoryId).await()
                }.getOrElse { return@withContext MediatorResult.Error(it) }
                val newAssets = contentGroup.assets

                // On refresh, clearing and saving happen together, so readers never see an emptied
                // group.
                database.withTransaction {
                    if (loadType == LoadType.REFRESH) {
                        dao.clearContentGroupAssets(contentGroupId)
                    }
                    eventRepository.saveNumberedAssets(contentGroupId, nextKey, newAssets)
                }

                delay(50)

                MediatorResult.Success(
                    endOfPaginationReached = newAssets.size < pageSize
                )
            } catch (e: Throwable) {
                MediatorResult.Error(e)
            }
        }

    override suspend fun initialize(): InitializeAction = withContext(ioDispatcher) {
        val lastUpdate = dao.getLastUpdate(contentGroupId)
        // A group updated 6 minutes ago gets a refresh, and one updated 3 minutes ago does not.
        val shouldRefresh = lastUpdate == null ||
            System.currentTimeMillis() - lastUpdate >= cacheDuration.inWholeMilliseconds
        if (shouldRefresh) InitializeAction.LAUNCH_INITIAL_REFRESH else InitializeAction.SKIP_INITIAL_REFRESH
    }
}
