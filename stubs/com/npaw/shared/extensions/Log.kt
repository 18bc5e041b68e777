// Stands in for the NPAW plugin SDK's logger (com.npaw, served only from its maker's repository; no
// file of the tree holds it): a plain stand-in; its module loggers write to Android's log.
package com.npaw.shared.extensions

object Log {
    class Logger(private val tag: String) {
        fun debug(message: String) {
            android.util.Log.d(tag, message)
        }
    }
}
