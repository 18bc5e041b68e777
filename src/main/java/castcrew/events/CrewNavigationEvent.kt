/*
 * Crew screen navigation; opening an asset carries both its id and the crew id.
 */
package castcrew.events

sealed interface CrewNavigationEvent {
    data class NavigateToAssetDetails(val assetId: String, val crewId: String) : CrewNavigationEvent
}
