/*
 * Loads pages of Asset for the androidx paging library by asking PagingCallback.loadPage for the
 * request given at construction, which returns a reactive result. The initial load blocks the
 * calling thread until the page arrives, then reports it at the requested start position. Range
 * loads subscribe without blocking, and each subscription is added to the shared
 * CompositeDisposable so that clearing it cancels pending loads. Any failure goes to onLoadError
 * together with a retry lambda that repeats the same load with the same params and callback.
 */
package com.ixdezo.android_avocado.base.group.paging

import androidx.paging.PositionalDataSource
import com.ixdezo.android.domain.model.asset.Asset
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AssetsInMemoryDataSource(
    private val pagingParamsRequest: PagingParamsRequest,
    private val pagingListener: PagingCallback,
    private val disposable: CompositeDisposable
) : PositionalDataSource<Asset>() {
    override fun loadInitial(
        params: PositionalDataSource.LoadInitialParams,
        callback: PositionalDataSource.LoadInitialCallback<Asset>
    ) {
        // Only an Exception thrown while the page is fetched or delivered is caught here; the
        // retry runs only if the listener invokes the lambda it receives.
        try {
            // The initial request starts at params.requestedStartPosition.
            pagingListener.loadPage(pagingParamsRequest,params.requestedStartPosition, params.requestedLoadSize)
                .blockingGet()
                .let {
                    // The cast is unchecked, so a list holding non-Asset elements is not rejected
                    // here and fails later, where an element is read as Asset.
                    @Suppress("UNCHECKED_CAST")
                    callback.onResult(it as List<Asset>, params.requestedStartPosition)
                }
        } catch (e: Exception) {
            pagingListener.onLoadError(e) {
                // Retry the initial load in a background coroutine
                CoroutineScope(Dispatchers.IO).launch {
                    loadInitial(params, callback)
                }
            }
        }
    }

    override fun loadRange(
        params: PositionalDataSource.LoadRangeParams,
        callback: PositionalDataSource.LoadRangeCallback<Asset>
    ) {
        // The result reaches the callback on whatever thread the subscription delivers on; each
        // retry calls loadRange again, adding one more subscription to the disposable.
        pagingListener.loadPage(pagingParamsRequest,params.startPosition, params.loadSize)
            .subscribe(
                Consumer<List<*>> { @Suppress("UNCHECKED_CAST") callback.onResult(it as List<Asset>) },
                Consumer<Throwable> { t ->
                    pagingListener.onLoadError(t) { loadRange(params, callback) }
                }
            ).addTo(disposable)
    }
}
