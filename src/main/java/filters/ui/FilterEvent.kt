/*
 * Lists the events a filter screen can send. Because the interface is sealed, a handler's when
 * over it must cover every case.
 */
package filters.ui

import filtering.QuickFilterChip
import filtering.SortingOption
import poster.PosterViewUi

sealed interface FilterEvent {
    data object OnFiltersClick : FilterEvent
    data class OnSortingSelected(val sorting: SortingOption) : FilterEvent
    data class OnAssetClick(val feedItem: PosterViewUi, val position: Int) : FilterEvent
    data class OnFilterSelected(val filter: QuickFilterChip) : FilterEvent
    data class PagingDataDisplayed(val itemCount: Int) : FilterEvent
    data object Initialize : FilterEvent
}
