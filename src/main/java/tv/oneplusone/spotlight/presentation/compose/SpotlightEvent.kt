package tv.oneplusone.spotlight.presentation.compose

/**
 * Events that can be sent for the Spotlight
 */
sealed interface SpotlightEvent {

    /**
     * Expand the spotlight
     */
    data object SpotlightExpand : SpotlightEvent

    /**
     * Collapse the spotlight
     */
    data object SpotlightCollapse : SpotlightEvent

    /**
     * User clicked spotlight contents
     *
     * @property spotlightId ID of the clicked spotlight
     */
    data class SpotlightClick(val spotlightId: String) : SpotlightEvent

    /**
     * User closed the spotlight
     *
     * @property spotlightId ID of the spotlight to close
     */
    data class SpotlightClose(val spotlightId: String) : SpotlightEvent
}
