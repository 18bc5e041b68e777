/*
 * Factory methods for the spotlight Firestore layer. One builds a gateway for the collection named
 * spotlightItems that uses a SpotlightDocumentConverter, and the others create the two mappers.
 */
package spotlight.di

import app.spotlight.mapping.SpotlightDocumentConverter
import app.spotlight.mapping.SpotlightDocumentMapper
import com.google.firebase.firestore.FirebaseFirestore
import client.GiveawayFirestoreClient
import tv.oneplusone.firestore.core.gateway.FirestoreCollectionGateway

class SpotlightFirestoreModule {
    /**
     * The converter passed in is handed to the gateway along with the collection name.
     */
    fun provideFirestoreGateway(
        firebaseFirestore: FirebaseFirestore,
        mapper: SpotlightDocumentConverter,
    ): GiveawayFirestoreClient = FirestoreCollectionGateway(
        firebaseFirestore,
        "spotlightItems",
        mapper,
    )

    /**
     * Each call creates a new mapper instance.
     */
    fun provideDocumentMapper(): SpotlightDocumentMapper = SpotlightDocumentMapper()

    fun provideItemMapper(): SpotlightDocumentConverter = SpotlightDocumentConverter()
}
