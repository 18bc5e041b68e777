package com.ixdezo.android.domain.model.content

import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android.domain.model.filter.QuickFilter

/**
 * The filters and chips of a content area; null while unknown or when loading them failed.
 */
data class ContentAreaFilters(
    val filters: List<Filter>?,
    val quickFilters: List<QuickFilter>?
)
