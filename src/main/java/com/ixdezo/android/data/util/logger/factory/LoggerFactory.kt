/*
 * Hands out the log sender responsible for a given sender type.
 */
package com.ixdezo.android.data.util.logger.factory

import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.data.util.logger.logSender.LogSender

interface LoggerFactory {
    fun getSender(type: LogSenderType): LogSender
}
