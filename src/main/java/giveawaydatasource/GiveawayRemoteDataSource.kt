/*
 * Suspending fetch of the whole giveaway list, typed non-null, unlike the local cache.
 */
package giveawaydatasource

import app.giveaway.domain.Giveaway

interface GiveawayRemoteDataSource {
    suspend fun getGiveaways(): List<Giveaway>
}
