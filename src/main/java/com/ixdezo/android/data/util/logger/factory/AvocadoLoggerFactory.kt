/*
 * Builds log senders by type and keeps one instance of each. Kibana senders get the Elasticsearch
 * helper, and console and Firebase senders get the shared console logger.
 */
package com.ixdezo.android.data.util.logger.factory

import com.ixdezo.android.data.network.elasticsearch.ElasticSearchHelper
import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.data.util.logger.console.ConsoleLogger
import com.ixdezo.android.data.util.logger.logSender.ConsoleLogSenderImpl
import com.ixdezo.android.data.util.logger.logSender.FirebaseLogSenderImpl
import com.ixdezo.android.data.util.logger.logSender.KibanaLogSenderImpl
import com.ixdezo.android.data.util.logger.logSender.LogSender

class AvocadoLoggerFactory(
    private val elasticSearchHelper: ElasticSearchHelper,
    private val consoleLogger: ConsoleLogger
) : LoggerFactory {
    /**
     * Holds at most one sender per type, so every getSender call for a type after the first
     * returns that same object.
     */
    private val senderCache: MutableMap<LogSenderType, LogSender> = mutableMapOf()

    private fun createSender(type: LogSenderType): LogSender = when (type) {
        LogSenderType.KIBANA -> KibanaLogSenderImpl(elasticSearchHelper)
        LogSenderType.CONSOLE -> ConsoleLogSenderImpl(consoleLogger)
        LogSenderType.FIREBASE -> FirebaseLogSenderImpl(consoleLogger)
        // DEFAULT is served by the same kind of sender as CONSOLE.
        LogSenderType.DEFAULT -> ConsoleLogSenderImpl(consoleLogger)
    }

    /**
     * createSender runs only when the type is not yet cached. For example, two KIBANA requests
     * build one KibanaLogSenderImpl, and the second request gets it back.
     */
    override fun getSender(type: LogSenderType): LogSender =
        senderCache.getOrPut(type) { createSender(type) }
}
