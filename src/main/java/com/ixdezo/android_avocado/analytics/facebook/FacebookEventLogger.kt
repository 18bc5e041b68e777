/*
 * Sends analytics events to Facebook App Events. At construction it switches off SDK debug mode,
 * enables the APP_EVENTS logging behavior and creates an AppEventsLogger for the given context.
 * Each logged event then becomes a named app event, with its params copied as strings into a
 * Bundle.
 */
package com.ixdezo.android_avocado.analytics.facebook

import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.ixdezo.android_avocado.analytics.AnalyticsEvent
import com.ixdezo.android_avocado.analytics.AnalyticsLogger
import com.ixdezo.android_avocado.analytics.AnalyticsProperty
import timber.log.Timber

class FacebookEventLogger(context: Context) : AnalyticsLogger {
    private var appEventsLogger: AppEventsLogger

    /**
     * The SDK settings are applied before the logger is created.
     */
    init {
        FacebookSdk.setIsDebugEnabled(false)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        appEventsLogger = AppEventsLogger.newLogger(context)
    }

    override fun logEvent(analyticsEvent: AnalyticsEvent) {
        // Each event is written to the debug log under "TestTag" before it is sent.
        Timber.tag("TestTag").d("logAnalyticsEvent: $analyticsEvent")
        val eventName = analyticsEvent.action
        val eventValuesBundle = Bundle()
        // Null params give an empty Bundle. A repeated key keeps its last value, because putString
        // overwrites.
        analyticsEvent.params?.forEach { pair ->
            eventValuesBundle.putString(pair.first, pair.second)
        }
        appEventsLogger.logEvent(eventName, eventValuesBundle)
    }

    override fun logProperty(analyticsProperty: AnalyticsProperty) {
        TODO("Not yet implemented")
    }

}
