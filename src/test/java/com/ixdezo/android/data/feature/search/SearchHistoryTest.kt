/*
 * Runs SearchRepositoryImpl against BackendServer and an in-memory SearchHistoryDB. open()
 * searches a query that must return exactly one hit and records that hit in the history. history()
 * loads the first page of a user's history through the paging DataSource the repository provides.
 * The IO scheduler is replaced with trampoline so repository work runs on the test thread, and it
 * is reset afterwards so the change does not reach other tests.
 */
package com.ixdezo.android.data.feature.search

import androidx.paging.PositionalDataSource
import androidx.room.Room
import backend.AccountSession
import backend.BackendServer
import com.ixdezo.android.data.storage.db.search.SearchHistoryDB
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.search.SearchHistoryEntityMapper
import com.ixdezo.android.domain.model.search.SearchResult
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Search with history: the app's search repository over the backend stand-in and the Room search history. */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {
    private val server = BackendServer.start(0)
    private val session = AccountSession(server)
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SearchHistoryDB::class.java).allowMainThreadQueries().build()
    private val repository = SearchRepositoryImpl(session.searchApi, db, SearchHistoryEntityMapper(), session.cache)

    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stop() {
        server.stop()
        db.close()
        RxJavaPlugins.reset()
    }

    private fun open(query: String) {
        val hit = repository.searchAssets(query, 100, true).blockingGet().single()
        repository.addSearchItem(hit.uuid, hit.title, hit.provider, hit.relevantImage, IxveTix.PurchaseState.UNKNOWN)
        Thread.sleep(5)
    }

    // The history list as the search screen pages it, newest first.
    @Suppress("UNCHECKED_CAST")
    private fun history(userId: String): List<String> {
        // Stays empty unless a callback fires, so the result is only seen if onResult runs before
        // loadInitial returns. The params ask for 20 items from position 0 with no placeholders.
        var titles = emptyList<String>()
        (repository.getSearchHistoryFactory(userId).create() as PositionalDataSource<SearchResult>).loadInitial(
            PositionalDataSource.LoadInitialParams(0, 20, 20, false),
            object : PositionalDataSource.LoadInitialCallback<SearchResult>() {
                // Both onResult overloads record the titles, so the result is captured whichever
                // one the source calls.
                override fun onResult(data: List<SearchResult>, position: Int, totalCount: Int) { titles = data.map { it.title } }
                override fun onResult(data: List<SearchResult>, position: Int) { titles = data.map { it.title } }
            })
        return titles
    }

    @Test
    fun `an opened hit goes to the front of the history, once, even when opened again`() {
        session.signIn()
        val userId = session.cache.getUser()!!.id
        open("clock")
        open("paper")
        // Newest first: "paper" was opened after "clock".
        assertEquals(listOf("Paper Boats", "The Clockmaker"), history(userId))
        open("clock")
        // Opening "clock" again moves it to the front without adding a second entry.
        assertEquals(listOf("The Clockmaker", "Paper Boats"), history(userId))
    }

    @Test
    fun `a query with no match finds nothing, and each profile keeps its own history`() {
        // Runs before signIn and only checks that a query with no match returns an empty list.
        assertTrue(repository.searchAssets("xyzzy", 100, true).blockingGet().isEmpty())
        session.signIn()
        open("clock")
        assertEquals(listOf("The Clockmaker"), history(session.cache.getUser()!!.id))
        // "p-2" is some other profile id, and its history stays empty.
        assertTrue(history("p-2").isEmpty())
    }
}
