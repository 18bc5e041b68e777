/*
 * Defines how a paging source fetches a page as a Single from an offset and page size, asks
 * whether more remain, and reports errors with a retry action.
 */
package com.ixdezo.android_avocado.base.group.paging

import io.reactivex.Single

interface PagingListener<T> {

    fun onLoadStarted() {}

    fun onError(failure: Throwable, failureRequest: () -> Unit)

    fun loadPage(params: PagingParamsRequest, offset: Int, networkPageSize: Int): Single<List<T>>

    fun hasMore(): Boolean

    fun onRetry() {}
}
