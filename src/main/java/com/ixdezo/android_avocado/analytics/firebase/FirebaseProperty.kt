/*
 * Maps typed app settings onto named Firebase user properties; LandscapeProperty stores the
 * boolean as "true" or "false" under "landscape_mode".
 */
package com.ixdezo.android_avocado.analytics.firebase

import com.ixdezo.android_avocado.analytics.AnalyticsProperty

sealed class FirebaseProperty(propertyName: String, value: String) : AnalyticsProperty(propertyName, value) {

    class LandscapeProperty(isLandscape: Boolean) : FirebaseProperty("landscape_mode", isLandscape.toString())
}
