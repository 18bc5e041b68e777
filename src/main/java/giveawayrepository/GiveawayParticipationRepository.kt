package giveawayrepository

import app.giveaway.domain.GiveawayParticipation

/**
 * The signed-in subscriber's giveaway participations, cached until clearCache.
 */
interface GiveawayParticipationRepository {
    suspend fun joinGiveaway(campaignId: String): Boolean

    suspend fun getUserParticipations(): List<GiveawayParticipation>

    suspend fun clearCache()
}
