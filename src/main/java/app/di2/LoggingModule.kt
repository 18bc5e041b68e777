/*
 * Routes log output through LogSenderRouter, which is built from the Elastic search helper and a
 * Timber/Crashlytics console logger.
 */
package app.di2

import app.elasticsearch.ElasticSearchHelper
import app.events.EventCallback
import app.events.TimberCrashlyticsLogger
import logging.LogSender
import app.logging.LogSenderRouter

class LoggingModule {

    /**
     * The router receives both sinks, and its consoleLogger comes from provideConsoleLogger.
     */
    fun provideElasticSearchLogger(
        elasticSearchHelper: ElasticSearchHelper,
        consoleLogger: EventCallback
    ): LogSender {
        return LogSenderRouter(elasticSearchHelper, consoleLogger)
    }

    fun provideConsoleLogger(): EventCallback =
        TimberCrashlyticsLogger()
}
