package filters.ui

import filtering.Filter2
import filtering.Sorting2
import poster.PosterViewUi

sealed interface FilterEvent {
    data object OnFiltersClick : FilterEvent
    data class OnSortingSelected(val sorting: Sorting2) : FilterEvent
    /**
     * The click carries the item's position along with the item itself.
     */
    data class OnAssetClick(val feedItem: PosterViewUi, val position: Int) : FilterEvent
    data class OnFilterSelected(val filter: Filter2) : FilterEvent
    /**
     * Reports how many items were shown, which may be zero.
     */
    data class PagingDataDisplayed(val itemCount: Int) : FilterEvent
    data object Initialize : FilterEvent
}
