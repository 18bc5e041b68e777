package com.ixdezo.android.domain.network

import io.reactivex.Single

interface FilterApi {
    fun requestFiltersForContentArea(
        contentAreaId: String
    ): Single<Any>

    fun requestQuickFilterForContentArea(
        contentAreaId: String
    ): Single<Any>

    /**
     * offset and limit page the filtered results.
     */
    fun requestFilteredAssetsContentGroup(
        contentGroupId: String,
        quickFilterId: String,
        sortingId: String,
        offset: Int,
        limit: Int
    ): Single<Any>

    /**
     * List elements may be null; the wildcard suppression keeps the Java type as List<String>.
     */
    fun requestFilteredAssetsContentArea(
        selectedFilterVariantId: List<@JvmSuppressWildcards String?>,
        quickFilterId: String,
        sortingId: String,
        offset: Int,
        limit: Int
    ): Single<Any>

    fun requestActiveFilterVariantIdsForContentArea(
        selectedFilterVariantId: List<@JvmSuppressWildcards String?>,
        quickFilterId: String
    ): Single<Any>

    fun requestCompilationsByContentGroup(contentGroupId: String): Single<Any>

    fun requestSorting(): Single<Any>

    fun requestAllFilters(): Single<Any>

}
