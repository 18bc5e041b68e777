/*
 * Holds the filter screen state as one immutable value. Its defaults describe a first load with
 * nothing selected.
 */
package filters.ui

import com.ixdezo.android.domain.model.filter.QuickFilter
import filtering.SortingOption

data class FilterResultState(
    val filtersState: FiltersState = FiltersState.Initial,
    val selectedQuickFilterId: String? = null,
    val selectedSorting: SortingOption? = null,
    val predefinedFiltersMap: Map<String, QuickFilter.Predefined?> = emptyMap(),
)
