package logging

import timber.log.Timber

/**
 * The app's debug log: each message goes through Timber to the trees the app plants.
 */
object Logger {

    fun log(message: String) {
        Timber.d(message)
    }

    fun d(message: String) {
        Timber.d(message)
    }

    fun debug(message: String) {
        Timber.d(message)
    }

    fun w(message: String) {
        Timber.w(message)
    }

    fun e(message: String) {
        Timber.e(message)
    }

    fun error(message: String) {
        Timber.e(message)
    }

    fun logError(error: Throwable) {
        Timber.e(error)
    }

    fun tag(tag: String): Tagged = Tagged(tag)

    /** The same log with every message under one tag. */
    class Tagged(private val tag: String) {
        fun d(message: String) = Timber.tag(tag).d(message)
        fun debug(message: String) = Timber.tag(tag).d(message)
        fun log(message: String) = Timber.tag(tag).d(message)
        fun info(message: String) = Timber.tag(tag).i(message)
        fun warn(message: String) = Timber.tag(tag).w(message)
        fun error(message: String) = Timber.tag(tag).e(message)
        fun error(error: Throwable) = Timber.tag(tag).e(error)
        fun error(error: Throwable, message: String) = Timber.tag(tag).e(error, message)
    }
}
