/*
 * Loads every giveaway document from the Firestore server, skips results that are not
 * GiveawayDocument, and keeps only those GiveawayMapper maps to a non-null giveaway.
 */
package tv.oneplusone.giveaways.data.remote

import client.GiveawayFirestoreClient
import giveawaydatasource.GiveawayRemoteDataSource
import mapper.GiveawayMapper
import tv.oneplusone.firestore.platform.mobile.model.giveaways.GiveawayDocument
import tv.oneplusone.popcornsdk.firestore.api.model.FirestoreSource

class GiveawayRemoteDataSourceImpl(
    private val firestore: GiveawayFirestoreClient
) : GiveawayRemoteDataSource {
    override suspend fun getGiveaways() =
        firestore.getAll(FirestoreSource.SERVER).filterIsInstance<GiveawayDocument>()
            .mapNotNull(GiveawayMapper::mapToGiveaway)
}
