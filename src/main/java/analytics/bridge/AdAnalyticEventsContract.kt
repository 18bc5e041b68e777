package analytics.bridge

import app.analytics2.AnalyticsEvent

/**
 * Where the ad tracker hands its banner click and view events.
 */
interface AdAnalyticEventsContract {
    fun track(event: AnalyticsEvent.BannerAdEvent.ClickBannerAdEvent)

    fun track(event: AnalyticsEvent.BannerAdEvent.ViewBannerAdEvent)
}
