/*
 * User actions on the poster list: tapping a poster by asset id, or refreshing.
 */
package castcrew.events

sealed interface PosterEvent {
    data class OnPosterClick(val assetId: String) : PosterEvent
    data object OnRefresh : PosterEvent
}
