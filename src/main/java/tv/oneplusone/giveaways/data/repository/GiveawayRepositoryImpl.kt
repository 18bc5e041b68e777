/*
 * Serves giveaways cache-first: a stored list is returned if there is one, otherwise the remote
 * list is fetched, reduced to the ALL target type and saved. Lookup by id searches that same list,
 * and all three operations run on the injected IO dispatcher.
 */
package tv.oneplusone.giveaways.data.repository

import giveawaydatasource.GiveawayLocalDataSource
import giveawaydatasource.GiveawayRemoteDataSource
import app.giveaway.domain.Giveaway
import giveawayrepository.GiveawayRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tv.oneplusone.giveaways.domain.model.TargetType

internal class GiveawayRepositoryImpl(
    private val remoteDataSource: GiveawayRemoteDataSource,
    private val localDataSource: GiveawayLocalDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : GiveawayRepository {

    /**
     * The elvis operator refetches only when the local source returns null, so an empty cached
     * list is returned as is, without a remote call.
     */
    override suspend fun getGiveaways(): List<Giveaway> = withContext(ioDispatcher) {
        // A fresh remote list is filtered by target type before it is cached, so a cached list is
        // returned as stored.
        localDataSource.getGiveaways()
            ?: run {
                remoteDataSource.getGiveaways()
                    .filter { it.targetType == TargetType.ALL }
                    .also { localDataSource.saveGiveaways(it) }
            }
    }

    /**
     * Goes through getGiveaways, so a lookup can trigger the remote fetch and fill the cache; it
     * returns null when no campaignId matches.
     */
    override suspend fun getGiveawayById(campaignId: String): Giveaway? = withContext(ioDispatcher) {
        getGiveaways().firstOrNull { it.campaignId == campaignId }
    }

    override suspend fun clearCache() = withContext(ioDispatcher) {
        localDataSource.clearCache()
    }
}
