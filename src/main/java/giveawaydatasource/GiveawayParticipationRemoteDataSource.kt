/*
 * Suspending source of a subscriber's giveaway participations and of joining a campaign, where a
 * join may return null.
 */
package giveawaydatasource

import app.giveaway.domain.GiveawayParticipation

interface GiveawayParticipationRemoteDataSource {
    suspend fun getUserParticipations(subscriberId: String): List<GiveawayParticipation>

    suspend fun joinGiveaway(campaignId: String, subscriberId: String): GiveawayParticipation?
}
