/*
 * Describes what a paged load targets: a group of some kind, a sorted content group or a filter
 * result. PagingCallback.loadPage receives it with a start position and size. Every case is a data
 * class, so two requests holding equal values compare equal.
 */
package com.ixdezo.android_avocado.base.group.paging

import com.ixdezo.android.domain.model.filter.FilterVariant
import com.ixdezo.android.domain.model.filter.QuickFilter
import tv.oneplusone.core.model.filter.Sorting

sealed class PagingParamsRequest {

    /**
     * Sorting is optional and defaults to null; the other cases with sorting have no default and
     * must pass it.
     */
    data class PeltaVioContentGroup(
        val groupId: String,
        val sorting: Sorting? = null
    ) : PagingParamsRequest()

    data class ChannelContentGroup(val groupId: String) : PagingParamsRequest()

    data class EventContentGroup(val groupId: String) : PagingParamsRequest()

    data class ContentGroup(val contentGroupId: String) : PagingParamsRequest()

    /**
     * Sorting and quickFilter are nullable but must be given explicitly, even as null.
     */
    data class SortedContentGroup(
        val contentGroupId: String,
        val sorting: Sorting?,
        val quickFilter: QuickFilter.Predefined?
    ) : PagingParamsRequest()

    /**
     * Carries no group id; equality compares selectedFilters element by element, so the same
     * filters in another order count as a different request.
     */
    data class FilterResult(
        val selectedFilters: List<FilterVariant>,
        val quickFilter: QuickFilter.Predefined?,
        val sorting: Sorting?
    ) : PagingParamsRequest()
}
