/*
 * Sends app update events to Firebase, tagging each with the current profile type. Where the event
 * has one, it also gets a readable update type name made from the integer code. The class holds no
 * state, so the methods can be called in any order.
 */
package com.ixdezo.android_avocado.analytics.funnel

import com.ixdezo.android_avocado.analytics.AnalyticsLogger
import com.ixdezo.android_avocado.analytics.FirebaseEventFactory
import com.ixdezo.android_avocado.analytics.firebase.FirebaseAnalyticsEvent
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager

class AnalyticsUpdateFlow(
    private val firebaseAnalyticsLogger: AnalyticsLogger,
    private val firebaseEventFactory: FirebaseEventFactory,
    private val profileManager: UserProfileTypeConfigurationManager
) {
    private fun sendEvent(event: FirebaseAnalyticsEvent) {
        firebaseAnalyticsLogger.logEvent(event)
    }

    // 0 is a flexible update, 1 an immediate one
    private fun updateTypeName(updateType: Int): String {
        // Any code other than 0 or 1, such as 2 or -1, is reported as "NO_TYPE" rather than
        // rejected.
        return when (updateType) {
            0 -> "FLEXIBLE"
            1 -> "IMMEDIATE"
            else -> "NO_TYPE"
        }
    }

    /**
     * The name comes from the updateType argument, not from the method's name, so passing 1 here
     * reports "IMMEDIATE".
     */
    fun trackUpdateFlexible(updateType: Int) {
        val event = firebaseEventFactory.createCancelUpdateEvent(
            profileManager.getCurrentProfileType(),
            updateTypeName(updateType)
        )
        sendEvent(event)
    }

    fun trackUpdateImmediate(updateType: Int) {
        val event = firebaseEventFactory.createDownloadUpdateEvent(
            profileManager.getCurrentProfileType(),
            updateTypeName(updateType)
        )
        sendEvent(event)
    }

    /**
     * This event has no update type, only the profile type.
     */
    fun trackUpdateSkipped() {
        val event = firebaseEventFactory.createInstallUpdateEvent(profileManager.getCurrentProfileType())
        sendEvent(event)
    }

    fun trackUpdateResult(updateType: Int) {
        val event = firebaseEventFactory.createUpdatePopupDisplayedEvent(
            profileManager.getCurrentProfileType(),
            updateTypeName(updateType)
        )
        sendEvent(event)
    }
}
