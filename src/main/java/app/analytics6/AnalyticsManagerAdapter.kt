/*
 * Adapts AnalyticsManager to the AnalyticsTracker interface: each tracker call is forwarded to one
 * AnalyticsManager logging call, and campaign ids pass through unchanged.
 */
package app.analytics6

import com.ixdezo.android_avocado.analytics.AnalyticsManager
import tracking.AnalyticsTracker

class AnalyticsManagerAdapter(
    private val analyticsManager: AnalyticsManager,
) : AnalyticsTracker {
    override fun resetTracking() {
        analyticsManager.logSearchScreen()
    }

    override fun trackCampaign(campaignId: String) {
        analyticsManager.logCampaignClick(campaignId)
    }
}
