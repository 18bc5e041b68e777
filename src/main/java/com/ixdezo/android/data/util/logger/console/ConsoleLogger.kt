/*
 * Receives one log line together with its numeric level and tag.
 */
package com.ixdezo.android.data.util.logger.console

interface ConsoleLogger {
    fun log(level: Int, tag: String, message: String)
}
