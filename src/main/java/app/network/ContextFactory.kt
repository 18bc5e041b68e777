/*
 * Supplies an AnalyticsLogger implemented as a FacebookEventLogger around the given Android
 * context.
 */
package app.network

import android.content.Context
import app.analytics.FacebookEventLogger
import app.logging.AnalyticsLogger

object ContextFactory {
    fun createEngine(context: Context): AnalyticsLogger {
        return FacebookEventLogger(context)
    }
}
