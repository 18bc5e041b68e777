/*
 * Serves the catalog repository contract from FilterApi. Most one-shot queries pass straight
 * through as RxJava Singles, with filter variants and quick filters reduced to their ids. The two
 * observe methods wrap a Pager around an offset-based paging source. Both take their page geometry
 * from createPagingConfig, which reads the device type on every call. Each source also gets the
 * config's page size as its position offset, which drives how its backward and refresh keys are
 * derived.
 */
package com.ixdezo.android.data.feature.filter

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.ixdezo.android.domain.network.FilterApi
import catalog.CatalogRepository
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android.domain.model.filter.FilterVariant
import com.ixdezo.android.domain.model.filter.QuickFilter
import content.DeviceInfoProvider
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import tv.oneplusone.core.model.filter.Sorting

class ContentFilterRepository(
    private val api: FilterApi,
    private val deviceInfoProvider: DeviceInfoProvider
) : CatalogRepository {

    override fun getSortingVariants() = api.requestSorting()

    override fun loadCategoryContent(contentAreaId: String) = api.requestQuickFilterForContentArea(contentAreaId)

    override fun loadQuickFilterList(): Single<List<Filter>> = api.requestAllFilters()

    /**
     * Flattens the area-independent quick filters into single items and keeps only predefined ones
     * other than Buy, so custom entries and the Buy option never reach callers; an empty response
     * yields an empty list.
     */
    override fun loadQuickFilters(): Single<List<QuickFilter>> = api.requestQuickFilterForContentArea(null)
        .flattenAsObservable { it }
        .filter { it is QuickFilter.Predefined && it !is QuickFilter.Predefined.Buy }
        .toList()

    override fun loadItemsPage(
        filterVariants: List<FilterVariant>,
        filter: QuickFilter?,
        sorting: Sorting?,
        skip: Int,
        take: Int
    ): Single<List<Asset>> = api
        .requestFilteredAssetsContentArea(filterVariants.map { it.id }, filter?.id, sorting?.id, skip, take)

    override fun loadPage(
        contentGroupId: String,
        filter: QuickFilter?,
        sorting: Sorting?,
        skip: Int,
        take: Int
    ): Single<List<Asset>> = api
        .requestFilteredAssetsContentGroup(contentGroupId, filter?.id, sorting?.id, skip, take)

    override fun loadDetails(contentAreaId: String) = api
        .requestFiltersForContentArea(contentAreaId)

    override fun loadItem(groupId: String) = api.requestCompilationsByContentGroup(groupId)

    override fun filterItems(filterVariants: List<FilterVariant>, filter: QuickFilter?): Single<List<String>> =
        api.requestActiveFilterVariantIdsForContentArea(filterVariants.map { it.id }, filter?.id)

    override fun observeContent(
        contentGroupId: String,
        filter: QuickFilter?,
        sorting: Sorting?
    ): Flow<PagingData<Asset>> {
        // Built once so the Pager and the source's position offset share the same page size.
        val config = createPagingConfig()

        return Pager(
            config = config,
            pagingSourceFactory = {
                FilteredContentGroupAssetsPagingSource(
                    contentGroupId = contentGroupId,
                    filter = filter,
                    sorting = sorting,
                    filterApi = api,
                    positionOffset = config.pageSize
                )
            }
        ).flow
    }

    override fun observeFilteredItems(
        filterVariants: List<FilterVariant>,
        filter: QuickFilter?,
        sorting: Sorting?
    ): Flow<PagingData<Asset>> {
        val config = createPagingConfig()

        return Pager(
            config = config,
            pagingSourceFactory = {
                FilteredContentAreaAssetsPagingSource(
                    filterVariants = filterVariants,
                    filter = filter,
                    sorting = sorting,
                    filterApi = api,
                    positionOffset = config.pageSize
                )
            }
        ).flow
    }

    // Larger devices load bigger pages
    private fun createPagingConfig(): PagingConfig {
        // Example: a phone gets pages of 18, prefetches 9 items ahead and asks for 36 on the first
        // load; a tablet gets 30, 18 and 48. The sources still cap each request at their own page
        // size, which defaults to 20.
        val isTablet = deviceInfoProvider.isTablet()
        return PagingConfig(
            pageSize = if (isTablet) 30 else 18,
            prefetchDistance = if (isTablet) 18 else 9,
            enablePlaceholders = true,
            initialLoadSize = if (isTablet) 48 else 36
        )
    }

    companion object
}
