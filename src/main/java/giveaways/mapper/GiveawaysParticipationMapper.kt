/*
 * Converts between Firestore-style maps and GiveawaysParticipationDocument: reading turns the map
 * into a Gson JSON tree and parses it, while writing builds the map of giveaway entries by hand.
 */
package giveaways.mapper

import app.mapping.MapConverter
import com.google.gson.Gson
import tv.oneplusone.firestore.platform.mobile.model.giveaways.participants.GiveawaysParticipationDocument

class GiveawaysParticipationMapper(private val gson: Gson) : MapConverter {
    override fun toMap(value: Any): Map<String, Any?> {
        return toFirestoreMap(value as GiveawaysParticipationDocument)
    }

    override fun createFromMap(id: String, data: Map<String, Any?>): GiveawaysParticipationDocument? {
        val gsonJson = gson.toJsonTree(data).asJsonObject
        // The id argument is not used here, and a parse failure yields null instead of an
        // exception.
        return runCatching { gson.fromJson(gsonJson, GiveawaysParticipationDocument::class.java) }.getOrNull()
    }

    fun toFirestoreMap(entity: GiveawaysParticipationDocument): Map<String, Any?> {
        // Each giveaway entry is written as a map holding only campaignId and applyDate, and an
        // empty giveaways list is written as an empty list.
        return mapOf(
            "giveaways" to entity.giveaways.map {
                mapOf(
                    "campaignId" to it.campaignId,
                    "applyDate" to it.applyDate
                )
            })
    }
}
