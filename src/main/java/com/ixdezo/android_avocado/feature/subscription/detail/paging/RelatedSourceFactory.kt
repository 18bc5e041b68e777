package com.ixdezo.android_avocado.feature.subscription.detail.paging

import androidx.paging.DataSource
import androidx.paging.PagedList
import com.ixdezo.android.domain.model.menu.service.RelatedProduct
import com.ixdezo.android_avocado.base.group.paging.AvocadoPagingFactory
import com.ixdezo.android_avocado.base.group.paging.PagingListener
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import io.reactivex.disposables.CompositeDisposable

/**
 * Each create() returns a new data source that shares the same params, listener and disposables.
 */
class RelatedSourceFactory : DataSource.Factory<Int, RelatedProduct>(), AvocadoPagingFactory {

    /**
     * All four fields must be assigned before create() or config is read; an unassigned lateinit
     * throws.
     */
    private lateinit var pagingParams: PagingParamsRequest
    private lateinit var pagingListener: PagingListener<RelatedProduct>
    private lateinit var disposables: CompositeDisposable
    private lateinit var pagingConfig: PagedList.Config

    override fun create(): DataSource<Int, RelatedProduct> =
        RelatedDataSource(pagingParams, pagingListener, disposables)

    override fun getConfig(): PagedList.Config = pagingConfig
}
