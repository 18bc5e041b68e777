/*
 * Adapts FilterApi to FilterRepository, mostly by passing calls straight through and returning the
 * API's Single unchanged. Where the repository receives domain objects (filter variants, quick
 * filter, sorting), only their ids are sent, and a null quick filter or sorting becomes a null id.
 * getFilters is the only method that changes the API result.
 */
package com.ixdezo.android.data.feature.filter

import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android.domain.model.filter.FilterVariant
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android.domain.model.filter.Sorting
import com.ixdezo.android.domain.network.FilterApi
import com.ixdezo.android.domain.repository.filter.FilterRepository

import io.reactivex.Single

class FilterRepositoryImpl constructor(
    private val api: FilterApi
) : FilterRepository {
    /**
     * Requests quick filters with a null content area, keeps only Predefined ones and drops the
     * Buy subtype, keeping the API's order; if none match, the result is an empty list.
     */
    override fun getFilters(): Single<List<QuickFilter>> =
        api.requestQuickFilterForContentArea(null)
            .flattenAsObservable { it }
            .filter { it is QuickFilter.Predefined && it !is QuickFilter.Predefined.Buy }
            .toList()

    override fun getContentAreaFilters(contentAreaId: String): Single<List<Filter>> =
        api.requestFiltersForContentArea(contentAreaId)

    override fun getGroupFilters(groupId: String): Single<List<QuickFilter>> =
        api.requestCompilationsByContentGroup(groupId)

    override fun getFilterVariants(): Single<List<Filter>> = api.requestAllFilters()

    /**
     * A null quickFilter or sorting is sent as a null id, and offset and limit pass through
     * unchanged.
     */
    override fun getFilteredAssets(
        contentGroupId: String,
        quickFilter: QuickFilter?,
        sorting: Sorting?,
        offset: Int,
        limit: Int
    ) = api.requestFilteredAssetsContentGroup(
        contentGroupId,
        quickFilter?.id,
        sorting?.id,
        offset,
        limit
    )

    /**
     * Variant ids are sent in the same order as the list, so an empty list sends no ids.
     */
    override fun getFilteredAssetsByVariants(
        filterVariants: List<FilterVariant>,
        quickFilter: QuickFilter?,
        sorting: Sorting?,
        offset: Int,
        limit: Int
    ) = api.requestFilteredAssetsContentArea(
        filterVariants.map { it.id },
        quickFilter?.id,
        sorting?.id,
        offset,
        limit
    )

    /**
     * The return type names a fully qualified Sorting type that is not the imported one used in
     * the parameters of the filtered-asset methods.
     */
    override fun getSortingVariants(): Single<List<tv.oneplusone.core.model.filter.Sorting>> = api.requestSorting()

    override fun getAreaFilterVariants(contentAreaId: String): Single<List<QuickFilter>> =
        api.requestQuickFilterForContentArea(contentAreaId)

    /**
     * Sends the ids of the selected variants together with the optional quick filter id, and
     * returns whatever the API returns for them.
     */
    override fun applyQuickFilter(
        filterVariants: List<FilterVariant>,
        quickFilter: QuickFilter?
    ) = api.requestActiveFilterVariantIdsForContentArea(filterVariants.map { it.id }, quickFilter?.id)
}
