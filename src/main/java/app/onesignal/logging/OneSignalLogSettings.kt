/*
 * Exposes OneSignal's logging settings through the LogSettings interface. Both levels and the
 * listeners read and write the global Logging object directly, so every instance sees the same
 * values.
 */
package app.onesignal.logging

import app.notifications.log.LogListener
import app.notifications.log.LogSettings
import com.onesignal.debug.LogLevel
import com.onesignal.debug.internal.logging.Logging

class OneSignalLogSettings : LogSettings {
    
    /**
     * Creating an instance resets the global levels to WARN for logs and NONE for alerts.
     */
    init {
        logLevel = LogLevel.WARN
        alertLevel = LogLevel.NONE
    }
    
    override var logLevel: LogLevel
        get() = Logging.logLevel
        set(value) {
            Logging.logLevel = value
        }
        
    override var alertLevel: LogLevel
        get() = Logging.visualLogLevel
        set(value) {
            Logging.visualLogLevel = value
        }
    
    override fun addLogListener(listener: LogListener) {
        Logging.addListener(listener)
    }
    
    override fun removeLogListener(listener: LogListener) {
        Logging.removeListener(listener)
    }
}
