package giveawaydatasource

import app.giveaway.domain.Giveaway

/**
 * The giveaways kept in memory; null means nothing saved yet or cleared.
 */
interface GiveawayLocalDataSource {
    suspend fun getGiveaways(): List<Giveaway>?

    suspend fun saveGiveaways(list: List<Giveaway>)

    suspend fun clearCache()
}
