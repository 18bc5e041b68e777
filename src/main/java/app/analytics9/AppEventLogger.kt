package app.analytics9

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.f_2
import kotlin.random.Random

class AppEventLogger(context: Context) {
    private val logger: f_2 = f_2(context)

    companion object {
        // Logging is enabled for roughly 0.01% of process starts
        private val sampleEnabled = Random.nextDouble() <= 0.0001
    }

    /**
     * A null event counts as not matching.
     */
    private fun isGpsEvent(event: String?): Boolean {
        return event?.contains("gps") == true
    }

    fun logEvent(event: String?, extras: Bundle?) {
        // Only allow events with "gps" in the event name, and only in sampled processes
        if (sampleEnabled && isGpsEvent(event)) {
            logger.f(event, extras)
        }
    }
}
