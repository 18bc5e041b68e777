package app.analytics2

import com.ixdezo.android_avocado.analytics.AnalyticsEvent

/**
 * Session-level events with no user params: where the user came from, and the analytics consent
 * switch.
 */
object AnalyticsEvents {
    class SourceEvent(source: String) : AnalyticsEvent("source_selected", listOf("source" to source))

    class BooleanEvent(on: Boolean) : AnalyticsEvent("analytics_toggle", listOf("enabled" to on.toString()))
}
