package com.ixdezo.android_avocado.base.group

import com.ixdezo.android_avocado.base.group.paging.PageChangeListener
import com.ixdezo.android_avocado.base.group.paging.PagingCallback
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest

/**
 * Adds no behaviour. It passes every argument unchanged to GroupBoundaryCallback.
 */
open class DefaultGroupBoundaryCallback(
    pagingParamsRequest: PagingParamsRequest,
    pagingListener: PagingCallback,
    updateListener: PageChangeListener,
    loadedCount: Int,
    hasMore: Boolean,
    disposables: hj.a_2,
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
