// Stands in for the TikTok Business SDK's event tracking (com.tiktok:tiktok-business-android-sdk, an
// ad-tracking service no registry serves): the AnalyticsManager's TikTok logger; it only logs each
// event and property through the app's Logger, and nothing is sent anywhere.
package com.tiktok

import com.ixdezo.android_avocado.analytics.AnalyticsEvent
import com.ixdezo.android_avocado.analytics.AnalyticsLogger
import com.ixdezo.android_avocado.analytics.AnalyticsProperty
import logging.Logger

class TikTokEventLogger : AnalyticsLogger {

    override fun logEvent(analyticsEvent: AnalyticsEvent) {
        Logger.tag(TAG).d("${analyticsEvent.action} send with params [${analyticsEvent.params}]")
    }

    override fun logProperty(analyticsProperty: AnalyticsProperty) {
        Logger.tag(TAG).d("${analyticsProperty.name} set with value (${analyticsProperty.value})")
    }

    private companion object {
        const val TAG = "TIKTOK"
    }
}
