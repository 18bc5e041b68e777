/*
 * Contract for sinks that record analytics events and analytics properties.
 */
package com.ixdezo.android_avocado.analytics

interface AnalyticsLogger {
    fun logEvent(analyticsEvent: AnalyticsEvent)

    fun logProperty(analyticsProperty: AnalyticsProperty)
}
