/*
 * Builds paging sources for untyped items from one request, listener and disposable, and supplies
 * a single fixed PagedList configuration with placeholders turned off.
 */
package com.ixdezo.android_avocado.base.group.paging

import androidx.paging.DataSource
import androidx.paging.PagedList

class EventInMemoryDataSourceFactory(
    private val pagingParamsRequest: PagingParamsRequest,
    private val pagingListener: PagingCallback,
    private val disposable: hj.a_2
) : DataSource.Factory<Int, Any>(), PagedListProvider {
    /**
     * Built once per factory instance; every createConfig call returns this same object.
     */
    private val pagedListConfig: PagedList.Config = PagedList.Config.Builder()
        .d(18)
        .c(36)
        .e(9)
        .setEnablePlaceholders(false)
        .build()

    /**
     * Each call returns a new source, yet all of them share the one disposable, so clearing it
     * affects the subscriptions of every source.
     */
    override fun create(): DataSource<Int, Any> {
        return EventInMemoryDataSource(pagingParamsRequest, pagingListener, disposable)
    }

    override fun createConfig() = pagedListConfig
}
