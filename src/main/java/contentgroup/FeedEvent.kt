package contentgroup

import filtering.Filter2
import filtering.Sorting2

sealed interface FeedEvent {
    data class OnFilterClick(val filterTitle: String, val hasAssets: Boolean, val position: Int) :
        FeedEvent

    data class OnSortingSelected(val sorting: Sorting2) : FeedEvent

    data class OnFilterSelected(val filter: Filter2) : FeedEvent
    data class OnAssetClick(val feedItem: FeedItem, val position: Int) : FeedEvent
    data class OnAssetLongClick(val feedItem: FeedItem) : FeedEvent
    /**
     * As a data object it has a single instance, so every retry compares equal.
     */
    data object OnRetry : FeedEvent
}
