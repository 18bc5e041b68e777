/*
 * Lists navigation targets: one asset by uuid, or the filters screen.
 */
package filters.ui

sealed interface NavigationEvent {
    data class NavigateToAsset(val uuid: String) : NavigationEvent
    data object NavigateToFilters : NavigationEvent
}
