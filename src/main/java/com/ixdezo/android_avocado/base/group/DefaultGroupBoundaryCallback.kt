/*
 * Declares an open subclass of GroupBoundaryCallback that passes every constructor argument
 * straight through and adds no behaviour, so the default boundary paging can be created directly
 * or subclassed.
 */
package com.ixdezo.android_avocado.base.group

import com.ixdezo.android_avocado.base.group.paging.PageChangeListener
import io.reactivex.disposables.CompositeDisposable
import com.ixdezo.android_avocado.base.group.paging.PagingCallback
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest

open class DefaultGroupBoundaryCallback(
    pagingParamsRequest: PagingParamsRequest,
    pagingListener: PagingCallback,
    updateListener: PageChangeListener,
    loadedCount: Int,
    hasMore: Boolean,
    disposables: CompositeDisposable,
    pageSize: Int,
) : GroupBoundaryCallback(
    pagingParamsRequest,
    pagingListener,
    updateListener,
    loadedCount,
    hasMore,
    disposables,
    pageSize
)
