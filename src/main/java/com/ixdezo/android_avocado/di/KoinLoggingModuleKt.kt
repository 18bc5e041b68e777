/*
 * Koin module that registers three log sinks, a formatter and a collector as singletons, each
 * bound to its interface.
 */
package com.ixdezo.android_avocado.di

import logcollect.ElasticLogCollector
import logcollect.LogCollector
import logformat.DefaultLogFormatter
import logformat.LogFormatter
import logsink.ElasticLogSink
import logsink.FileLogSink
import logsink.LogSink
import logsink.LogcatSink
import org.koin.dsl.bind
import org.koin.dsl.module

val loggingModule = module {
    // All three sinks are bound to LogSink, so that one type has several definitions.
    single { LogcatSink() }.bind(LogSink::class)
    single { ElasticLogSink(get()) }.bind(LogSink::class)
    single { FileLogSink() }.bind(LogSink::class)
    single { DefaultLogFormatter() }.bind(LogFormatter::class)
    // Koin fills both constructor arguments from the definitions by type.
    single { ElasticLogCollector(get(), get()) }.bind(LogCollector::class)
}
