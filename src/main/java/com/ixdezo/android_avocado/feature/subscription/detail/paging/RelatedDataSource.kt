/*
 * Positional paging source for related products that fetches each range through the shared
 * PagingListener with the fixed paging parameters. The first load waits for its result, while
 * later ranges run asynchronously and add their subscriptions to the shared CompositeDisposable,
 * so the owner can dispose of them. Failures in both paths go to the listener's onError together
 * with a retry action that repeats the same load with the same params and callback.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.paging

import androidx.paging.PositionalDataSource
import com.ixdezo.android.domain.model.menu.service.RelatedProduct
import com.ixdezo.android_avocado.base.group.paging.PagingListener
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class RelatedDataSource(
    private val pagingParams: PagingParamsRequest,
    private val pagingListener: PagingListener<RelatedProduct>,
    private val disposable: CompositeDisposable
) : PositionalDataSource<RelatedProduct>() {

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<RelatedProduct>
    ) {
        try {
            // The initial load must finish within this call, so it blocks; it starts at the
            // requested start position, where the result is reported.
            val result = pagingListener.loadPage(
                pagingParams,
                params.requestedStartPosition,
                params.requestedLoadSize
            ).blockingGet()

            // A null result throws here and lands in the catch below, so it is reported through
            // onError like a failed load.
            callback.onResult(result!!, params.requestedStartPosition)
        } catch (t: Exception) {
            pagingListener.onError(t) {
                loadInitial(params, callback)
            }
        }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<RelatedProduct>) {
        pagingListener.loadPage(pagingParams, params.startPosition, params.loadSize)
            .subscribe(
                { callback.onResult(it) },
                { t -> pagingListener.onError(t) { loadRange(params, callback) } }
            ).addTo(disposable)
    }
}
