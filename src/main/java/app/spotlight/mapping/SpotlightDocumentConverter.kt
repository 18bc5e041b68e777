package app.spotlight.mapping

import app.mapping.MapConverter
import com.google.gson.Gson
import tv.oneplusone.spotlight.data.datasource.model.SpotlightDocument

class SpotlightDocumentConverter : MapConverter {
    override fun toMap(value: Any): Map<String, Any?>? {
        return toMap(value as SpotlightDocument)
    }

    fun toMap(entity: SpotlightDocument): Map<String, Any?> = emptyMap()

    override fun createFromMap(id: String, data: Map<String, Any?>): SpotlightDocument? {
        val json = Gson().toJsonTree(data).asJsonObject
        // Adds the document id under the "id" key SpotlightDocument reads, so Gson populates it
        // along with the other fields.
        json.addProperty("id", id)
        // Unparseable data yields null instead of throwing.
        return runCatching {
            Gson().fromJson(json, SpotlightDocument::class.java)

        }.getOrNull()
    }
}
