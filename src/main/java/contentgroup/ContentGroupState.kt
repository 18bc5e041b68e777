/*
 * Immutable screen state for a content group; the defaults describe an empty, still-loading screen
 * with no sorting chosen and no error.
 */
package contentgroup

import tv.oneplusone.core.model.filter.Sorting

data class ContentGroupState(
    val titleCG: String = "",
    val filters: List<Any> = emptyList(),
    val sortingOptions: List<Any> = emptyList(),
    val selectedSorting: Sorting? = null,
    val contentState: ContentState = ContentState.Loading,
    val error: UiError? = null,
    val contentGroupDescription: String = ""
) {
    /**
     * Content is Loading, Error with an optional cause, or Ready.
     */
    sealed interface ContentState {
        data object Loading : ContentState
        data class Error(val cause: Throwable? = null) : ContentState
        data object Ready : ContentState
    }
}
