/*
 * Pairs a OneSignal log level with its log entry text.
 */
package app.notifications.log

import com.onesignal.debug.LogLevel

data class OneSignalLogEvent(
    val level: LogLevel,
    val entry: String
)
