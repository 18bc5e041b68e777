/*
 * Holds the latest participation list in memory, with a mutex serializing get, save and clear
 * across coroutines. Null means no list is held yet or it was cleared.
 */
package tv.oneplusone.giveaways.data.local

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.giveaway.domain.GiveawayParticipation
import giveawaydatasource.GiveawayParticipationLocalDataSource

class GiveawayParticipationLocalDataSourceImpl : GiveawayParticipationLocalDataSource {
    private var cachedParticipations: List<GiveawayParticipation>? = null
    private val mutex = Mutex()

    override suspend fun getParticipations(): List<GiveawayParticipation>? {
        mutex.withLock {
            // Returning from inside withLock still releases the mutex, because withLock unlocks in
            // a finally block.
            return cachedParticipations
        }
    }

    override suspend fun saveParticipations(list: List<GiveawayParticipation>) {
        mutex.withLock {
            cachedParticipations = list
        }
    }

    override suspend fun clear() {
        mutex.withLock {
            cachedParticipations = null
        }
    }
}
