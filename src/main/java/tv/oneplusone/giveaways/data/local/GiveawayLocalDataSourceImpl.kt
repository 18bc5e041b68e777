/*
 * Keeps the latest giveaway list in memory behind a mutex, so coroutines calling get, save and
 * clear one after another never overlap. Null means nothing has been saved yet or the cache was
 * cleared; each save replaces the whole list.
 */
package tv.oneplusone.giveaways.data.local

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.giveaway.domain.Giveaway
import giveawaydatasource.GiveawayLocalDataSource

class GiveawayLocalDataSourceImpl : GiveawayLocalDataSource {
    private var cachedGiveaways: List<Giveaway>? = null
    private val mutex = Mutex()

    override suspend fun getGiveaways(): List<Giveaway>? {
        mutex.withLock {
            return cachedGiveaways
        }
    }

    override suspend fun saveGiveaways(list: List<Giveaway>) {
        mutex.withLock {
            cachedGiveaways = list
        }
    }

    override suspend fun clearCache() {
        mutex.withLock {
            cachedGiveaways = null
        }
    }
}
