/*
 * Fixes the network item type of BasePagingBoundaryCallback to Asset while leaving the stored item
 * type T open, and passes every constructor argument through unchanged and in the same order. Its
 * pagingListener is a PagingListener<Asset>, which BaseAssetGroupViewModel implements by loading
 * pages through its paging use case.
 */
package com.ixdezo.android_avocado.base.group

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.base.group.paging.CountUpdateListener
import com.ixdezo.android_avocado.base.group.paging.PagingListener
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import io.reactivex.disposables.CompositeDisposable

open class BaseAssetPagingBoundaryCallback<T : IxveTix>(
    pagingParamsRequest: PagingParamsRequest,
    pagingListener: PagingListener<Asset>,
    updateListener: CountUpdateListener,
    countRequested: Int,
    isRequestAllowed: Boolean,
    disposables: CompositeDisposable,
    networkPageSize: Int
) : BasePagingBoundaryCallback<T, Asset>(
    pagingParamsRequest,
    pagingListener,
    updateListener,
    countRequested,
    isRequestAllowed,
    disposables,
    networkPageSize
)
