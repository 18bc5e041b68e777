package app.analytics4

import com.ixdezo.android_avocado.analytics.AnalyticsEvent
import java.util.TreeMap

class OnceEventTracker {

    /**
     * Only true is ever stored; a missing entry means not yet sent.
     */
    private val sentEvents = TreeMap<String, Boolean>()

    private fun markSent(event: AnalyticsEvent, key: String) {
        // Entries are keyed by the action followed directly by the key, with no separator.
        val actionEvent = event.action.plus(key)

        sentEvents[actionEvent] = true
    }

    private fun hasBeenSent(event: AnalyticsEvent, key: String): Boolean {
        val actionEvent = event.action.plus(key)

        return sentEvents[actionEvent] ?: false
    }

    /**
     * Returns true if the event was already sent for this key, then marks it as sent.
     */
    fun isFirstOccurrence(event: AnalyticsEvent, key: String): Boolean {
        // Read before marking, so the first call returns false and later calls return true until
        // clearHistory().
        val hasBeenSent = hasBeenSent(event, key)
        markSent(event, key)
        return hasBeenSent
    }

    fun clearHistory() {
        sentEvents.clear()
    }
}
