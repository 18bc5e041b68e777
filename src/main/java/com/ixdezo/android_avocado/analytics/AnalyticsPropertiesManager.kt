package com.ixdezo.android_avocado.analytics

/**
 * Sets the analytics user properties that describe how the app is being used.
 */
interface AnalyticsPropertiesManager {
    fun trackLandscape(isLandscape: Boolean)
}
