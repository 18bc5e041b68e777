/*
 * Lists the user actions the screen reports: objects for plain actions, and data classes where an
 * action carries a value.
 */
package subscription.screen

import com.ixdezo.android_avocado.feature.subscription.model.PackageDetailsModels.PackageDetailsState

sealed interface UiEvent {
    data object Refreshing : UiEvent
    data object OnOrderClick : UiEvent
    data object FaqClicked : UiEvent
    data class DetailsOverlayOpen(val details: PackageDetailsState) : UiEvent
    data object DetailsOverlayClose : UiEvent
    /**
     * The index is not checked here; TabState.selectTab throws if it is outside the tab list.
     */
    data class TabSelected(val index: Int) : UiEvent
}
