/*
 * Implements DeeplinkTracker by passing each opened link and its source, medium and campaign
 * values unchanged to the analytics manager's deep-link log.
 */
package app.analytics7

import com.ixdezo.android_avocado.analytics.AnalyticsManager
import deeplinktracking.DeeplinkTracker

class AnalyticsLinkTracker(private val analyticsManager: AnalyticsManager) : DeeplinkTracker {
    override fun track(
        link: String,
        source: String?,
        medium: String?,
        campaign: String?
    ) {
        analyticsManager.logDeepLinkOpen(link, source, medium, campaign)
    }
}
