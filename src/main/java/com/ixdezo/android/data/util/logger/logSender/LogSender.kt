/*
 * Common contract for sending one message with its level and tag.
 */
package com.ixdezo.android.data.util.logger.logSender

interface LogSender {
    fun log(level: Int, tag: String, message: String)
}
