/*
 * Narrows BasePagingFactory to preview items built from plain Asset lists and uses
 * BaseAssetPagingBoundaryCallback for every build. Subclasses still supply create() and their own
 * config. The callback receives the same arguments the base would pass, including this factory and
 * the subclass's requestPageSize.
 */
package com.ixdezo.android_avocado.base.group.paging.factory

import androidx.paging.DataSource

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.base.group.BaseAssetPagingBoundaryCallback
import com.ixdezo.android_avocado.base.group.BasePagingBoundaryCallback
import com.ixdezo.android_avocado.base.group.paging.PagingListener
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest

import io.reactivex.disposables.CompositeDisposable

import java.util.HashMap

abstract class BasePreviewPagingFactory<T : IxveTix>(
    pagingParamsRequest: PagingParamsRequest,
    factory: DataSource.Factory<Int, Asset>,
    pagingListener: PagingListener<Asset>,
    pagingHolder: HashMap<String, Int>,
    disposables: CompositeDisposable,
    currentSizeProvider: (() -> Int)? = null
) : BasePagingFactory<T, Asset>(
    pagingParamsRequest,
    factory,
    pagingListener,
    pagingHolder,
    disposables,
    currentSizeProvider
) {

    /**
     * Same argument order as the base version, so only the callback type differs.
     */
    override fun createBoundaryCallback(
        pagingParamsRequest: PagingParamsRequest,
        initialContentSize: Int,
        isInitialRequestAllowed: Boolean
    ): BasePagingBoundaryCallback<T, Asset> = BaseAssetPagingBoundaryCallback(
        pagingParamsRequest,
        pagingListener,
        this,
        initialContentSize,
        isInitialRequestAllowed,
        disposables,
        requestPageSize
    )
}
