package com.ixdezo.android_avocado.base.group

import androidx.paging.PagedList
import com.ixdezo.android_avocado.base.group.paging.PageChangeListener
import com.ixdezo.android_avocado.base.group.paging.PagingCallback
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import com.ixdezo.android_avocado.base.group.paging.toCacheKey
import ej.t

/**
 * Requests further pages from [PagingCallback] when the paged list reaches one of its ends.
 */
open class GroupBoundaryCallback(
    private val pagingParamsRequest: PagingParamsRequest,
    private val pagingListener: PagingCallback,
    private val updateListener: PageChangeListener,
    private var loadedCount: Int,
    private var hasMore: Boolean,
    private val disposables: hj.a_2,
    private val pageSize: Int,
) :
    PagedList.BoundaryCallback<Any>() {

    /**
     * Set while a page request is running and checked by canLoadMore, so a second boundary event
     * during a load starts no new request.
     */
    private var loading = false

    override fun onZeroItemsLoaded() {
        if (canLoadMore()) {
            val subscription = fetchPage()
                .P(qj.a_2.c())
                .u {
                    onDbEmpty()
                }
                .N(
                    {
                        // An empty first page also sets hasMore to false, because 0 differs from
                        // any positive pageSize.
                        applyLoadedPage(it.size)
                        if (it.isEmpty()) {
                            pagingListener.onLoadFinished()
                        }
                    },
                    { throwable -> handleInitialError(throwable) }
                )
            pj.a_2.a(subscription, disposables)
        } else {
            log("callback disabled")
        }
    }

    private fun onDbEmpty() {
        log(" DB is empty. New portion should be fetched.")
    }

    private fun handleInitialError(throwable: Throwable) {
        pagingListener.onLoadError(throwable) { retryInitialLoad() }
    }

    /**
     * The retry goes back through canLoadMore, so it does nothing once hasMore is false.
     */
    private fun retryInitialLoad() {
        onZeroItemsLoaded()
    }

    /**
     * The offset of the request is loadCount. lastItem appears only in the log. The initial load
     * uses the defaults, offset 0.
     */
    private fun fetchPage(lastItem: String? = null, loadCount: Int = 0) = pagingListener.loadPage(
        pagingParamsRequest,
        loadCount,
        pageSize
    )
        .u {
            loading = true
            log("reached asset (position: $loadCount ,name: $lastItem, Load portion")
        }
        .q {
            loading = false
        }

    private fun fetchNextPage(loadedCount: Int, name: String): t<List<Any>> =
        fetchPage(name, loadedCount)
            .v { assets ->
                if (assets.isEmpty()) {
                    log("end of remote set, request disabled")
                }
            }

    /**
     * hasMore is never set back to true here, so after one short page this callback stops
     * requesting.
     */
    private fun canLoadMore() = hasMore && !loading

    // A full page means the remote set may have more items.
    private fun applyLoadedPage(loaded: Int) {
        // With pageSize 20, a page of 20 leaves hasMore true and loadedCount goes from 0 to 20. A
        // following page of 7 sets hasMore false and loadedCount to 27.
        hasMore = loaded == pageSize
        loadedCount += loaded
        updateListener.notifyPageChanged(pagingParamsRequest.toCacheKey(), loadedCount)
    }

    private fun handleAppendError(itemAtEnd: Any, throwable: Throwable) {
        pagingListener.onLoadError(throwable) { retryAppend(itemAtEnd) }
    }

    private fun retryAppend(itemAtEnd: Any) {
        onItemAtEndLoaded(itemAtEnd)
    }

    override fun onItemAtEndLoaded(itemAtEnd: Any) {
        if (canLoadMore()) {
            // The next offset is the running loadedCount. The item's text serves only for logging.
            val subscription = fetchNextPage(loadedCount, itemAtEnd.toString())
                .P(qj.a_2.c())
                .N(
                    { applyLoadedPage(it.size) },
                    { throwable -> handleAppendError(itemAtEnd, throwable) }
                )
            pj.a_2.a(subscription, disposables)
        }
    }

    /**
     * Nothing is prepended. Reaching the front only reports that loading started.
     */
    override fun onItemAtFrontLoaded(itemAtFront: Any) {
        pagingListener.onLoadStarted()
    }

    protected fun log(message: String) {
        Ek.a_2.t("PAGING").a("${pagingParamsRequest.toCacheKey()} : $message")
    }

    companion object
}
