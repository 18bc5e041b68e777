/*
 * Maps an integer type to a name and logs one factory-built event per call, keeping no state
 * between calls; trackDefaultType takes no type and sends a screen event instead.
 */
package app.analytics5

import app.analytics2.AnalyticsEvent
import com.ixdezo.android_avocado.analytics.AnalyticsEventFactory
import com.ixdezo.android_avocado.analytics.AnalyticsLogger

class PaymentTypeTracker(
	private val firebaseAnalyticsLogger: AnalyticsLogger,
	private val firebaseEventFactory: AnalyticsEventFactory
) {
	private fun logEvent(event: AnalyticsEvent) = firebaseAnalyticsLogger.logEvent(event)

	// Maps the numeric update type to its name
	private fun describeType(type: Int): String = when (type) {
		1 -> "IMMEDIATE"
		0 -> "FLEXIBLE"
		else -> "NO_TYPE"
	}

	/**
	 * Selected, changed and confirmed events share one name mapping, so 0 gives FLEXIBLE in each,
	 * and 2 or -1 gives NO_TYPE.
	 */
	fun trackTypeSelected(type: Int) {
		logEvent(firebaseEventFactory.createUpdateEvent(describeType(type)))
	}

	fun trackTypeChanged(type: Int) {
		logEvent(firebaseEventFactory.createUpdateTypeEvent(describeType(type)))
	}

	fun trackDefaultType() {
		logEvent(firebaseEventFactory.createScreenEvent())
	}

	fun trackTypeConfirmed(type: Int) {
		logEvent(firebaseEventFactory.createUpdateAvailableEvent(describeType(type)))
	}
}
