/*
 * Supplies filter, quick-filter and sorting options, globally or per content area or group, and
 * applies them to fetch assets. getFilteredAssets pages one content group, while
 * getFilteredAssetsByVariants and applyQuickFilter start from chosen filter variants. In all
 * three, the quick filter may be null, and so may the sorting in the two asset queries.
 */
package com.ixdezo.android.domain.repository.filter

import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android.domain.model.filter.FilterVariant
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android.domain.model.filter.Sorting
import io.reactivex.Single

interface FilterRepository {
    fun getFilterVariants(): Single<List<Filter>>
    fun getAreaFilterVariants(contentAreaId: String): Single<List<QuickFilter>>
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

    /**
     * Emits a list of strings built from the variants and the optional quick filter.
     */
    fun applyQuickFilter(filterVariants: List<FilterVariant>, quickFilter: QuickFilter?): Single<List<String>>
    fun getFilters(): Single<List<QuickFilter>>
    fun getContentAreaFilters(contentAreaId: String): Single<List<Filter>>
    fun getGroupFilters(groupId: String): Single<List<QuickFilter>>
    /**
     * Uses a fully qualified Sorting from another package, not the imported one taken by the asset
     * queries.
     */
    fun getSortingVariants(): Single<List<tv.oneplusone.core.model.filter.Sorting>>
}
