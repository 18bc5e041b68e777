/*
 * Process-wide logger that sends each message through one LogSender taken from a LoggerFactory, or
 * through several at once via CompositeLogSink. withTag and withSender set state for the next
 * message only, and each Logger2 error, info or debug call then restores the default sender and an
 * empty tag. CompositeLogSink shares that tag, logs to every sender it has collected, then empties
 * itself.
 */
package logging

import android.util.Log
import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.data.util.logger.factory.LoggerFactory
import com.ixdezo.android.data.util.logger.logSender.LogSender
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.properties.Delegates

object Logger2 {
    /**
     * notNull delegates: reading factory or logSender before initialize throws
     * IllegalStateException, so initialize must run first.
     */
    private var factory: LoggerFactory by Delegates.notNull()
    private var logSender: LogSender by Delegates.notNull()
    private var currentTag = ""

    /**
     * A single shared composite, so senders added by several withSenders calls pile up until the
     * next composite message clears them.
     */
    private var sinks = CompositeLogSink()

    fun error(message: String) {
        logSender.log(Log.ERROR, currentTag, message)
        reset()
    }

    fun info(message: String) {
        logSender.log(Log.INFO, currentTag, message)
        reset()
    }

    fun debug(message: String) {
        logSender.log(Log.DEBUG, currentTag, message)
        reset()
    }

    fun initialize(factory: LoggerFactory) {
        this.factory = factory
        logSender = factory.getSender(LogSenderType.DEFAULT)
    }

    fun withSenders(vararg types: LogSenderType): CompositeLogSink {
        return sinks.addSenders(*types)
    }

    // Restores the default sender and clears the tag after each message
    fun reset() {
        logSender = factory.getSender(LogSenderType.DEFAULT)
        currentTag = ""
    }

    /**
     * Returns the same object for chaining, e.g. Logger2.withTag("x").info("m"); the tag lasts for
     * that one message.
     */
    fun withTag(tag: String): Logger2 = this.also {
        currentTag = tag
    }

    fun withSender(type: LogSenderType): Logger2 = this.also {
        logSender = factory.getSender(type)
    }

    class CompositeLogSink {
        private var sinks = CopyOnWriteArrayList<LogSender>()

        fun error(message: String) {
            // Reads Logger2's currentTag, so a withTag call made before withSenders applies here
            // as well.
            sinks.forEach { it.log(Log.ERROR, currentTag, message) }
            clear()
        }

        fun info(message: String) {
            sinks.forEach { it.log(Log.INFO, currentTag, message) }
            clear()
        }

        fun debug(message: String) {
            sinks.forEach { it.log(Log.DEBUG, currentTag, message) }
            clear()
        }

        /**
         * Empties the sender list and the shared tag but leaves Logger2's own logSender unchanged.
         */
        fun clear() {
            sinks.clear()
            currentTag = ""
        }

        /**
         * Each type adds a new entry, so repeating a type makes that sender get called once per
         * entry.
         */
        fun addSenders(vararg types: LogSenderType): CompositeLogSink {
            types.forEach {
                sinks.add(factory.getSender(it))
            }
            return this
        }
    }
}
