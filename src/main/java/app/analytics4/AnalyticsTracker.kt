/*
 * Wraps an AnalyticsLogger so callers log a source selection or an on/off toggle as typed events
 * without building the events themselves.
 */
package app.analytics4

import app.analytics2.AnalyticsEvents
import com.ixdezo.android_avocado.analytics.AnalyticsLogger

class AnalyticsTracker(
    private val firebaseAnalytics: AnalyticsLogger,
) {
    fun logSourceSelected(source: String) {
        firebaseAnalytics.logEvent(AnalyticsEvents.SourceEvent(source))
    }

    fun logToggle(on: Boolean) {
        firebaseAnalytics.logEvent(AnalyticsEvents.BooleanEvent(on))
    }
}
