/*
 * Wires the spotlight data layer. A remote data source is built from the Firestore gateway and the
 * document mapper, and the repository combines that source with a user click action store and a
 * coroutine dispatcher. Each call creates a new object, so any sharing of the store depends on the
 * caller.
 */
package spotlight.di

import app.spotlight.mapping.SpotlightDocumentMapper
import spotlightdata.SpotlightRemoteDataSource
import spotlightdata.SpotlightUserClickActionStore
import spotlightrepository.SpotlightRepository
import kotlinx.coroutines.CoroutineDispatcher
import client.GiveawayFirestoreClient
import tv.oneplusone.spotlight.data.datasource.SpotlightRemoteDataSourceImpl
import tv.oneplusone.spotlight.data.datastore.SpotlightUserClickActionStoreImpl
import tv.oneplusone.spotlight.data.repository.SpotlightRepositoryImpl

class SpotlightRepositoryModule {

    fun provideRemoteDataSource(
        spotlightFirestoreGateway: GiveawayFirestoreClient,
        documentMapper: SpotlightDocumentMapper,
    ): SpotlightRemoteDataSource = SpotlightRemoteDataSourceImpl(spotlightFirestoreGateway, documentMapper)

    fun provideSpotlightRepository(
        remoteDataSource: SpotlightRemoteDataSource,
        ioDispatcher: CoroutineDispatcher,
        spotlightUserSessionStore: SpotlightUserClickActionStore
    ): SpotlightRepository {
        // The arguments are passed in a different order from the parameters: the store comes
        // before the dispatcher.
        return SpotlightRepositoryImpl(remoteDataSource, spotlightUserSessionStore, ioDispatcher)
    }

    /**
     * Returns a new store on each call. The close-timeout store in SpotlightTimeoutModule also
     * takes one, so both need the same instance to share click state.
     */
    fun provideUserSessionStore(): SpotlightUserClickActionStore {
        return SpotlightUserClickActionStoreImpl()
    }
}
