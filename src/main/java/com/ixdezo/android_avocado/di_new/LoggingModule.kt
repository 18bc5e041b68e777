/*
 * Builds the logging setup for the singleton graph. It provides a LoggerFactory backed by
 * ElasticSearchHelper and a ConsoleLogger, plus a multibound Set<LogSender> with console, Firebase
 * and Kibana senders. ConsoleLogger is bound to TimberCrashlyticsLogger in the last method, which
 * supplies the factory's logger dependency.
 */
package com.ixdezo.android_avocado.di_new

import com.ixdezo.android.data.network.elasticsearch.ElasticSearchHelper
import com.ixdezo.android.data.util.logger.console.ConsoleLogger
import app.events.TimberCrashlyticsLogger
import com.ixdezo.android.data.util.logger.factory.AvocadoLoggerFactory
import com.ixdezo.android.data.util.logger.factory.LoggerFactory
import com.ixdezo.android.data.util.logger.logSender.ConsoleLogSenderImpl
import com.ixdezo.android.data.util.logger.logSender.FirebaseLogSenderImpl
import com.ixdezo.android.data.util.logger.logSender.KibanaLogSenderImpl
import com.ixdezo.android.data.util.logger.logSender.LogSender

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class LoggingModule {
    /**
     * The ConsoleLogger comes from the unscoped provideConsoleLogger, so this factory holds its
     * own TimberCrashlyticsLogger instance.
     */
    @Provides
    fun provideLoggerFactory(
        elasticSearchHelper: ElasticSearchHelper,
        consoleLogger: ConsoleLogger
    ): LoggerFactory =
        AvocadoLoggerFactory(elasticSearchHelper, consoleLogger)

    @Provides
    @IntoSet
    fun provideConsoleLogSender(): LogSender = ConsoleLogSenderImpl()

    @Provides
    @IntoSet
    fun provideFirebaseLogSender(): LogSender = FirebaseLogSenderImpl()

    @Provides
    @IntoSet
    fun provideKibanaLogSender(elasticSearchHelper: ElasticSearchHelper): LogSender =
        KibanaLogSenderImpl(elasticSearchHelper)

    /**
     * Unscoped: a new TimberCrashlyticsLogger is created for each injection point.
     */
    @Provides
    fun provideConsoleLogger(): ConsoleLogger = TimberCrashlyticsLogger()
}
