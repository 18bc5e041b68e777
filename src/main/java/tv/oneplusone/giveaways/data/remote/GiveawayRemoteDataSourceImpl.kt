package tv.oneplusone.giveaways.data.remote

import firestore.GiveawayFirestoreClient
import mapper.GiveawayMapper
import datasource.GiveawayRemoteDataSource
import tv.oneplusone.popcornsdk.firestore.api.model.FirestoreSource

class GiveawayRemoteDataSourceImpl(
    private val firestore: GiveawayFirestoreClient
) : GiveawayRemoteDataSource {
    /**
     * Documents the mapper cannot turn into a giveaway (null) are skipped.
     */
    override suspend fun getAllGiveaways() =
        firestore.getGiveawayDocuments(FirestoreSource.SERVER)
            .mapNotNull(GiveawayMapper::mapToGiveaway)
}
