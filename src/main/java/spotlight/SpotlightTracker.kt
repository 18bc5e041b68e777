package spotlight

/**
 * Reports what the user does with a spotlight: shown expanded, closed, clicked.
 */
interface SpotlightTracker {
    fun trackSpotlightView(spotlightId: String, contentType: String, contentId: String)
    fun trackSpotlightDismiss(spotlightId: String, contentType: String, contentId: String)
    fun trackSpotlightClick(spotlightId: String, contentType: String, contentId: String)
}
