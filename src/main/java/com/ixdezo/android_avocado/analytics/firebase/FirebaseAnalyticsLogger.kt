/*
 * Turns app analytics events and user properties into Firebase Analytics calls, writing a debug
 * line under the "ANALYTICS" tag before each one. Event params are copied into a Bundle of
 * strings, and property name and value pass straight to Firebase.
 */
package com.ixdezo.android_avocado.analytics.firebase

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.ixdezo.android_avocado.analytics.AnalyticsEvent
import com.ixdezo.android_avocado.analytics.AnalyticsLogger
import com.ixdezo.android_avocado.analytics.AnalyticsProperty

import timber.log.Timber

class FirebaseAnalyticsLogger(private val firebaseAnalytics: FirebaseAnalytics) : AnalyticsLogger {

    /**
     * Params are optional: when they are null, the event is still logged with an empty Bundle.
     */
    override fun logEvent(analyticsEvent: AnalyticsEvent) {
        Timber.tag("ANALYTICS").d("${analyticsEvent.action} send with params [${analyticsEvent.params}]")
        val bundle = Bundle()
        // Each pair becomes a string extra; if two pairs share a key, putString keeps the later
        // value.
        analyticsEvent.params?.forEach {
            bundle.putString(it.first, it.second)
        }
        firebaseAnalytics.logEvent(analyticsEvent.action, bundle)
    }

    override fun logProperty(analyticsProperty: AnalyticsProperty) {
        Timber.tag("ANALYTICS").d("${analyticsProperty.name} set with value (${analyticsProperty.value})")
        firebaseAnalytics.setUserProperty(analyticsProperty.name, analyticsProperty.value)
    }

}
