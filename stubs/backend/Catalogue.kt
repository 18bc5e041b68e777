package backend

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

/**
 * The backend stand-in's catalogue, read from catalogue.json on the class path: assets (movies,
 * series with their episodes, live channels, sport events), crew, content areas and groups,
 * filters, sort elements, compilations, products, promo codes and zones, pages, polls, and the card
 * processor's commissions by payee.
 */
class Catalogue(val root: JsonNode) {
    /** Every asset by id, episodes included (each carries its series' products, age and genres). */
    val assets: Map<String, ObjectNode> = LinkedHashMap<String, ObjectNode>().also { map ->
        root["assets"].forEach { asset ->
            map[asset["assetId"].asText()] = asset as ObjectNode
            asset.path("seasons").forEach { season ->
                season["episodes"].forEachIndexed { i, episode ->
                    val copy = asset.deepCopy().apply { remove("seasons"); setAll<JsonNode>(episode as ObjectNode) }
                    copy.put("assetType", "EPISODE").put("seriesId", asset["assetId"].asText()).put("seriesName", asset["name"].asText())
                        .put("seasonNumber", season["number"].asInt()).put("episodeNumber", i + 1).put("trailer", false)
                    map[copy["assetId"].asText()] = copy
                }
            }
        }
    }
    val crew: Map<String, JsonNode> = root["crew"].associateBy { it["assetId"].asText() }
    val areas: List<JsonNode> = root["contentAreas"].toList()
    val groups: Map<String, JsonNode> = root["contentGroups"].associateBy { it["assetId"].asText() }
    val products: Map<String, JsonNode> = root["products"].associateBy { it["productId"].asText() }
    val filters: List<JsonNode> = root["filters"].toList()
    val filterElements: Map<String, JsonNode> = filters.flatMap { it["filterElements"].toList() }.associateBy { it["id"].asText() }
    val compilations: Map<String, JsonNode> = root["compilations"].associateBy { it["id"].asText() }
    val sortElements: Map<String, JsonNode> = root["sortElements"].associateBy { it["id"].asText() }
    val currency: String = root["currency"].asText()
    val providerId: String = root["serviceProviderId"].asText()

    fun asset(id: String): ObjectNode = assets[id] ?: throw Fail(404, 404, "No asset $id")

    fun area(id: String): JsonNode = areas.firstOrNull { it["areaId"].asText() == id || it["id"].asText() == id }
        ?: throw Fail(404, 404, "No content area $id")

    fun group(id: String): JsonNode = groups[id] ?: throw Fail(404, 404, "No content group $id")

    fun product(id: String): JsonNode = products[id] ?: throw Fail(404, 404, "No product $id")

    fun type(asset: JsonNode): String = asset["assetType"].asText()

    fun strings(node: JsonNode, field: String): List<String> = node.path(field).map { it.asText() }

    /** The catalogue's assets in a content area: the types it selects, or those of its groups. */
    fun areaAssets(area: JsonNode): List<ObjectNode> {
        val types = strings(area, "select")
        return if (types.isNotEmpty()) assets.values.filter { type(it) in types }
        else strings(area, "groups").flatMap { id -> groups[id]?.let { staticGroupAssets(it) }.orEmpty() }.distinct()
    }

    /** The assets a group selects from the catalogue alone (by type, tag or kids flag), sorted. */
    fun staticGroupAssets(group: JsonNode): List<ObjectNode> {
        val types = strings(group, "assetTypes").ifEmpty { listOf("MOVIE", "SERIES") }
        val tag = group.path("tag").asText("")
        val kids = group.path("kids").asBoolean(false)
        val selected = assets.values.filter { type(it) in types || (kids && type(it) != "EPISODE") }
            .filter { (tag.isEmpty() || tag in strings(it, "tags")) && (!kids || it.path("kids").asBoolean()) }
        return sortAssets(selected, group.path("sort").asText(""), descending = group.path("sort").asText("") != "number")
    }

    fun sortAssets(list: List<ObjectNode>, field: String, descending: Boolean): List<ObjectNode> {
        val sorted = when (field) {
            "name" -> list.sortedBy { it["name"].asText() }
            "releaseDate", "likes", "rating", "number" -> list.sortedBy { it.path(field).asDouble() }
            "start" -> list.sortedBy { it.path("startMinutes").asInt() }
            else -> return list
        }
        return if (descending) sorted.reversed() else sorted
    }

    /** Does the asset match one filter element (genre, year, country, rating, audio, subtitles, area)? */
    fun matches(asset: JsonNode, element: JsonNode): Boolean = when (element["filterType"].asText()) {
        "GenresFilterElementEntity", "TagsFilterElementEntity" -> strings(element, "tags").any { it in strings(asset, "genres") }
        "ReleaseYearFilterElementEntity" -> asset.path("releaseDate").asInt() in element["from"].asInt()..element["to"].asInt()
        "RatingFilterElementEntity" -> asset.path("rating").asDouble() in element["from"].asDouble()..element["to"].asDouble()
        "CountriesFilterElementEntity" -> strings(element, "countries").any { it in strings(asset, "countries") }
        "AudioTrackFilterElementEntity" -> strings(element, "languages").any { it in strings(asset, "audio") }
        "SubTitleFilterElementEntity" -> strings(element, "languages").any { it in strings(asset, "subtitles") }
        "CategoryFilterElementEntity" -> asset in areaAssets(area(element["contentAreaAssetId"].asText()))
        else -> false
    }

    /** Selected filter elements: any element of one filter may match, and every filter must. */
    fun applyFilters(list: List<ObjectNode>, elementIds: List<String>): List<ObjectNode> {
        val byFilter = filters.map { filter -> filter["filterElements"].filter { it["id"].asText() in elementIds } }.filter { it.isNotEmpty() }
        return list.filter { asset -> byFilter.all { elements -> elements.any { matches(asset, it) } } }
    }

    companion object {
        fun load(): Catalogue = Catalogue::class.java.getResourceAsStream("/backend/catalogue.json")
            ?.use { Catalogue(mapper.readTree(it)) }
            ?: error("backend/catalogue.json is not on the class path")
    }
}
