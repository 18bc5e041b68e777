/*
 * Forwards analytics events to Facebook App Events. Setup runs in init, which ends by creating the
 * logger that every later call uses. log turns an event's action into the event name and its pairs
 * into a Bundle.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import analytics.event.AnalyticsEvent
import analytics.event.AnalyticsUserProperty
import analytics.logger.AnalyticsLogger
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import logging.Logger

class FacebookEventLogger(context: Context) : AnalyticsLogger {
    private var analyticsLogger: AppEventsLogger

    init {
        FacebookSdk.T(false)
        FacebookSdk.j(LoggingBehavior.APP_EVENTS)
        analyticsLogger = AppEventsLogger.newLogger(context)
    }

    override fun log(analyticsEvent: AnalyticsEvent) {
        Logger.tag("TestTag").log("logAnalyticsEvent: $analyticsEvent")
        val eventName = analyticsEvent.eventAction
        // Each pair becomes a string entry. Null params give an empty Bundle, and a repeated name
        // keeps only its last value.
        val params = Bundle().also { bundle ->
            analyticsEvent.params?.forEach { (paramName, paramValue) ->
                with(bundle) {
                    putString(paramName, paramValue)
                }
            }
        }
        analyticsLogger.logEvent(eventName, params)
    }

    override fun setUserProperty(analyticsProperty: AnalyticsUserProperty) {
        TODO("Not yet implemented")
    }
}
