/*
 * Logs two fixed screen events through the Firebase logger; each call builds a fresh event from
 * the factory and sends it, keeping no state.
 */
package app.analytics5

import app.analytics2.AnalyticsEvent
import com.ixdezo.android_avocado.analytics.AnalyticsEventFactory
import com.ixdezo.android_avocado.analytics.AnalyticsLogger

class SimpleAnalyticsTracker(
	private val firebaseAnalyticsLogger: AnalyticsLogger,
	private val firebaseEventFactory: AnalyticsEventFactory
) {

	private fun logEvent(event: AnalyticsEvent) = firebaseAnalyticsLogger.logEvent(event)

	fun trackFirstEvent() {
		logEvent(firebaseEventFactory.createMainScreenEvent())
	}

	fun trackSecondEvent() {
		logEvent(firebaseEventFactory.createHomeScreenEvent())
	}
}
