/*
 * Turns ad banner UI events into two effects: opening the banner's redirect link and sending a
 * mapped analytics event. The UI event picks the branch. The separate analytics model must be the
 * matching subtype, or the mapping yields null and nothing is tracked.
 */
package analytics.ad

import android.content.Context
import app.ads.banner.AdBannerEvent as AdBannerEventAnalytics
import app.ads.banner.AdBannerEvent.AdBannerClick
import app.ads.banner.AdBannerEvent.AdBannerShow
import analytics.bridge.AdAnalyticEventsContract
import app.ads.events.AdBannerEvent
import app.ads.events.AdBannerEvent.AdBannerClickEvent
import app.ads.events.AdBannerEvent.AdBannerShowEvent
import com.ixdezo.android_avocado.analytics.AnalyticsEventFactory
import com.ixdezo.android_avocado.helpers.extention.openLink

/**
 * Tracker for Ad Events.
 * Reports ad banner clicks and shows through the ad analytics contract.
 */

class AdEventTracker constructor(
    private val adAnalyticEventsContract: AdAnalyticEventsContract,
    private val firebaseEventFactory: AnalyticsEventFactory
) {
    /**
     * Opens the link for click events without tracking anything, and ignores every other event.
     */
    fun onEvent(context: Context, event: AdBannerEvent) {
        if (event is AdBannerClickEvent) context.openLink(event.model.redirectUrl, true)
    }

    /**
     * For a click, the link opens before tracking, so it opens even when the model is not an
     * AdBannerClick. For a show, no link is opened.
     */
    fun trackEvent(context: Context, event: AdBannerEvent, analyticsModel: AdBannerEventAnalytics) {
        when (event) {
            is AdBannerClickEvent -> {
                context.openLink(event.model.redirectUrl, true)
                mapAdEvent(analyticsModel)?.let { adAnalyticEventsContract.track(it) }
            }
            is AdBannerShowEvent -> {
                mapAdClickEvent(analyticsModel)?.also { adAnalyticEventsContract.track(it) }
            }
            else -> Unit
        }
    }

    /**
     * Returns null unless the model is an AdBannerClick. The factory receives the redirect URL as
     * the banner name.
     */
    private fun mapAdEvent(analyticsModel: AdBannerEventAnalytics) = (analyticsModel as? AdBannerClick)?.let {
        firebaseEventFactory.createBannerDisplayEvent(
            bannerUrl = it.bannerUrl,
            bannerName = it.redirectUrl,
            sourceId = it.sourceId,
            typeLocation = it.typeLocation
        )
    }

    /**
     * Follows the same pattern for AdBannerShow models, which go to createBannerEvent with the
     * redirect URL again used as the banner name.
     */
    private fun mapAdClickEvent(analyticsModel: AdBannerEventAnalytics) = (analyticsModel as? AdBannerShow)?.let {
        firebaseEventFactory.createBannerEvent(
            sourceId = it.sourceId,
            typeLocation = it.typeLocation,
            bannerUrl = it.bannerUrl,
            bannerName = it.redirectUrl
        )
    }
}
