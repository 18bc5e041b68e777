package giveawaydatasource

import app.giveaway.domain.GiveawayParticipation

/**
 * The participations kept in memory; null means nothing saved yet or cleared.
 */
interface GiveawayParticipationLocalDataSource {
    suspend fun getParticipations(): List<GiveawayParticipation>?

    suspend fun saveParticipations(list: List<GiveawayParticipation>)

    suspend fun clear()
}
