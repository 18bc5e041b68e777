package client

import tv.oneplusone.popcornsdk.firestore.api.model.FirestoreSource

/**
 * Reads and writes the documents of one Firestore collection as the objects its converter makes.
 */
interface GiveawayFirestoreClient {
    suspend fun update(documentId: String, data: Any)
    suspend fun getByDocumentId(documentId: String, source: FirestoreSource): Any?
    suspend fun getAll(source: FirestoreSource): List<Any>
    suspend fun set(documentId: String, data: Any)
}
