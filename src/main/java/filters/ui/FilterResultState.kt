package filters.ui

import com.ixdezo.android.domain.model.filter.QuickFilter
import filtering.Sorting2

/**
 * Every field has a default, so a new state starts at Initial with nothing selected.
 */
data class FilterResultState(
    val filtersState: FiltersState = FiltersState.Initial,
    val selectedQuickFilterId: String? = null,
    val selectedSorting: Sorting2? = null,
    val predefinedFiltersMap: Map<String, QuickFilter.Predefined?> = emptyMap(),
)
