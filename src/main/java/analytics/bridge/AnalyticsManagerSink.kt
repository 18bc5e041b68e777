/*
 * Adapts banner ad events to AnalyticsManager: clicks go out through logEventAction and views
 * through logTrackedEvent, so each kind keeps its own logging path.
 */
package analytics.bridge

import app.analytics2.AnalyticsEvent
import com.ixdezo.android_avocado.analytics.AnalyticsManager

internal class AnalyticsManagerSink(private val analyticsManager: AnalyticsManager) :
    AdAnalyticEventsContract {
    override fun track(event: AnalyticsEvent.BannerAdEvent.ClickBannerAdEvent) {
        analyticsManager.logEventAction(event)
    }

    override fun track(event: AnalyticsEvent.BannerAdEvent.ViewBannerAdEvent) {
        analyticsManager.logTrackedEvent(event)
    }
}
