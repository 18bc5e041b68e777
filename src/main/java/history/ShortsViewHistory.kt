package history

/**
 * How many times each short was shown, kept against the hash of the current set of shorts.
 */
interface ShortsViewHistory {
    suspend fun getCount(shortId: String): Int

    suspend fun increment(shortId: String)

    suspend fun ensureCatalog(hash: String)

    suspend fun clearAll()
}
