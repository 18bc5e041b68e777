package app.analytics4

import app.analytics2.AnalyticsEvents
import tracking.AnalyticsLogger

class AnalyticsTracker(
    private val firebaseAnalytics: AnalyticsLogger,
) {
    /**
     * Each call forwards exactly one event to the logger, with no filtering.
     */
    fun logSourceSelected(source: String) {
        firebaseAnalytics.log(AnalyticsEvents.SourceEvent(source))
    }

    fun logToggle(on: Boolean) {
        firebaseAnalytics.log(AnalyticsEvents.BooleanEvent(on))
    }
}
