/*
 * Singleton logger that hands each message to a LogSender obtained from a LoggerFactory.
 * setFactory must run first, because the factory and sender are notNull delegates that throw until
 * assigned. withTag and withSender set state for only the next level call: every level method logs
 * and then calls resetSender, restoring the default sender and an empty tag. MultiLogger fans one
 * message out to several senders held in a single shared instance and clears them after each
 * message.
 */
package com.ixdezo.android.data.util.logger

import android.util.Log
import com.ixdezo.android.data.util.logger.factory.LoggerFactory
import com.ixdezo.android.data.util.logger.logSender.LogSender
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.properties.Delegates

object Logger : LogLevelsContract {
    private var tag = ""

    /**
     * Renames the JVM setter so it does not clash with the setFactory function's identical
     * signature.
     */
    @set:JvmName("putFactory")
    private var factory: LoggerFactory by Delegates.notNull()
    /**
     * Reading this before setFactory throws IllegalStateException.
     */
    private var logSender: LogSender by Delegates.notNull()
    /**
     * One instance shared by every createMultiLogger call.
     */
    private var multiLogger: MultiLogger = MultiLogger()

    fun info(message: String) {
        logSender.log(Log.INFO, tag, message)
        // Resetting here makes a preceding withTag or withSender apply to this message only.
        resetSender()
    }

    fun debug(message: String) {
        logSender.log(Log.DEBUG, tag, message)
        resetSender()
    }

    fun error(message: String) {
        logSender.log(Log.ERROR, tag, message)
        resetSender()
    }

    fun warn(message: String) {
        logSender.log(Log.WARN, tag, message)
        resetSender()
    }

    /**
     * The throwable's stack trace follows the message in one error line.
     */
    fun error(throwable: Throwable, message: String) = error(message + "\n" + Log.getStackTraceString(throwable))

    fun setFactory(factory: LoggerFactory) {
        this.factory = factory
        // Installs the default sender so level methods work without withSender.
        logSender = factory.getSender(LogSenderType.DEFAULT)
    }

    /**
     * Senders accumulate on the shared instance until debug or error clears them, so two
     * createMultiLogger calls before logging send the next message through both sets.
     */
    fun createMultiLogger(vararg types: LogSenderType): MultiLogger =
        multiLogger.addSenders(*types)

    /**
     * The tag lasts for one message: withTag("Net").info("a") logs with Net, and a following
     * info("b") logs with an empty tag.
     */
    fun withTag(tag: String): Logger {
        this.tag = tag
        return this
    }

    /**
     * Public, so callers can drop a pending withTag or withSender without logging.
     */
    fun resetSender() {
        logSender = factory.getSender(LogSenderType.DEFAULT)
        tag = ""
    }

    /**
     * Overrides the sender for the next level call only.
     */
    fun withSender(type: LogSenderType): Logger {
        logSender = factory.getSender(type)
        return this
    }

    /**
     * Reads the enclosing Logger's tag and factory, so a pending withTag also applies to
     * multi-sender messages.
     */
    class MultiLogger : LogLevelsContract {
        private var senders = CopyOnWriteArrayList<LogSender>()

        fun debug(message: String) {
            senders.forEach { it.log(Log.DEBUG, tag, message) }
            // clear also resets Logger's tag, consuming any tag set for a later single-sender
            // call.
            clear()
        }

        fun error(message: String) {
            senders.forEach { it.log(Log.ERROR, tag, message) }
            clear()
        }

        fun clear() {
            senders.clear()
            tag = ""
        }

        /**
         * Each type is resolved through the factory when added, so setFactory must already have
         * run.
         */
        fun addSenders(vararg types: LogSenderType): MultiLogger {
            types.forEach { type ->
                senders.add(factory.getSender(type))
            }
            return this
        }
    }
}
