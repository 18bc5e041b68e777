/*
 * Serves search and per-user search history. Searches go straight to the API. History is read as a
 * paging source of mapped entities and written or pruned in the background on the io scheduler.
 * Writes and prunes share one disposable field, so starting a save disposes whichever of them was
 * started last if it is still running.
 */
package search.data

import android.database.sqlite.SQLiteConstraintException
import androidx.paging.DataSource
import app.api.SearchApi
import com.ixdezo.android.data.storage.db.search.SearchHistoryDB
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.mapFromPreview
import com.ixdezo.android.domain.model.search.SearchHistoryEntity
import com.ixdezo.android.domain.model.search.SearchHistoryEntityMapper
import com.ixdezo.android.domain.model.search.SearchResult
import disposable.Disposable
import java.util.concurrent.TimeUnit
import logging.Logger
import reactive.Single
import repository.SearchRepositoryContract
import io.reactivex.schedulers.Schedulers
import app.user.profile.UserSession

class SearchRepository(
    private val searchApi: SearchApi,
    private val searchDb: SearchHistoryDB,
    private val searchMapper: SearchHistoryEntityMapper,
    private val localCache: UserSession
) : SearchRepositoryContract {

    /**
     * Holds only the most recent background subscription, whether from a save or from a prune.
     */
    private var pendingDisposable: Disposable? = null

    override fun search(query: String, page: Int, showFree: Boolean) =
        searchApi.requestSearch(query, page, showFree)

    /**
     * Each history entity from the DAO is converted to a SearchResult lazily as pages load.
     */
    override fun historyDataSourceFactory(userId: String): DataSource.Factory<Int, SearchResult> {
        return searchDb.searchHistoryDao()
            .loadSearchHistory(userId)
            .map { mapEntity(it) }
    }

    override fun saveToHistory(
        id: String,
        title: String,
        provider: String,
        image: String,
        subscriptionLevel: IxveTix.PurchaseState?
    ) {
        // Without a logged-in user nothing is stored, only logged.
        val userId = localCache.getCurrentUser()?.id
        if (userId == null) {
            Logger.tag("HISTORY").info("Couldn't save to history $title, userId is null")
            return
        }

        // Local copy allows the smart cast; a still-running earlier task is disposed, so rapid
        // saves keep only the latest.
        val pendingDisposable = pendingDisposable
        if (pendingDisposable != null && !pendingDisposable.isDisposed()) {
            pendingDisposable.dispose()
        }

        this.pendingDisposable = Single
            .fromCallable {
                storeAsset(id, title, provider, image, userId, subscriptionLevel)
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { Logger.tag("HISTORY").info("Saved to history $title, userId: $userId") },
                { throwable ->
                    val shouldUpdateTimestamp = throwable is SQLiteConstraintException

                    if (shouldUpdateTimestamp) {
                        searchDb.searchHistoryDao().updateAssetTimeStamp(
                            timeStamp = System.currentTimeMillis(),
                            assetId = id,
                            userId = userId
                        )
                        Logger.tag("HISTORY").info("$title already saved! Time stamp updated")
                    }
                }
            )
    }

    /**
     * Delete entries older than [RETENTION_PERIOD_DAYS] days
     */
    fun deleteOutdatedHistory() {
        // Assigns the shared field, so a later saveToHistory call disposes this prune if it is
        // still running.
        pendingDisposable = Single
            .fromCallable { deleteOutdatedEntries() }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { Logger.tag("HISTORY").info("$it was removed from history") },
                {
                    it.printStackTrace()
                    Logger.tag("HISTORY").error("error while deleting outdated: $it")
                }
            )
    }

    private fun mapEntity(searchHistoryEntity: SearchHistoryEntity): SearchResult {
        return searchMapper.mapFromEntity(searchHistoryEntity)
    }

    private fun retentionMillis(): Long = TimeUnit.DAYS.toMillis(RETENTION_PERIOD_DAYS)

    private fun deleteOutdatedEntries(): Int {
        // With a 30-day period the cutoff is now minus 2,592,000,000 ms; entries older than that
        // go.
        val timeForRetention = System.currentTimeMillis() - retentionMillis()
        return searchDb.searchHistoryDao().deleteAssetsOlderThan(timeForRetention)
    }

    private fun storeAsset(
        id: String,
        title: String,
        provider: String,
        image: String,
        userId: String,
        subscriptionLevel: IxveTix.PurchaseState?
    ) {
        searchDb.searchHistoryDao().insertAsset(
            mapFromPreview(id, title, provider, image, userId, subscriptionLevel)
        )
    }

    companion object {
        /**
         * Read by retentionMillis to set the pruning cutoff.
         */
        const val RETENTION_PERIOD_DAYS: Long = 30
    }
}
