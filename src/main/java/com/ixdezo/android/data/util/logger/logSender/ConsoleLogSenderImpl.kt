/*
 * Forwards messages to an optional console logger after prefixing each one with the file, line and
 * method it came from. The location is read from a freshly built stack trace: log calls
 * formatCallerPrefix, which picks the frame, shortens lambda method names and then calls
 * formatMessage. Lifecycle and HTTP tags get a tag prefix instead of the location. When no console
 * logger is set, the safe call skips the whole argument, so no stack trace is built.
 */
package com.ixdezo.android.data.util.logger.logSender

import com.ixdezo.android.data.util.logger.console.ConsoleLogger

class ConsoleLogSenderImpl(
    private val consoleLogger: ConsoleLogger? = null
) : LogSender {
    companion object {
        /**
         * Frame 0 is formatCallerPrefix and frame 1 is log, so index 3 lies two frames above log,
         * one frame past the code that calls log directly.
         */
        private const val CALLER_STACKTRACE_INDEX = 3
        private const val LOG_TAG_LIFECYCLE = "*LIFECYCLE*"
        private const val LOG_TAG_HTTP = "*WF_API*"
    }
    override fun log(level: Int, tag: String, message: String) {
        consoleLogger?.log(level, tag, formatCallerPrefix(message, tag))
    }

    private fun formatCallerPrefix(message: String, tag: String): String {
        val throwable = Throwable()
        val stackTraceElements = throwable.stackTrace

        // synthetic stacktrace didn't have enough elements - are we using proguard?
        check(stackTraceElements.size > CALLER_STACKTRACE_INDEX) {
            "Synthetic stacktrace didn't have enough elements: are you using proguard?"
        }

        // caller frame reported in the message prefix
        val caller = stackTraceElements[CALLER_STACKTRACE_INDEX]

        // lambda method names are '$'-separated, so keep only the first two parts
        var mName = caller.methodName
        // Example: "lambda$onCreate$0" splits on the literal "$" into three parts and becomes
        // "lambda$onCreate". A lambda name with only two parts is left as it is.
        if (mName.contains("lambda$")) {
            val split = mName.split("\$").toTypedArray()
            if (split.size > 2) {
                mName = String.format("%s$%s", split[0], split[1])
            }
        }
        // A frame without debug info can have a null file name, which the format prints as "null".
        return formatMessage(caller.fileName, caller.lineNumber, mName, tag, message)
    }

    private fun formatMessage(
        fileName: String?,
        lineNumber: Int,
        mName: String,
        tag: String?,
        message: String?
    ): String = when {
        // The constant tags already carry asterisks, so "*LIFECYCLE*" with "resumed" prints
        // "**LIFECYCLE** : resumed". Other tags print a location, as in "(Main.kt:42)#onCreate::
        // started".
        tag == LOG_TAG_LIFECYCLE -> String.format("*%s* : %s", tag, message)
        tag == LOG_TAG_HTTP -> String.format("*%s* : %s", tag, message)
        else -> String.format("(%s:%s)#%s::  %s", fileName, lineNumber, mName, message)
    }
}
