package com.ixdezo.android_avocado.analytics

import java.util.TreeMap

class AnalyticsSessionManager {

    private val sentEvents: TreeMap<String, Boolean> = TreeMap()

    private fun markSent(event: AnalyticsEvent, key: String) {
        // The entry key is the action followed directly by the key, so action "play_click" and key
        // "42" give "play_click42".
        sentEvents[event.action + key] = true
    }

    private fun wasSent(event: AnalyticsEvent, key: String) =
        sentEvents[event.action + key] ?: false

    // Returns whether the event was already recorded for this key, then records it.
    fun markIfFirst(event: AnalyticsEvent, key: String): Boolean {
        // This read must come before the write, or the result would always be true.
        val sent = wasSent(event, key)
        markSent(event, key)

        return sent
    }

    fun reset() {
        sentEvents.clear()
    }
}
