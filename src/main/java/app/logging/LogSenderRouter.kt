/*
 * Supplies a Reporter for each LogSenderType, building it lazily on first request and returning
 * the stored instance on later requests for that type.
 */
package app.logging

import app.elasticsearch.ElasticSearchHelper
import app.events.EventCallback
import app.report.ConsoleReporter
import app.report.FirebaseReporter
import app.report.KibanaReporter
import app.report.Reporter
import com.ixdezo.android.data.util.logger.LogSenderType

/**
 * Creates a log sender for each [LogSenderType] on first request and caches it for later use.
 */
class LogSenderRouter(
    private val elasticSearchHelper: ElasticSearchHelper,
    private val consoleLogger: EventCallback
) : LogSenderProvider {

    /**
     * Keyed by type, so each type holds at most one reporter for the lifetime of this router.
     */
    private val senders = mutableMapOf<LogSenderType, Reporter>()

    private fun createSender(type: LogSenderType): Reporter {
        return when (type) {
            // CONSOLE and DEFAULT build the same kind of reporter, but the cache is keyed by type,
            // so each gets its own ConsoleReporter instance.
            LogSenderType.CONSOLE,
            LogSenderType.DEFAULT -> ConsoleReporter(consoleLogger)
            LogSenderType.KIBANA -> KibanaReporter(elasticSearchHelper)
            // FIREBASE is given the console callback, not the Elasticsearch helper that KIBANA
            // uses.
            LogSenderType.FIREBASE -> FirebaseReporter(consoleLogger)
        }
    }

    /**
     * On a miss the new reporter is stored before it is returned; later calls with that type get
     * this same instance.
     */
    override fun getSender(type: LogSenderType): Reporter {
        val sender = senders[type]
        if (sender == null) {
            val newSender = createSender(type)
            senders[type] = newSender

            return newSender
        }

        return sender
    }

}
