/*
 * Records each message as a Crashlytics log line prefixed with its tag, for example "*Net* : ok".
 * It then passes the same text to the optional console logger.
 */
package com.ixdezo.android.data.util.logger.logSender

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.ixdezo.android.data.util.logger.console.ConsoleLogger

class FirebaseLogSenderImpl(
    private val consoleLogger: ConsoleLogger? = null
) : LogSender {
    override fun log(level: Int, tag: String, message: String) {
        val modifiedMessage = String.format("*%s* : %s", tag, message)
        Firebase.crashlytics.log(modifiedMessage)
        consoleLogger?.log(level, tag, modifiedMessage)
    }
}
