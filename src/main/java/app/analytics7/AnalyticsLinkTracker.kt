package app.analytics7

import com.ixdezo.android_avocado.analytics.AnalyticsManager
import deeplink.DeeplinkTracker

/**
 * Passes a deeplink event to the analytics manager, forwarding all four arguments unchanged.
 */
class AnalyticsLinkTracker(private val analyticsManager: AnalyticsManager) : DeeplinkTracker {
    override fun trackLink(
        link: String,
        secondaryKey: String?,
        secondaryValue: String?,
        value: String?
    ) {
        analyticsManager.logLinkEvent(link, secondaryKey, secondaryValue, value)
    }
}
