/*
 * Supplies asset data sources with one fixed paging setup: each create() returns a new
 * AssetsInMemoryDataSource, and every source shares the same request, listener and disposable
 * container, so they all feed one callback and one set of subscriptions.
 */
package com.ixdezo.android_avocado.base.group.paging

import androidx.paging.DataSource
import androidx.paging.PagedList
import com.ixdezo.android.domain.model.asset.Asset
import io.reactivex.disposables.CompositeDisposable

class AssetsDataSourceFactory(
    private val pagingParamsRequest: PagingParamsRequest,
    private val pagingListener: PagingCallback,
    private val disposable: CompositeDisposable
) : DataSource.Factory<Int, Asset>(), PagedListProvider, AvocadoPagingFactory {

    /**
     * Gives a first load of 36 assets, then pages of 18, and loads the next page when 9 items
     * remain; createConfig and getConfig return this same instance.
     */
    private val pagedListConfig: PagedList.Config = PagedList.Config.Builder()
        .setInitialLoadSizeHint(36)
        .setPageSize(18)
        .setPrefetchDistance(9)
        .setEnablePlaceholders(false)
        .build()

    override fun createConfig() = pagedListConfig

    override fun getConfig() = pagedListConfig

    override fun create(): DataSource<Int, Asset> =
        AssetsInMemoryDataSource(pagingParamsRequest, pagingListener, disposable)
}
