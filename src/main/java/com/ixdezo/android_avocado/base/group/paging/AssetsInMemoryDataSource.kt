package com.ixdezo.android_avocado.base.group.paging

import androidx.paging.PositionalDataSource
import jj.g_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Positional source that loads pages through pagingListener for pagingParamsRequest; failures of
 * both initial and range loads go to pagingListener with a retry action.
 */
class AssetsInMemoryDataSource(
    private val pagingParamsRequest: PagingParamsRequest,
    private val pagingListener: PagingCallback,
    private val disposable: hj.a_2
) : PositionalDataSource<Any>() {
    override fun loadInitial(
        params: PositionalDataSource.LoadInitialParams,
        callback: PositionalDataSource.LoadInitialCallback<Any>
    ) {
        try {
            // The initial request always starts at offset 0, whatever params.a holds.
            pagingListener.loadPage(pagingParamsRequest,0, params.b)
                .d()
                .let {
                    callback.onResult(it, params.a)
                }
        } catch (e: Exception) {
            // Any exception from loading or delivering the result ends up here; the lambda reruns
            // the whole initial load with the same params and callback.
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
        // On error, onLoadError gets a retry that reissues the same range request for the same
        // callback.
        pj.a_2.a(pagingListener.loadPage(pagingParamsRequest,params.a, params.b)
            .N(
                g_2<List<Any>> { callback.onResult(it) },
                g_2<Throwable> { t ->
                    pagingListener.onLoadError(t) { loadRange(params, callback) }
                }
            ), disposable)
    }
}
