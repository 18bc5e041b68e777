/*
 * Drives incremental loading for a PagedList: when the list is empty or its last item is bound, it
 * asks PagingCallback.loadPage for pageSize items at an offset, on the io scheduler. Each result
 * updates hasMore and loadedCount and reports the new count with the request's cache key to
 * PageChangeListener. The loading flag, set before each request and cleared in doFinally, and
 * hasMore together block overlapping or further requests. Failures go to onLoadError with a retry
 * lambda that re-enters the same boundary method, and every subscription joins the shared
 * CompositeDisposable.
 */
package com.ixdezo.android_avocado.base.group

import androidx.paging.PagedList
import com.ixdezo.android_avocado.base.group.paging.PageChangeListener
import com.ixdezo.android_avocado.base.group.paging.PagingCallback
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import com.ixdezo.android_avocado.base.group.paging.toCacheKey
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Requests further pages from [PagingCallback] when the paged list reaches one of its ends.
 */
open class GroupBoundaryCallback(
    private val pagingParamsRequest: PagingParamsRequest,
    private val pagingListener: PagingCallback,
    private val updateListener: PageChangeListener,
    private var loadedCount: Int,
    private var hasMore: Boolean,
    private val disposables: CompositeDisposable,
    private val pageSize: Int,
) :
    PagedList.BoundaryCallback<Any>() {

    /**
     * Volatile because it is set on the calling thread but cleared in doFinally on whatever thread
     * the request ends on.
     */
    @Volatile
    private var loading = false

    override fun onZeroItemsLoaded() {
        if (canLoadMore()) {
            loading = true
            // The initial request always uses offset 0, the default loadCount of fetchPage,
            // whatever loadedCount was passed in.
            val subscription = fetchPage()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    onDbEmpty()
                }
                .subscribe(
                    {
                        applyLoadedPage(it.size)
                        // An empty first page also leaves hasMore false, because 0 differs from
                        // pageSize, so no further boundary call loads.
                        if (it.isEmpty()) {
                            pagingListener.onLoadFinished()
                        }
                    },
                    { throwable -> handleInitialError(throwable) }
                )
            subscription.addTo(disposables)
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

    private fun retryInitialLoad() {
        // The retry repeats the full canLoadMore check, so it does nothing if hasMore has turned
        // false meanwhile.
        onZeroItemsLoaded()
    }

    private fun fetchPage(lastItem: String? = null, loadCount: Int = 0) = pagingListener.loadPage(
        pagingParamsRequest,
        loadCount,
        pageSize
    )
        .doOnSubscribe {
            log("reached asset (position: $loadCount ,name: $lastItem, Load portion")
        }
        .doFinally {
            // Runs on success, error and disposal, so a failed request never leaves loading stuck
            // and the retry can start.
            loading = false
        }

    private fun fetchNextPage(loadedCount: Int, name: String): Single<out List<*>> =
        fetchPage(name, loadedCount)
            .doOnSuccess { assets ->
                if (assets.isEmpty()) {
                    log("end of remote set, request disabled")
                }
            }

    private fun canLoadMore() = hasMore && !loading

    // A full page means the remote set may have more items.
    private fun applyLoadedPage(loaded: Int) {
        hasMore = loaded == pageSize
        // For example, with pageSize 20 and loadedCount 40, a page of 7 items sets hasMore false
        // and reports 47.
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
            loading = true
            // The next page starts at the running loadedCount; the item's toString is used only in
            // the log message.
            val subscription = fetchNextPage(loadedCount, itemAtEnd.toString())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { applyLoadedPage(it.size) },
                    { throwable -> handleAppendError(itemAtEnd, throwable) }
                )
            subscription.addTo(disposables)
        }
    }

    override fun onItemAtFrontLoaded(itemAtFront: Any) {
        // Nothing is fetched before the first item; reaching the front only signals onLoadStarted.
        pagingListener.onLoadStarted()
    }

    protected fun log(message: String) {
        Timber.tag("PAGING").d("${pagingParamsRequest.toCacheKey()} : $message")
    }

    companion object
}
