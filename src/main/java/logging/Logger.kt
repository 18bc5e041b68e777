package logging

import timber.log.Timber

/**
 * The app's debug log: each message goes through Timber to the trees the app plants.
 */
object Logger {

    fun log(message: String) {
        Timber.d(message)
    }

    fun e(message: String) {
        Timber.e(message)
    }

    fun error(message: String) {
        Timber.e(message)
    }
}
