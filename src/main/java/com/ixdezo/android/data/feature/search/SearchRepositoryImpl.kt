/*
 * Stores and reads a per-user search history in a local database, and forwards search queries to
 * the network API. Remote search and the paged history source pass straight through. addSearchItem
 * maps a preview into an entity and inserts it on the IO scheduler, and checkOutdatedHistory
 * deletes entries older than thirty days the same way. Both background writes keep their
 * subscription in historyDisposable, so a new addSearchItem call disposes whichever of them is
 * still pending.
 */
package com.ixdezo.android.data.feature.search

import android.database.sqlite.SQLiteConstraintException
import androidx.paging.DataSource
import com.ixdezo.android.data.storage.db.search.SearchHistoryDB
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.search.SearchHistoryEntityMapper
import com.ixdezo.android.domain.model.search.SearchResult
import com.ixdezo.android.domain.network.SearchApi
import com.ixdezo.android.domain.repository.profile.UserInMemoryStorage
import com.ixdezo.android.domain.repository.search.SearchRepository
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

class SearchRepositoryImpl(
    private val searchApi: SearchApi,
    private val searchDb: SearchHistoryDB,
    private val searchMapper: SearchHistoryEntityMapper,
    private val localCache: UserInMemoryStorage
) : SearchRepository {
    /**
     * Holds the most recent background database subscription from either write method, and stays
     * null until the first one runs.
     */
    private var historyDisposable: Disposable? = null

    override fun searchAssets(query: String, limit: Int, includeLiveChannels: Boolean) =
        searchApi.requestSearch(query, limit, includeLiveChannels)

    /**
     * Returns a paging factory over the user's stored rows, mapping each entity to a SearchResult
     * as pages load.
     */
    override fun getSearchHistoryFactory(userId: String): DataSource.Factory<Int, SearchResult> =
        searchDb.searchHistoryDao.pagedHistoryByUser(userId).map(searchMapper::mapFromEntity)

    override fun addSearchItem(
        id: String,
        title: String,
        provider: String,
        image: String,
        purchaseState: IxveTix.PurchaseState
    ) {
        // History is kept per user, so with no user in memory the item is only logged and nothing
        // is written.
        val userId = localCache.getUser()?.id
        if (userId == null) {
            Timber.tag("HISTORY").i("Couldn't save to history $title, userId is null")
            return
        }

        // Dispose already running disposable
        if (historyDisposable?.isDisposed() != true) {
            historyDisposable?.dispose()
        }

        // The insert runs on the IO scheduler, and the new subscription replaces the previous one
        // in the field.
        historyDisposable = Single.fromCallable {
            searchDb.searchHistoryDao.insertSearchHistory(searchMapper.mapFromPreview(id, title, provider, image, userId, purchaseState))
        }.subscribeOn(Schedulers.io())
            .subscribe(
                { Timber.tag("HISTORY").i("Saved to history $title, userId: $userId") },
                {
                    // Entry already exists: refresh its timestamp instead
                    if (it is SQLiteConstraintException) {
                        // The row is found by item id and user id. Error types other than a
                        // constraint failure get no handling here.
                        searchDb.searchHistoryDao.updateHistoryTimestamp(System.currentTimeMillis(), id, userId)
                        Timber.tag("HISTORY").i("$title already saved! Time stamp updated")
                    }
                }
            )
    }

    fun checkOutdatedHistory() {
        historyDisposable = Single.fromCallable {
            // The cut-off is now minus thirty days, which is 2,592,000,000 ms. The success log
            // prints whatever value the DAO returns.
            val offset = System.currentTimeMillis() - retentionPeriodMillis
            searchDb.searchHistoryDao.deleteExpiredHistory(offset)
        }.subscribeOn(Schedulers.io())
            .subscribe(
                { Timber.tag("HISTORY").i("$it was removed from history") },
                { Timber.tag("HISTORY").w("error while deleting outdated: ${it.printStackTrace()}") }
            )
    }

    /**
     * Thirty days in milliseconds. It is set when the object is built, so it is ready before
     * checkOutdatedHistory can run.
     */
    private val retentionPeriodMillis = TimeUnit.DAYS.toMillis(30)
}
