/*
 * Loads pages of untyped items for the request given at construction, using
 * PagingCallback.loadPage. The initial load resolves its page inside a try block and reports it to
 * the callback along with its start position. The range load passes each page straight to the
 * callback. A failure on either path goes to onLoadError with a retry lambda that repeats the same
 * load with unchanged params and callback.
 */
package com.ixdezo.android_avocado.base.group.paging

import androidx.paging.PositionalDataSource
import jj.g_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EventInMemoryDataSource(
    private val pagingParamsRequest: PagingParamsRequest,
    private val pagingListener: PagingCallback,
    private val disposable: hj.a_2
) : PositionalDataSource<Any>() {
    override fun loadInitial(
        params: PositionalDataSource.LoadInitialParams,
        callback: PositionalDataSource.LoadInitialCallback<Any>
    ) {
        // The catch takes only an Exception; each invoked retry builds a new CoroutineScope for a
        // single launch, so repeated failures start one coroutine per retry.
        try {
            pagingListener.loadPage(pagingParamsRequest,params.a, params.b)
                .d()
                .let {
                    callback.onResult(it, params.a)
                }
        } catch (e: Exception) {
            pagingListener.onLoadError(e) {
                // Retry the initial load in a background coroutine
                CoroutineScope(Dispatchers.b()).launch {
                    loadInitial(params, callback)
                }
            }
        }
    }

    override fun loadRange(
        params: PositionalDataSource.LoadRangeParams,
        callback: PositionalDataSource.LoadRangeCallback<Any>
    ) {
        // If a range keeps failing, it is retried as often as the listener invokes the lambda,
        // each time with the same params.
        pj.a_2.a(pagingListener.loadPage(pagingParamsRequest,params.a, params.b)
            .N(
                g_2<List<Any>> { callback.onResult(it) },
                g_2<Throwable> { t ->
                    pagingListener.onLoadError(t) { loadRange(params, callback) }
                }
            ), disposable)
    }
}
