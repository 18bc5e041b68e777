/*
 * Fetches remote pages for a PagedList whenever the local list is empty or has been scrolled to
 * its end, and tracks how far the remote set has been read. Both triggers set requestInFlight
 * before subscribing on the io scheduler, and doFinally clears it, so only one request runs at a
 * time. Each loaded page moves the offset forward and reports the new count under the paging key.
 * A page whose size differs from networkPageSize stops further requests. Errors go to
 * pagingListener with a retry lambda, and all subscriptions join the shared disposables.
 */
package com.ixdezo.android_avocado.base.group

import androidx.paging.PagedList
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.base.group.paging.CountUpdateListener
import com.ixdezo.android_avocado.base.group.paging.PagingListener
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import com.ixdezo.android_avocado.base.group.paging.toPagingKey
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

open class BasePagingBoundaryCallback<T : Any, A : Asset>(
    private val pagingParamsRequest: PagingParamsRequest,
    private val pagingListener: PagingListener<A>,
    private val updateListener: CountUpdateListener,
    private var countRequested: Int,
    private var isRequestAllowed: Boolean,
    private val disposables: CompositeDisposable,
    private val networkPageSize: Int
): PagedList.BoundaryCallback<T>() {

    // Set while a page request is running, so that no second request is started meanwhile.
    @Volatile
    private var requestInFlight = false

    /**
     * A request may start only while more remote data is still expected and no request is running.
     */
    private fun canRequestMore() = isRequestAllowed && !requestInFlight

    private fun onPortionLoaded(dataSize: Int) {
        // With networkPageSize 20, a full page of 20 keeps requests allowed, and 40 + 20 gives 60;
        // a page of 7 marks the end, and 40 + 7 gives 47.
        isRequestAllowed = dataSize == networkPageSize
        countRequested += dataSize
        updateListener.onCountUpdated(pagingParamsRequest.toPagingKey(), countRequested)
    }

    private fun requestAndSaveData(assetName: String?, offset: Int): Single<List<A>> = pagingListener
        .loadPage(pagingParamsRequest, offset, networkPageSize)
        .doOnSubscribe {
            // The callers set the flag before subscribing; doFinally clears it, so success, error
            // and disposal all release it.
            logMessage("reached asset (position: $offset ,name: $assetName, Load portion")
        }
        .doFinally { requestInFlight = false }

    /**
     * Only logs an empty result; onPortionLoaded then disables requests, because 0 differs from a
     * nonzero page size.
     */
    private fun requestNewPortionOrInvalidate(offset: Int, lastItemName: String): Single<List<A>> {
        return requestAndSaveData(lastItemName, offset).doOnSuccess {
            if (it.isEmpty()) {
                logMessage("end of remote set, request disabled")
            }
        }
    }

    override fun onItemAtEndLoaded(itemAtEnd: T) {
        if (canRequestMore()) {
            requestInFlight = true
            // The offset is the count fetched so far, so the next page starts right after it;
            // itemAtEnd is used only in the log.
            requestNewPortionOrInvalidate(countRequested, itemAtEnd.toString())
                .subscribeOn(Schedulers.io())
                .subscribe({ items ->
                    onPortionLoaded(items.size)
                }, { e ->
                    pagingListener.onError(e) { onItemAtEndLoaded(itemAtEnd) }
                }).addTo(disposables)
        }
    }

    /**
     * No page is requested toward the front; the callback only signals that loading started.
     */
    override fun onItemAtFrontLoaded(itemAtFront: T) {
        pagingListener.onLoadStarted()
    }

    override fun onZeroItemsLoaded() {
        when {
            canRequestMore() -> {
                requestInFlight = true
                requestAndSaveData(null, 0)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { logMessage(" DB is empty. New portion should be fetched.") }
                    .subscribe({ items ->
                        onPortionLoaded(items.size)
                        // An empty first page also leaves requests disabled, so the retry hook is
                        // the only way forward.
                        if (items.isEmpty()) {
                            pagingListener.onRetry()
                        }
                    }, { e ->
                        pagingListener.onError(e) {
                            // The retry re-enters this method, which checks canRequestMore again
                            // before requesting.
                            onZeroItemsLoaded()
                        }
                    }).addTo(disposables)
            }
            else -> {
                // Reached while a request is running or after the end of the remote set.
                logMessage("callback disabled")
            }
        }
    }

    protected fun logMessage(message: String) {
        Timber.tag("PAGING").d(pagingParamsRequest.toPagingKey() + " : " + message)
    }

    companion object
}
