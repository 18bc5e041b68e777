/*
 * Builds RelatedDataSource instances for the paging library and exposes the paging configuration;
 * every source shares the request parameters, listener and disposables held here.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.paging

import androidx.paging.DataSource
import androidx.paging.PagedList
import com.ixdezo.android.domain.model.menu.service.RelatedProduct
import com.ixdezo.android_avocado.base.group.paging.AvocadoPagingFactory
import com.ixdezo.android_avocado.base.group.paging.PagingListener
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import io.reactivex.disposables.CompositeDisposable

class RelatedSourceFactory(
    private val pagingParams: PagingParamsRequest,
    private val pagingListener: PagingListener<RelatedProduct>,
    private val disposables: CompositeDisposable
) : DataSource.Factory<Int, RelatedProduct>(), AvocadoPagingFactory {

    /**
     * The same sizes as the other paging factories: pages of 18, a first load of 36, prefetch 9
     * items from the end, placeholders off.
     */
    private val pagingConfig: PagedList.Config = PagedList.Config.Builder()
        .setPageSize(18)
        .setInitialLoadSizeHint(36)
        .setPrefetchDistance(9)
        .setEnablePlaceholders(false)
        .build()

    /**
     * A new source is made on every call, as the paging library asks for one after the previous
     * source is invalidated; all of them add their subscriptions to the same CompositeDisposable.
     */
    override fun create(): DataSource<Int, RelatedProduct> =
        RelatedDataSource(pagingParams, pagingListener, disposables)

    override fun getConfig(): PagedList.Config = pagingConfig
}
