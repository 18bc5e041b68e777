package tv.oneplusone.giveaways.data.local

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import qm.GiveawayParticipationLocalDataSource

class GiveawayParticipationLocalDataSourceImpl : GiveawayParticipationLocalDataSource {
    private var cachedParticipations: List<UserGiveaways>? = null
    private val mutex = Mutex()

    /**
     * Returns null before any save and after clear, so callers must tell that apart from an empty
     * list.
     */
    override suspend fun getUserParticipations(): List<UserGiveaways>? {
        mutex.withLock {
            return cachedParticipations
        }
    }

    override suspend fun save(list: List<UserGiveaways>) {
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
