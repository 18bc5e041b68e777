/*
 * Tests BasePagingBoundaryCallback, which asks a PagingListener for pages and reports the running
 * item count to a CountUpdateListener. Each request's offset is the number of items loaded so far,
 * and each page is asked with networkPageSize. The first test serves pages of 20 and 7 items and
 * expects offsets 0 and 20, counts 20 and 27, and no request after the short page. The second test
 * holds io work in a TestScheduler to show that a second end-of-list signal, arriving while a page
 * is in flight, starts no new request. RxJavaPlugins is reset after each test so the io handler
 * does not carry over.
 */
package com.ixdezo.android_avocado.base.group

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.base.group.paging.CountUpdateListener
import com.ixdezo.android_avocado.base.group.paging.PagingListener
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class PagingBoundaryCallbackTest {

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun pagesAskFromTheLoadedCountAndAShortPageEndsTheList() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Page sizes are served in order; removeFirst throws on an empty deque, so a third request
        // would fail the test.
        val pages = ArrayDeque(listOf(20, 7))
        val offsets = mutableListOf<Int>()
        val counts = mutableListOf<Pair<String, Int>>()
        val listener = object : PagingListener<Asset> {
            // Rethrowing makes any load failure fail the test instead of being handled.
            override fun onError(failure: Throwable, failureRequest: () -> Unit) = throw failure
            override fun hasMore() = true
            override fun loadPage(params: PagingParamsRequest, offset: Int, networkPageSize: Int): Single<List<Asset>> {
                offsets.add(offset)
                return Single.just(List(pages.removeFirst()) { Asset(uuid = "a$it", name = "Asset $it", type = Asset.AssetType.MOVIE) })
            }
        }
        val callback = BasePagingBoundaryCallback<String, Asset>(
            PagingParamsRequest.ContentGroup("group"), listener,
            object : CountUpdateListener {
                override fun onCountUpdated(groupId: String, newCount: Int) { counts.add(groupId to newCount) }
            },
            countRequested = 0, isRequestAllowed = true, disposables = CompositeDisposable(), networkPageSize = 20,
        )

        // Trace: zero items asks offset 0 and gets 20, so the count is 20. The end at "a19" asks
        // offset 20 and gets 7, so the count is 27. The end at "a26" follows a page of 7, which is
        // less than 20, so no request is made.
        callback.onZeroItemsLoaded()
        callback.onItemAtEndLoaded("a19")
        callback.onItemAtEndLoaded("a26")

        assertEquals(listOf(0, 20), offsets)
        assertEquals(listOf("group" to 20, "group" to 27), counts)
    }

    @Test
    fun aSecondEndOfTheListWhileItsPageLoadsAsksNoSecondPage() {
        // The request subscribes on io, which here runs only when triggered.
        val io = TestScheduler()
        // The TestScheduler holds every io task until triggerActions, so both end signals arrive
        // before any page resolves.
        RxJavaPlugins.setIoSchedulerHandler { io }
        val offsets = mutableListOf<Int>()
        val counts = mutableListOf<Int>()
        val listener = object : PagingListener<Asset> {
            override fun onError(failure: Throwable, failureRequest: () -> Unit) = throw failure
            override fun hasMore() = true
            override fun loadPage(params: PagingParamsRequest, offset: Int, networkPageSize: Int): Single<List<Asset>> {
                offsets.add(offset)
                return Single.just(List(20) { Asset(uuid = "b$it", name = "Asset $it", type = Asset.AssetType.MOVIE) })
            }
        }
        val callback = BasePagingBoundaryCallback<String, Asset>(
            PagingParamsRequest.ContentGroup("group"), listener,
            object : CountUpdateListener {
                override fun onCountUpdated(groupId: String, newCount: Int) { counts.add(newCount) }
            },
            countRequested = 20, isRequestAllowed = true, disposables = CompositeDisposable(), networkPageSize = 20,
        )

        callback.onItemAtEndLoaded("a19")
        // This second signal for the same item comes while the first request is still pending; the
        // test expects no second loadPage call.
        callback.onItemAtEndLoaded("a19")
        io.triggerActions()

        assertEquals(listOf(20), offsets)
        assertEquals(listOf(40), counts)
    }
}
