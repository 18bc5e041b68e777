/*
 * Serves the current user's giveaway participations from a local cache backed by the remote
 * source, with every public call on the injected IO dispatcher. A read fills the cache on a miss.
 * Joining writes remotely first and then adds to the cache only when the cache already holds a
 * list.
 */
package tv.oneplusone.giveaways.data.repository

import session.UserSessionState
import app.giveaway.domain.GiveawayParticipation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import giveawaydatasource.GiveawayParticipationLocalDataSource
import giveawaydatasource.GiveawayParticipationRemoteDataSource
import giveawayrepository.GiveawayParticipationRepository

class GiveawayParticipationRepositoryImpl(
    private val userSessionState: UserSessionState,
    private val localDataSource: GiveawayParticipationLocalDataSource,
    private val remoteDataSource: GiveawayParticipationRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : GiveawayParticipationRepository {

    private suspend fun addNewParticipationToLocalCache(participation: GiveawayParticipation) {
        // A missing cache is left missing, so the next read loads all participations from remote.
        val cachedParticipations = localDataSource.getParticipations() ?: return
        localDataSource.saveParticipations(cachedParticipations + participation)
    }

    /**
     * After clearing, the next getUserParticipations reloads from remote.
     */
    override suspend fun clearCache() = withContext(ioDispatcher) {
        localDataSource.clear()
    }

    override suspend fun joinGiveaway(campaignId: String): Boolean = withContext(ioDispatcher) {
        // With no signed-in user it returns false and makes no remote call.
        val userId = userSessionState.currentUser()?.id ?: return@withContext false
        // Exceptions from the remote join are not caught here, so they propagate and the cache is
        // left untouched.
        val participation = remoteDataSource.joinGiveaway(campaignId, userId)
        participation?.let { addNewParticipationToLocalCache(it) }
        participation != null
    }

    override suspend fun getUserParticipations(): List<GiveawayParticipation> =
        withContext(ioDispatcher) {
            // With no signed-in user it returns an empty list and reads neither source.
            val userId = userSessionState.currentUser()?.id ?: return@withContext emptyList()

            // Only null counts as a miss, so a cached empty list is returned without asking
            // remote.
            localDataSource.getParticipations() ?: run {
                // Cache miss - check remote
                remoteDataSource.getUserParticipations(userId).also {
                    // Even an empty remote result is saved, so later reads use the cache until
                    // clearCache runs.
                    localDataSource.saveParticipations(it)
                }
            }
        }
}
