/*
 * Reads and writes one Firestore collection named at construction, converting objects to and from
 * field maps through the mapper; each call suspends until its Firestore task finishes.
 */
package tv.oneplusone.firestore.core.gateway

import client.GiveawayFirestoreClient
import com.google.firebase.firestore.FirebaseFirestore
import app.mapping.MapConverter
import kotlinx.coroutines.tasks.await
import tv.oneplusone.popcornsdk.firestore.api.model.FirestoreSource

open class FirestoreCollectionGateway(
    private val firestore: FirebaseFirestore,
    private val collectionPath: String,
    internal val mapper: MapConverter,
) : GiveawayFirestoreClient {

    /**
     * Created on first use, so constructing the gateway never touches Firestore.
     */
    protected val collection by lazy { firestore.collection(collectionPath) }

    override suspend fun update(documentId: String, data: Any) {
        val map = mapper.toMap(data)
        // Firestore's update changes only the listed fields and fails if the document is missing;
        // the failure is thrown from await.
        collection.document(documentId)
            .update(map)
            .await()
    }

    /**
     * Null when the document is absent or has no data; otherwise the mapper builds the object from
     * the document ID and fields.
     */
    override suspend fun getByDocumentId(documentId: String, source: FirestoreSource): Any? =
        collection
            .document(documentId)
            .get()
            .await()
            .takeIf { it.exists() }
            ?.let { snapshot ->
                snapshot.data?.let {
                    mapper.createFromMap(snapshot.id, it)
                }
            }

    /**
     * Documents for which the mapper returns null are dropped.
     */
    override suspend fun getAll(source: FirestoreSource): List<Any> =
        collection.get().await().mapNotNull { document ->
            mapper.createFromMap(document.id, document.data)
        }

    override suspend fun set(documentId: String, data: Any) {
        val map = mapper.toMap(data)
        // Unlike update, set replaces the whole document and creates it if absent.
        collection.document(documentId)
            .set(map)
            .await()
    }
}
