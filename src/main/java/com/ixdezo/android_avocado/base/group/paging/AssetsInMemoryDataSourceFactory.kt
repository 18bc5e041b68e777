/*
 * Supplies Paging data sources of Asset items keyed by Int, together with one fixed paging
 * configuration. Each create() builds a fresh AssetsInMemoryDataSource from the same request,
 * listener and CompositeDisposable, so every source made by one factory shares them.
 */
package com.ixdezo.android_avocado.base.group.paging

import androidx.paging.DataSource
import androidx.paging.PagedList
import com.ixdezo.android.domain.model.asset.Asset
import io.reactivex.disposables.CompositeDisposable

internal class AssetsInMemoryDataSourceFactory(
    private val pagingParamsRequest: PagingParamsRequest,
    private val pagingListener: PagingListener<*>,
    private val disposable: CompositeDisposable
) : DataSource.Factory<Int, Asset>(), AvocadoPagingFactory {

    // Built once and shared by every call to getConfig()
    private val pagedListConfig: PagedList.Config = PagedList.Config.Builder()
        .setPageSize(18)
        .setInitialLoadSizeHint(36)
        .setPrefetchDistance(9)
        .setEnablePlaceholders(false)
        .build()

    /**
     * Returns the same config object on each call: 18-item pages, a 36-item first load (two
     * pages), a prefetch distance of 9 (half a page) and no placeholders.
     */
    override fun getConfig(): PagedList.Config = pagedListConfig

    override fun create(): DataSource<Int, Asset> {
        // A new source is built on every call, because Paging asks the factory again after a
        // source is invalidated.
        return AssetsInMemoryDataSource(pagingParamsRequest, pagingListener, disposable)
    }
}
