/*
 * Converts between Firestore-style maps and GiveawayDocument through Gson, reading by way of a
 * JSON tree.
 */
package giveaways.mapper

import app.mapping.MapConverter
import com.google.gson.Gson
import tv.oneplusone.firestore.platform.mobile.model.giveaways.GiveawayDocument

class GiveawayDocumentMapper(private val gson: Gson) : MapConverter {
    override fun toMap(value: Any): Map<String, Any?> {
        // A value of any other type makes this cast throw ClassCastException.
        return toFirestoreMap(value as GiveawayDocument)
    }

    override fun createFromMap(id: String, data: Map<String, Any?>): GiveawayDocument? {
        val gsonJson = gson.toJsonTree(data).asJsonObject
        // The document id is written into the JSON as documentId so Gson fills that field,
        // replacing any documentId key already in data.
        gsonJson.addProperty("documentId", id)
        // A Gson parse failure yields null instead of an exception.
        return runCatching { gson.fromJson(gsonJson, GiveawayDocument::class.java) }.getOrNull()
    }

    fun toFirestoreMap(entity: GiveawayDocument): Map<String, Any?> {
        return emptyMap()
    }
}
