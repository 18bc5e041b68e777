/*
 * Builds the app's AnalyticsLogger by wrapping the FirebaseAnalytics instance for the given
 * context in a FirebaseAnalyticsTracker, with a new tracker object made on each call.
 */
package app.analytics3

import android.content.Context
import app.analytics.AnalyticsLogger
import app.analytics2.FirebaseAnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Creates the analytics tracker backed by Firebase Analytics.
 */
class AnalyticsModule {

    fun createTracker(context: Context): AnalyticsLogger {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        return FirebaseAnalyticsTracker(firebaseAnalytics)
    }
}
