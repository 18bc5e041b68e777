/*
 * Bundles the chosen filter variants, quick filter and sorting, and isEmpty holds only when all
 * three are unset.
 */
package filter.ui

import com.ixdezo.android.domain.model.filter.QuickFilter
import tv.oneplusone.core.model.filter.Sorting

data class FilterParams(
    val listSelectedFilterVariants: List<SelectedFilter> = emptyList(),
    val quickFilter: QuickFilter.Predefined? = null,
    val sorting: Sorting? = null
) {
    /**
     * Counts SelectedFilter entries, so an entry with an empty variants list still makes this
     * true.
     */
    val hasSelectedVariants: Boolean
        get() = listSelectedFilterVariants.isNotEmpty()

    val hasQuickFilter: Boolean
        get() = quickFilter != null

    val isEmpty: Boolean
        get() = listSelectedFilterVariants.isEmpty() && quickFilter == null && sorting == null
}
