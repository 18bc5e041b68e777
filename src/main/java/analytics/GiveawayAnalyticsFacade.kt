package analytics

import com.ixdezo.android_avocado.analytics.AnalyticsEventFactory
import com.ixdezo.android_avocado.analytics.AnalyticsLogger

/** The campaign screen's analytics: its view and a join, each one event of the factory's. */
class GiveawayAnalyticsFacade(
    private val analyticsLogger: AnalyticsLogger,
    private val eventFactory: AnalyticsEventFactory
) {
    fun trackJoin(campaignId: String) = analyticsLogger.logEvent(eventFactory.createCampaignSubscriberEvent(campaignId))

    fun trackView() = analyticsLogger.logEvent(eventFactory.createGiveawayInfoEvent())
}
