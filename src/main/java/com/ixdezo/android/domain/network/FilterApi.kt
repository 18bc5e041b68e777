/*
 * Declares filter, quick filter and sorting lookups and filtered asset pages. Paged calls take
 * offset and limit, and quick filter and sorting ids may be null.
 */
package com.ixdezo.android.domain.network

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android.domain.model.filter.QuickFilter
import tv.oneplusone.core.model.filter.Sorting

import io.reactivex.Single

interface FilterApi {
    fun requestFiltersForContentArea(contentAreaId: String): Single<List<Filter>>

    fun requestQuickFilterForContentArea(contentAreaId: String?): Single<List<QuickFilter>>

    fun requestFilteredAssetsContentGroup(contentGroupId: String, quickFilterId: String?, sortingId: String?, offset: Int, limit: Int): Single<List<Asset>>

    /**
     * Area-level filtering takes a list of selected filter variant ids instead of a content group
     * id.
     */
    fun requestFilteredAssetsContentArea(selectedFilterVariantId: List<String>, quickFilterId: String?, sortingId: String?, offset: Int, limit: Int): Single<List<Asset>>

    /**
     * Emits variant ids as plain strings for the given selection.
     */
    fun requestActiveFilterVariantIdsForContentArea(selectedFilterVariantId: List<String>, quickFilterId: String?): Single<List<String>>

    fun requestCompilationsByContentGroup(contentGroupId: String): Single<List<QuickFilter>>

    fun requestSorting(): Single<List<Sorting>>

    fun requestAllFilters(): Single<List<Filter>>

}
