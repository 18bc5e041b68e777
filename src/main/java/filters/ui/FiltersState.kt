/*
 * Describes the filter options as not yet loaded, loaded content, or a network or unknown error.
 */
package filters.ui

import filtering.QuickFilterChip
import filtering.SortingOption
import com.ixdezo.android.domain.model.filter.FilterVariant

sealed class FiltersState {

    data class Content(
        val quickFilterItems: List<QuickFilterChip>,
        val sortingOptions: List<SortingOption>,
        val selectedFilterVariants: List<FilterVariant>,
    ) : FiltersState()

    object Initial : FiltersState()
    /**
     * Both error cases keep the throwable private, so data-class equality compares it but outside
     * code cannot read it.
     */
    sealed class Error(private val throwable: Throwable) : FiltersState() {
        data class Network(private val throwable: Throwable) : Error(throwable = throwable)
        data class Unknown(private val throwable: Throwable) : Error(throwable = throwable)
    }

}
