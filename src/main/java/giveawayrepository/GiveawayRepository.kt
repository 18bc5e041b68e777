package giveawayrepository

import app.giveaway.domain.Giveaway

/**
 * The giveaways of the current campaign list, cached until clearCache.
 */
interface GiveawayRepository {
    suspend fun getGiveaways(): List<Giveaway>

    suspend fun getGiveawayById(campaignId: String): Giveaway?

    suspend fun clearCache()
}
