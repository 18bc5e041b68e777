/*
 * Keeps per-short view counts and a catalog hash in a Room database, with every call switched onto
 * the injected dispatcher. ensureCatalog compares the stored hash with the given one and, on a
 * mismatch, wipes the counts and stores the new hash.
 */
package tv.oneplusone.shorts.data.repository

import androidx.room.withTransaction
import entity.CatalogEntry
import entity.ViewCountEntry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import history.ShortsViewHistory
import tv.oneplusone.shorts.data.database.ShortsHistoryDb

class DefaultViewHistoryStore(
    private val shortsDatabase: ShortsHistoryDb,
    private val ioDispatcher: CoroutineDispatcher
) : ShortsViewHistory {
    private val catalog = shortsDatabase.getCatalogDao()
    private val counts = shortsDatabase.getViewCountDao()

    override suspend fun getCount(shortId: String): Int = withContext(ioDispatcher) {
        // A short with no stored row counts as zero views.
        counts.getCount(shortId) ?: 0
    }

    override suspend fun increment(shortId: String): Unit = withContext(ioDispatcher) {
        // The new count is the stored count plus one (2 becomes 3), written back by upsert.
        val next = getCount(shortId) + 1
        counts.upsert(ViewCountEntry(shortId, next))
    }

    // Resets the view counts when the set of shorts has changed.
    override suspend fun ensureCatalog(hash: String): Unit = withContext(ioDispatcher) {
        val current = catalog.getHash()

        if (current != hash) {
            // The transaction clears the counts and records the new hash together, so a failure
            // rolls back both changes.
            shortsDatabase.withTransaction {
                counts.clearAll()
                catalog.insert(CatalogEntry(hash = hash))
            }
        }
    }

    override suspend fun clearAll(): Unit = withContext(ioDispatcher) {
        counts.clearAll()
    }
}
