/*
 * Turns a remote page config into a Paging 3 pager exposed as LiveData, with placeholders enabled.
 * The pager calls the factory for each new paging source, so every refresh gets a fresh
 * ContentGroupPagingSource.
 */
package com.ixdezo.android_avocado.base.group.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.liveData
import pagingmodel.PageConfig

fun createContentAreaPager(
    contentAreaRemotePagingConfig: PageConfig,
    pagingSourceFactory: () -> ContentGroupPagingSource
) = Pager(
    PagingConfig(
        initialLoadSize = contentAreaRemotePagingConfig.firstPageSize,
        pageSize = contentAreaRemotePagingConfig.pageSize,
        enablePlaceholders = true,
        prefetchDistance = contentAreaRemotePagingConfig.prefetchDistance,
    ),
    pagingSourceFactory = pagingSourceFactory
).liveData
