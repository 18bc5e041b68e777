/*
 * Sends media player banner events to Firebase. Each event carries the profile type read from the
 * profile manager at the moment of the call. The class keeps no state of its own, so the calls can
 * come in any order.
 */
package com.ixdezo.android_avocado.analytics.funnel

import com.ixdezo.android_avocado.analytics.AnalyticsLogger
import com.ixdezo.android_avocado.analytics.FirebaseEventFactory
import com.ixdezo.android_avocado.analytics.firebase.FirebaseAnalyticsEvent
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager

class AnalyticsMediaPlayerBannerFlow(
    private val firebaseAnalyticsLogger: AnalyticsLogger,
    private val firebaseEventFactory: FirebaseEventFactory,
    private val profileManager: UserProfileTypeConfigurationManager
) {
    private fun sendEvent(event: FirebaseAnalyticsEvent) {
        firebaseAnalyticsLogger.logEvent(event)
    }

    /**
     * The event is built fresh on every call, so showing the banner twice logs two events.
     */
    fun trackBannerShown() {
        val event = firebaseEventFactory.createMediaPlayerBannerShowEvent(profileManager.getCurrentProfileType())
        sendEvent(event)
    }

    fun trackBannerHidden() {
        val event = firebaseEventFactory.createMediaPlayerBannerShowEvent(profileManager.getCurrentProfileType())
        sendEvent(event)
    }
}
