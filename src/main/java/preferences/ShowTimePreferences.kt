package preferences

/** When a banner was last shown, per key. */
interface ShowTimePreferences {
    suspend fun saveLastShowTime(key: String, time: Long)

    suspend fun getLastShowTime(key: String): Long
}
