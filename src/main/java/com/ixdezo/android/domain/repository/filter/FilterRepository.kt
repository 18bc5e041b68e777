package com.ixdezo.android.domain.repository.filter

import com.ixdezo.android.domain.model.filter.FilterVariant
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android.domain.model.filter.Sorting
import io.reactivex.Single

interface FilterRepository {
    fun getFilterVariants(): Single<*>
    fun getAreaFilterVariants(contentAreaId: String): Single<*>
    /**
     * Paged by offset and limit and scoped to one content group. The next method takes a variant
     * list instead.
     */
    fun getFilteredAssets(
        contentGroupId: String,
        quickFilter: QuickFilter?,
        sorting: Sorting?,
        offset: Int,
        limit: Int
    ): Single<*>

    fun getFilteredAssetsByVariants(
        filterVariants: List<FilterVariant>,
        quickFilter: QuickFilter?,
        sorting: Sorting?,
        offset: Int,
        limit: Int
    ): Single<*>

    fun applyQuickFilter(filterVariants: List<FilterVariant>, quickFilter: QuickFilter?): Single<List<String>>
    fun getFilters(): Single<*>
    fun getContentAreaFilters(contentAreaId: String): Single<*>
    fun getGroupFilters(groupId: String): Single<List<QuickFilter>>
    fun getSortingVariants(): Single<*>
}
