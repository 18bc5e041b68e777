/*
 * Supplies the spotlight list for the use case. Once the session store reports a click it returns
 * an empty list; otherwise it fetches remotely and keeps only ACTIVE entries.
 */
package tv.oneplusone.spotlight.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import spotlightdata.SpotlightRemoteDataSource
import spotlightdata.SpotlightUserClickActionStore
import app.spotlight.model.Spotlight
import spotlightrepository.SpotlightRepository
import tv.oneplusone.spotlight.domain.model.SpotlightStatus

internal class SpotlightRepositoryImpl(
    private val remoteDataSource: SpotlightRemoteDataSource,
    private val spotlightInteractionsUserSessionStore: SpotlightUserClickActionStore,
    private val ioDispatcher: CoroutineDispatcher
) : SpotlightRepository {

    override suspend fun getSpotlights(): List<Spotlight> {
        // A click in this session short-circuits to an empty list, so no remote fetch happens.
        if (spotlightInteractionsUserSessionStore.getClicked()) return emptyList()
        // Only the remote fetch and the status filter run on ioDispatcher. The click check above
        // runs on the caller's context before any dispatcher switch.
        return withContext(ioDispatcher) {
            remoteDataSource.fetchSpotlights()
                .filter { it.status == SpotlightStatus.ACTIVE }
        }
    }

}
