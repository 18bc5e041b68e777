/*
 * Serves quick filters, filters, active filter ids and sorting variants from apiService, each as a
 * Single from one call. Most methods convert the reply with the mapper for their kind, while
 * active filter ids are read straight from the reply. No state is kept between calls.
 */
package com.brimetec.data.filter

import com.lordeLio.dto.filters.mapper.CompilationQuickFilterMapper
import com.lordeLio.dto.filters.mapper.FilterMapper
import com.lordeLio.dto.filters.mapper.SortingMapper
import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android.domain.model.filter.SortingVariant
import com.brimetec.domain.filters.FiltersRepository
import io.reactivex.Single

class FiltersRepositoryImpl : FiltersRepository {

    private lateinit var compilationQuickFilterMapper: CompilationQuickFilterMapper
    private lateinit var filterMapper: FilterMapper
    private lateinit var sortingMapper: SortingMapper

    override fun getPredefineQuickFilters(): Single<List<QuickFilter.Predefined>> {
        // The mapped list is split into items so each can be tested and cast, then collected back
        // into one list. For example, a list holding a Buy filter, another predefined filter and a
        // non-predefined one yields just the other predefined filter.
        return apiService
            .getPredefineQuickFilters()
            .map(compilationQuickFilterMapper::mapList)
            .flattenAsObservable { it }
            // Only predefined filters, excluding the "buy" one
            .filter { it is QuickFilter.Predefined && it !is QuickFilter.Predefined.Buy }
            .map { it as QuickFilter.Predefined }
            .toList()
    }

    override fun getQuickFilterForContentArea(contentAreaId: String): Single<List<QuickFilter>> {
        return apiService
            .getQuickFilterForContentArea(contentAreaId)
            .map(compilationQuickFilterMapper::mapList)
    }

    override fun getAllFilters(): Single<List<Filter>> {
        return apiService.getAllFilters()
            .map(filterMapper::mapList)
    }

    override fun getFiltersForContentArea(contentAreaId: String): Single<List<Filter>> {
        return apiService
            .getFiltersForContentArea(contentAreaId = contentAreaId)
            .map(filterMapper::mapList)
    }

    override fun getActiveFiltersIdForContentArea(contentAreaId: String): Single<List<String>> {
        // Only the element ids are taken from the reply, with no mapper involved.
        return apiService
            .getActiveFiltersIdForContentArea(contentAreaId)
            .map { it.filterElementIds }
    }

    override fun getSortingVariants(): Single<List<SortingVariant>> {
        return apiService
            .getSortingVariants()
            .map(sortingMapper::mapList)
    }
}
