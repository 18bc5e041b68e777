/*
 * Implements the spotlight tracker by passing each view, dismiss or click event, with its
 * spotlight, content type and content ids unchanged, to a single analytics manager call.
 */
package app.analytics.spotlight

import com.ixdezo.android_avocado.analytics.AnalyticsManager
import spotlight.SpotlightTracker

class SpotlightAnalyticsTracker(private val analyticsManager: AnalyticsManager) : SpotlightTracker {

    override fun trackSpotlightView(spotlightId: String, contentType: String, contentId: String) =
        analyticsManager.logSpotlightDisplay(spotlightId, contentType, contentId)

    /**
     * A dismiss is logged as a spotlight close event.
     */
    override fun trackSpotlightDismiss(spotlightId: String, contentType: String, contentId: String) =
        analyticsManager.logSpotlightClose(spotlightId, contentType, contentId)

    override fun trackSpotlightClick(spotlightId: String, contentType: String, contentId: String) =
        analyticsManager.logSpotlightClick(spotlightId, contentType, contentId)
}
