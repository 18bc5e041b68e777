/*
 * Defines the user actions a feed screen can emit. Because the interface is sealed, a `when` over
 * these events can be exhaustive.
 */
package contentgroup

import filtering.QuickFilterChip
import filtering.SortingOption

sealed interface FeedEvent {
    data class OnFilterClick(val filterTitle: String, val hasAssets: Boolean, val position: Int) :
        FeedEvent

    data class OnSortingSelected(val sorting: SortingOption) : FeedEvent

    data class OnFilterSelected(val filter: QuickFilterChip) : FeedEvent
    data class OnAssetClick(val feedItem: FeedItem, val position: Int) : FeedEvent
    data class OnAssetLongClick(val feedItem: FeedItem) : FeedEvent
    /**
     * As a data object, OnRetry is a single payload-free instance with a readable toString.
     */
    data object OnRetry : FeedEvent
}
