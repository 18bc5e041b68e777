package com.ixdezo.android_avocado.base.group.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.liveData
import app.config.RemotePagingConfig

/**
 * Placeholders are enabled so the itemsAfter count from loadSingle shows as a placeholder while
 * more groups remain.
 */
fun ContentGroupPagingSource.createContentAreaPager(
    contentAreaRemotePagingConfig: RemotePagingConfig
) = Pager(
    PagingConfig(
        initialLoadSize = contentAreaRemotePagingConfig.initialLoadSize,
        pageSize = contentAreaRemotePagingConfig.pageSize,
        enablePlaceholders = true,
        prefetchDistance = contentAreaRemotePagingConfig.prefetchDistance,
    ),
    pagingSourceFactory = { this }
).liveData
