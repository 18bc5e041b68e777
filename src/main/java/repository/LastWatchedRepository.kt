package repository

/**
 * The live screen's remembered state per user: the last watched channel and whether the PIN was
 * entered. prefs.storage.LastWatchedStore keeps it in SharedPreferences.
 */
interface LastWatchedRepository {
    fun getLastWatchedChannel(userId: String): String?

    fun saveLastWatchedChannel(userId: String, channelId: String?)

    fun setPinCodeEntered(entered: Boolean)

    fun clear()
}
