// Stands in for the NPAW plugin SDK's logger (com.npaw, served only from its maker's repository; no
// file of the tree holds it): a plain stand-in; its module loggers write to Android's log.
package com.npaw.shared.extensions

object Log {
    val core = Logger("NpawCore")

    class Logger(private val tag: String) {
        fun verbose(message: String) {
            android.util.Log.v(tag, message)
        }

        fun debug(message: String) {
            android.util.Log.d(tag, message)
        }

        fun warn(message: String) {
            android.util.Log.w(tag, message)
        }

        fun error(message: String) {
            android.util.Log.e(tag, message)
        }
    }
}
