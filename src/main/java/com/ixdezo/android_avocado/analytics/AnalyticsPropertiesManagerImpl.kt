/*
 * Wraps the landscape flag in a Firebase landscape property and passes it to the AnalyticsLogger
 * given at construction, which is kept as analyticsLogger. Nothing is stored between calls.
 */
package com.ixdezo.android_avocado.analytics

import com.ixdezo.android_avocado.analytics.firebase.FirebaseProperty

class AnalyticsPropertiesManagerImpl(
    firebaseAnalytics: AnalyticsLogger
) : AnalyticsPropertiesManager {

    private val analyticsLogger: AnalyticsLogger = firebaseAnalytics

    override fun trackLandscape(isLandscape: Boolean) {
        val property = FirebaseProperty.LandscapeProperty(isLandscape)
        analyticsLogger.logProperty(property)
    }
}
