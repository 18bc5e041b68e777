/*
 * Loads all documents from the Firestore client's server source and converts the spotlight
 * documents into domain Spotlight objects.
 */
package tv.oneplusone.spotlight.data.datasource

import app.spotlight.model.Spotlight
import tv.oneplusone.spotlight.data.datasource.model.SpotlightDocument
import client.GiveawayFirestoreClient
import app.spotlight.mapping.SpotlightDocumentMapper
import spotlightdata.SpotlightRemoteDataSource
import tv.oneplusone.popcornsdk.firestore.api.model.FirestoreSource

class SpotlightRemoteDataSourceImpl(
    private val firestore: GiveawayFirestoreClient,
    private val documentMapper: SpotlightDocumentMapper,
) : SpotlightRemoteDataSource {
    override suspend fun fetchSpotlights(): List<Spotlight> {
        val documents = firestore.getAll(FirestoreSource.SERVER)

        // Documents of other types are skipped, and any document the mapper returns null for is
        // dropped.
        return documents.filterIsInstance<SpotlightDocument>().mapNotNull(documentMapper::toDomain)
    }
}
