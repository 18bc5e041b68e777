package backend

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The main REST backend's content calls: content areas and groups, asset details, filters and
 * compilations, search, EPG, play and catch-up, likes, lists, last positions, downloads, shorts,
 * promo zones, ad banners and the static pages registry.
 */
class WildfireRoutes(server: BackendServer) : Routes(server) {
    private val personal = setOf("continue", "recent", "watchlist", "favorites", "purchased")

    fun views(call: Call) = Views(server, call.session)

    /** The assets of a content group for the caller: catalogue groups, or the caller's own lists. */
    fun groupAssets(group: JsonNode, call: Call): List<ObjectNode> {
        val session = call.session
        val profile = session?.profile
        val list = group.path("list").asText("")
        val ids: List<String> = when (list) {
            "" -> return views(call).visible(catalogue.staticGroupAssets(group))
            "continue" -> profile?.positions?.entries?.reversed()?.filter { (id, p) ->
                p.state != "FINISH" && p.seconds > 0 && p.seconds < catalogue.asset(id).path("duration").asInt(Int.MAX_VALUE) - 60
            }?.map { it.key }
            "recent" -> profile?.positions?.keys?.reversed()
            "watchlist" -> profile?.watchlist?.reversed()
            "favorites" -> profile?.favorites?.reversed()
            else -> catalogue.assets.values.filter { state.productsOf(it).isNotEmpty() && state.paidOrderFor(session?.account, it) != null }
                .map { it["assetId"].asText() }
        }.orEmpty()
        val removed = profile?.removed?.get(group["assetId"].asText()).orEmpty()
        return ids.filter { it !in removed }.mapNotNull { catalogue.assets[it] }.filter { state.visible(session, it) }
    }

    private fun groupJson(group: JsonNode, assets: Any, call: Call) = obj(
        "assetId" to group["assetId"].asText(), "name" to group["name"].asText(), "slug" to group.path("slug").asText(""),
        "type" to group.path("type").asText("REGULAR"), "pinProtected" to false, "playTrailer" to group.path("playTrailer").asBoolean(),
        "providerName" to catalogue.providerId, "assets" to assets
    )

    private fun pageable(list: List<JsonNode>, call: Call): ObjectNode {
        val offset = call.int("offset", 0)
        val limit = call.int("limit", 0)
        return obj("vodList" to views(call).page(list, offset, limit), "offset" to offset, "limit" to limit, "total" to list.size)
    }

    private fun filteredGroup(call: Call): List<ObjectNode> {
        val group = catalogue.group(call["contentGroupId"])
        val elements = call.q("filters")?.split(',')?.filter { it in catalogue.filterElements }.orEmpty()
        return catalogue.applyFilters(groupAssets(group, call), elements)
    }

    // --- filter bodies: both spellings the app's body creators use ----------------------------------

    private fun JsonNode.strings(vararg names: String) = names.flatMap { n -> path(n).map { it.asText() } }
    private fun JsonNode.text(vararg names: String) = names.firstNotNullOfOrNull { n -> path(n).takeIf { it.isValueNode }?.asText() }

    private fun compilationMatches(compilation: JsonNode?, asset: JsonNode, call: Call): Boolean {
        val account = call.session?.account
        val products = state.productsOf(asset)
        return when (compilation?.get("type")?.asText()) {
            null, "LinkCompilationElementEntity" -> true
            "PurchasedAssetCompilationElementEntity" -> products.isNotEmpty() && state.entitled(account, asset)
            "SubscriptionAssetCompilationElementEntity" -> products.any { it["productType"].asText() == "SVOD" }
            "BuyAssetCompilationElementEntity" -> products.any { it["productType"].asText() == "TVOD" } && !state.entitled(account, asset)
            "DownloadableAssetCompilationElementEntity" -> asset.path("downloadable").asBoolean()
            else -> asset in groupAssets(catalogue.group(compilation["assetId"].asText()), call)
        }
    }

    /** Filters, compilation, sort and page of a filter request body, over the given assets. */
    private fun filtered(base: List<ObjectNode>, body: JsonNode, call: Call, page: Boolean = true): List<ObjectNode> {
        val compilation = body.text("compilationElementId", "compilationId")?.let { catalogue.compilations[it] }
        val list = catalogue.applyFilters(base, body.strings("filterElementIds", "filterVariantIds"))
            .filter { compilationMatches(compilation, it, call) }
        val sort = body.text("filterSortElementId", "sortBy")?.let { catalogue.sortElements[it]?.get("field")?.asText() }
        val sorted = catalogue.sortAssets(list, sort.orEmpty(), body.text("sortOrder") != "ASC")
        if (!page) return sorted
        val limit = body.path("limit").asInt(body.path("size").asInt(0))
        val offset = body.path("offset").asInt(body.path("page").asInt(0) * limit)
        return sorted.drop(offset).take(if (limit <= 0) Int.MAX_VALUE else limit)
    }

    private fun vodBase(body: JsonNode, call: Call): List<ObjectNode> = views(call).visible(
        body.text("contentAreaId")?.let { catalogue.areaAssets(catalogue.area(it)) }
            ?: catalogue.assets.values.filter { it["assetType"].asText() in listOf("MOVIE", "SERIES") })

    private fun filterJson(filter: JsonNode, base: List<ObjectNode>): ObjectNode? {
        val elements = filter["filterElements"].filter { e -> base.any { catalogue.matches(it, e) } }
        if (elements.isEmpty()) return null
        val pinned = catalogue.strings(filter, "pinned")
        return obj("id" to filter["id"].asText(), "displayName" to filter["displayName"].asText(),
            "multiSelectionEnabled" to filter.path("multiSelectionEnabled").asBoolean(),
            "filterElements" to elements, "pinnedFilterElements" to elements.filter { it["id"].asText() in pinned })
    }

    private fun compilationJson(c: JsonNode, call: Call) = obj(
        "id" to c["id"].asText(), "displayName" to c["displayName"].asText(), "type" to c["type"].asText(),
        "image" to views(call).image(c["id"].asText(), "1_1_M"), "link" to c.path("link").textValue()?.let { views(call).base + it.trimStart('/') },
        "assetId" to c.path("assetId").textValue()
    )

    // --- play -----------------------------------------------------------------------------------------

    /** Refuses a play the caller may not start: kids profile, not bought, too many streams. */
    fun checkPlay(session: Session?, asset: JsonNode, call: Call) {
        if (!state.visible(session, asset)) throw Fail(499, 384, "Restricted content for this profile")
        // A PIN-protected asset (the asset's "protectedAsset") plays once the session's PIN is checked.
        if (asset.path("pinProtected").asBoolean() && session?.pinValidated != true) throw Fail(499, 384, "Enter the PIN")
        if (!state.entitled(session?.account, asset)) throw Fail(499, 405, "Purchase first")
        val account = session?.account ?: return
        synchronized(account) {
            val now = System.currentTimeMillis()
            val window = catalogue.root["keepAliveSeconds"].asLong() * 2_000
            account.streams.entries.removeIf { now - it.value > window }
            if (call.deviceId !in account.streams && account.streams.size >= catalogue.root["streamLimit"].asInt())
                throw Fail(499, 335, "Stream limit reached")
            account.streams[call.deviceId] = now
        }
    }

    fun mediaInfo(call: Call, id: String, language: String?, live: Boolean): ObjectNode {
        val views = views(call)
        val url = views.stream(id)
        val lang = language?.takeIf { it.isNotEmpty() } ?: catalogue.strings(catalogue.asset(id), "audio").firstOrNull() ?: "uk"
        return obj("liveChannelUrl" to if (live) url else null, "drmRequired" to false,
            "lastLocationHeartBeat" to catalogue.root["keepAliveSeconds"].asInt(),
            "media" to if (live) null else listOf(views.streamEntry(id, "Video", lang)))
    }

    private fun play(call: Call, anonymous: Boolean): Reply {
        val session = if (anonymous) call.session else call.requireSession()
        if (anonymous && session == null && !catalogue.root["anonymousPlayAvailable"].asBoolean()) throw Fail(403, 403, "Sign in to play")
        val asset = catalogue.asset(call["assetId"])
        val live = call.q("assetType") == "lc"
        if (live != (asset["assetType"].asText() == "LIVE_CHANNEL")) throw Fail(404, 404, "No ${call.q("assetType")} ${call["assetId"]}")
        if (asset["assetType"].asText() == "SERIES") throw Fail(499, 405, "Play an episode of the series")
        checkPlay(session, asset, call)
        return json(mediaInfo(call, asset["assetId"].asText(), call.q("audioTrackLanguageCode"), live))
    }

    private fun catchup(call: Call, anonymous: Boolean): Reply {
        val session = if (anonymous) call.session else call.requireSession()
        val views = views(call)
        val at = call.q("date")?.toLongOrNull()?.let { if (it < 100_000_000_000) it * 1000 else it }
        // The app names the channel and the time (assetId=channel, date); a programme's own id is taken too.
        val program = if (at != null && '_' !in call["assetId"]) views.programAt(catalogue.asset(call["assetId"]), at) else views.program(call["assetId"])
        val days = program.channel.path("catchupDays").asLong()
        val now = System.currentTimeMillis()
        if (program.start > now || program.start < now - days * 86_400_000) throw Fail(499, 405, "No catch-up for this program")
        checkPlay(session, program.channel, call)
        val date = at ?: program.start
        return json(obj("uri" to views.stream(program.id), "drmRequired" to false,
            "playingKeepAliveSeconds" to catalogue.root["keepAliveSeconds"].asInt(), "offset" to ((date - program.start) / 1000).coerceAtLeast(0)))
    }

    private fun lastLocation(call: Call, profile: Profile?) {
        val asset = catalogue.asset(call["assetId"])
        val seconds = call.body.path("lastLocation").asInt()
        val status = call.body.path("state").asText("UNKNOWN")
        profile?.let { synchronized(it) { it.positions.remove(asset["assetId"].asText()); it.positions[asset["assetId"].asText()] = Position(seconds, status, System.currentTimeMillis()) } }
        call.session?.account?.let { acc ->
            synchronized(acc) { if (status in listOf("STOP", "FINISH", "FAIL")) acc.streams.remove(call.deviceId) else acc.streams[call.deviceId] = System.currentTimeMillis() }
        }
    }

    private fun download(call: Call, resume: Boolean): Reply {
        val session = call.requireSession()
        val asset = catalogue.asset(call["assetId"])
        if (!asset.path("downloadable").asBoolean()) throw Fail(499, 198, "The asset can't be downloaded")
        checkPlay(session, asset, call)
        val id = asset["assetId"].asText()
        synchronized(session.account) {
            val existing = session.account.downloads[id]
            if (resume && existing == null) throw Fail(404, 404, "No download of $id")
            session.account.downloads[id] = Download(id, call.q("videoQuality") ?: "HD", call.q("audioTrackLanguageCode") ?: "uk", if (resume) "RESUMED" else "STARTED")
        }
        return json(downloadInfo(call, id, call.q("audioTrackLanguageCode")))
    }

    /** A download's media: the stream as a multivariant playlist, whose variant a downloader picks without loading a segment. */
    private fun downloadInfo(call: Call, id: String, language: String?) = mediaInfo(call, id, language, false).apply {
        path("media").forEach { (it as ObjectNode).put("url", views(call).base + "media/hls/$id/main.m3u8") }
    }

    private fun epgDay(call: Call, channel: JsonNode, day: LocalDate): ObjectNode {
        val zone = ZoneId.systemDefault()
        val from = day.atStartOfDay(zone).toInstant().toEpochMilli()
        val to = day.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()
        val views = views(call)
        return obj("id" to "${channel["assetId"].asText()}-$day", "channelAssetId" to channel["assetId"].asText(), "date" to from,
            "programList" to views.programs(channel, from, to).map { views.programJson(it) })
    }

    init {
        // content areas and groups
        get("api/v1/contentareas") { call ->
            val key = call.q("providerName")
            val areas = when {
                key == null -> catalogue.areas
                key in catalogue.products -> catalogue.strings(catalogue.product(key), "areas").map { catalogue.area(it) }
                else -> catalogue.areas.filter { it.path("providerName").asText(catalogue.providerId) == key }
            }
            json(areas.filter { a -> if (call.session?.profile?.kids == true) a["areaId"].asText() == "KIDS" || a.path("kidsProfile").asBoolean() else !a.path("kidsProfile").asBoolean() }
                .sortedBy { it.path("order").asInt() }.map { views(call).area(it) })
        }
        get("api/v1/content-areas/{id}") { call -> json(views(call).area(catalogue.area(call["id"]))) }
        get("api/v2/contentareas/{areaId}") { call ->
            val area = catalogue.area(call["areaId"])
            val groups = catalogue.strings(area, "groups").map { catalogue.group(it) }
                .filter { g -> g.path("list").asText("").let { it.isEmpty() || call.session != null } }
                .filter { groupAssets(it, call).isNotEmpty() || it.has("list") }
                .take(call.int("limit", Int.MAX_VALUE).let { if (it <= 0) Int.MAX_VALUE else it })
            json(groups.map { g -> obj("contentArea" to area["areaId"].asText(), "assetId" to g["assetId"].asText(), "name" to g["name"].asText(),
                "playTrailer" to g.path("playTrailer").asBoolean(), "providerName" to catalogue.providerId,
                "type" to g.path("type").asText("REGULAR"), "pinProtected" to false) })
        }
        get("api/v2/contentareas/{areaId}/promotions") { call ->
            val views = views(call)
            json(views.visible(catalogue.strings(catalogue.area(call["areaId"]), "promotions").map { catalogue.asset(it) }).map { views.asset(it) })
        }
        get("api/v1/gallery/v3/contentgroups/{contentGroupId}") { call ->
            val group = catalogue.group(call["contentGroupId"])
            val views = views(call)
            json(groupJson(group, views.page(groupAssets(group, call).map { views.asset(it) }, call.int("offset", 0), call.int("limit", 0)), call))
        }
        get("api/v1/gallery/contentgroups/{contentGroupId}") { call ->
            val views = views(call)
            json(views.page(groupAssets(catalogue.group(call["contentGroupId"]), call).map { views.asset(it) }, call.int("offset", 0), call.int("limit", 0)))
        }
        get("api/v1/content-groups/{contentGroupId}/assets") { call ->
            json(pageable(filteredGroup(call).map { views(call).asset(it) }, call))
        }
        get("api/v1/content-groups/{contentGroupId}") { call ->
            val views = views(call)
            json(groupJson(catalogue.group(call["contentGroupId"]), views.page(filteredGroup(call).map { views.asset(it) }, call.int("offset", 0), call.int("limit", 0)), call))
        }
        get("api/v1/gallery/v2/contentgroups/vertical/{contentGroupId}") { call ->
            val group = catalogue.group(call["contentGroupId"])
            val views = views(call)
            // each short is a free clip: it plays its own stream whoever watches
            json(groupJson(group, views.page(groupAssets(group, call).map { a -> views.asset(a).put("slug", a["assetId"].asText())
                .apply { set<JsonNode>("media", arr(listOf(views.streamEntry(a["assetId"].asText(), "Video", "uk")))) } },
                call.int("offset", 0), call.int("limit", 0)), call))
        }
        put("api/v1/gallery/contentgroups/{contentGroupId}/remove-assets") { call ->
            val profile = call.requireSession().profile
            val group = catalogue.group(call["contentGroupId"])
            val list = group.path("list").asText("")
            if (list !in personal) throw Fail(400, 400, "Only personal groups can be edited")
            val ids = if (call.q("removeAll") == "true") groupAssets(group, call).map { it["assetId"].asText() } else call.body.strings("assetIds")
            synchronized(profile) {
                when (list) {
                    "watchlist" -> profile.watchlist.removeAll(ids.toSet())
                    "favorites" -> profile.favorites.removeAll(ids.toSet())
                    "continue", "recent" -> ids.forEach { profile.positions.remove(it) }
                    else -> profile.removed.getOrPut(group["assetId"].asText()) { HashSet() }.addAll(ids)
                }
            }
            Reply.empty()
        }

        // assets
        get("api/v1/gallery/tvgroup/{tvShowId}") { call ->
            val series = catalogue.asset(call["tvShowId"])
            val season = series["seasons"].firstOrNull { it["number"].asInt() == call.int("seasonNumber", 1) } ?: throw Fail(404, 404, "No season")
            val views = views(call)
            json(views.page(season["episodes"].map { views.asset(catalogue.asset(it["assetId"].asText())) }, call.int("offset", 0), call.int("limit", 0)))
        }
        get("api/v1/assets/{assetId}") { call -> json(views(call).asset(catalogue.asset(call["assetId"]))) }
        for (path in listOf("api/v1/detailed/assets/v2", "api/v1/detailed/assets/v3")) get(path) { call ->
            val asset = catalogue.asset(call.q("vod") ?: call.q("lc") ?: call.query.values.firstOrNull() ?: throw Fail(400, 400, "No asset id"))
            if (!state.visible(call.session, asset)) throw Fail(499, 384, "Restricted content for this profile")
            json(listOf(views(call).asset(asset)))
        }
        get("api/v1/detailed/assets") { call -> json(listOf(views(call).crew(call["crew"]))) }
        get("api/v1/gallery/related/crew/{crewId}") { call ->
            val id = call["crewId"]
            val views = views(call)
            json(views.visible(catalogue.assets.values.filter { id in catalogue.strings(it, "actors") + catalogue.strings(it, "directors") }
                .filter { it["assetType"].asText() != "EPISODE" }).map { views.asset(it) })
        }
        get("api/v1/gallery/related/{assetType}/{assetId}") { call ->
            val asset = catalogue.asset(call["assetId"])
            val genres = catalogue.strings(asset, "genres")
            val views = views(call)
            val related = views.visible(catalogue.assets.values.filter {
                it !== asset && it["assetType"].asText() in listOf("MOVIE", "SERIES") && catalogue.strings(it, "genres").any { g -> g in genres }
            })
            json(views.page(related.map { views.asset(it) }, call.int("offset", 0), call.int("limit", 0)))
        }
        get("api/v1/play/trailer/{assetId}") { call ->
            val asset = catalogue.asset(call["assetId"])
            if (!asset.path("trailer").asBoolean()) throw Fail(404, 404, "No trailer")
            json(obj("url" to views(call).stream("${asset["assetId"].asText()}~trailer"), "assetId" to asset["assetId"].asText()))
        }

        // filters, compilations, sorting
        get("api/v1/filters/sort-elements") { json(catalogue.sortElements.values.map { obj("id" to it["id"].asText(), "displayName" to it["displayName"].asText()) }) }
        post("api/v1/filters") { call -> val base = vodBase(call.body, call); json(catalogue.filters.mapNotNull { filterJson(it, base) }) }
        post("api/v1/gallery/filters/content-area") { call -> json(filtered(vodBase(call.body, call), call.body, call).map { views(call).asset(it) }) }
        post("api/v1/gallery/filters/content-area/active-filters") { call ->
            val base = vodBase(call.body, call)
            val selected = call.body.strings("filterElementIds", "filterVariantIds")
            json(obj("filterElementIds" to catalogue.filterElements.keys.filter { id ->
                filtered(base, (call.body.deepCopy<ObjectNode>()).set<JsonNode>("filterElementIds", arr((selected + id).distinct())), call, false).isNotEmpty()
            }))
        }
        post("api/v1/gallery/filters/content-group") { call ->
            val group = catalogue.group(call.body.text("contentGroupId") ?: throw Fail(400, 400, "No contentGroupId"))
            json(filtered(groupAssets(group, call), call.body, call).map { views(call).asset(it) })
        }
        post("api/v1/compilations") { call ->
            val type = call.body.text("compilationGroupType")
            val base = vodBase(call.body, call)
            json(catalogue.compilations.values.filter { type == null || it.path("groupType").asText() == type }
                .filter { c -> base.any { compilationMatches(c, it, call) } }.map { compilationJson(it, call) })
        }
        get("api/v1/compilations/{contentGroupId}") { call ->
            val assets = groupAssets(catalogue.group(call["contentGroupId"]), call)
            json(catalogue.compilations.values.filter { c -> assets.any { compilationMatches(c, it, call) } }.map { compilationJson(it, call) })
        }

        // search
        get("api/v1/search/predictive") { call ->
            val q = call["q"].trim().lowercase()
            val views = views(call)
            val channels = call.q("includeLiveChannels") == "true"
            val found = views.visible(catalogue.assets.values.filter { a ->
                val type = a["assetType"].asText()
                type != "EPISODE" && (channels || type != "LIVE_CHANNEL") && q.isNotEmpty() &&
                    (a["name"].asText().lowercase().contains(q) ||
                        (catalogue.strings(a, "actors") + catalogue.strings(a, "directors")).any { catalogue.crew[it]?.get("name")?.asText()?.lowercase()?.contains(q) == true })
            }).sortedBy { if (it["name"].asText().lowercase().startsWith(q)) 0 else 1 }
            json(found.take(call.int("limit", 10)).map { a ->
                val id = a["assetId"].asText()
                obj("assetId" to id, "name" to a["name"].asText(), "assetType" to a["assetType"].asText(),
                    "purchased" to (state.productsOf(a).isNotEmpty() && state.entitled(call.session?.account, a)), "providerName" to catalogue.providerId,
                    "images" to views.images(id, listOf("2_3_S", "2_3_M", "16_9_M")),
                    "popularProgramVodChannelLogoUrl" to a.path("channel").textValue()?.let { views.image(it, "STBCHLOGO_M") })
            })
        }

        // EPG, play, catch-up
        post("livechannels/current-programs") { call ->
            val views = views(call)
            json(call.body.strings("assetIds").map { catalogue.asset(it) }.filter { it["assetType"].asText() == "LIVE_CHANNEL" }
                .map { views.programJson(views.programAt(it, System.currentTimeMillis())) })
        }
        get("livechannels/{channelId}/epg") { call ->
            val channel = catalogue.asset(call["channelId"])
            val format = DateTimeFormatter.ofPattern("yyyyMMdd")
            val from = LocalDate.parse(call["from"], format)
            val to = LocalDate.parse(call["to"], format)
            if (to.isBefore(from) || from.plusDays(31).isBefore(to)) throw Fail(400, 400, "Bad EPG range")
            json(generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.map { epgDay(call, channel, it) }.toList())
        }
        get("api/v1/play/v2") { call -> play(call, anonymous = false) }
        get("api/v1/play/v4") { call -> play(call, anonymous = true) }
        get("api/v1/livechannels/v2/playback") { call -> catchup(call, anonymous = false) }
        get("api/v1/livechannels/v4/playback") { call -> catchup(call, anonymous = true) }

        // likes, recommendations, lists, positions
        post("api/v1/social/{assetId}") { call ->
            val profile = call.requireSession().profile
            val id = catalogue.asset(call["assetId"])["assetId"].asText()
            synchronized(profile) {
                call.q("like")?.let { if (it == "true") profile.reactions[id] = 1 else profile.reactions.remove(id, 1) }
                call.q("dislike")?.let { if (it == "true") profile.reactions[id] = -1 else profile.reactions.remove(id, -1) }
            }
            ok()
        }
        post("api/v1/social/{assetId}/recommend") { call ->
            val profile = call.requireSession().profile
            val id = catalogue.asset(call["assetId"])["assetId"].asText()
            synchronized(profile) { profile.notRecommended.remove(id); profile.recommended.add(id) }
            ok()
        }
        post("api/v1/social/{assetId}/not-recommend") { call ->
            val profile = call.requireSession().profile
            val id = catalogue.asset(call["assetId"])["assetId"].asText()
            synchronized(profile) { profile.recommended.remove(id); profile.notRecommended.add(id) }
            ok()
        }
        for ((path, list) in listOf("watchlist" to Profile::watchlist, "favorites" to Profile::favorites)) {
            post("api/v1/lists/$path") { call ->
                val profile = call.requireSession().profile
                val id = catalogue.asset(call.body.text("assetId") ?: throw Fail(400, 400, "No assetId"))["assetId"].asText()
                synchronized(profile) { list.get(profile).add(id) }
                ok()
            }
            post("api/v1/lists/$path/delete") { call ->
                val profile = call.requireSession().profile
                synchronized(profile) { call.body.forEach { list.get(profile).remove(it.asText()) } }
                ok()
            }
        }
        post("api/v1/lists/v2/lastlocation/{assetId}") { call -> lastLocation(call, call.requireSession().profile); ok() }
        post("api/v1/lists/v3/lastlocation/{assetId}") { call -> lastLocation(call, call.session?.profile); ok() }

        // downloads
        get("api/v1/download/{assetId}") { call -> download(call, resume = false) }
        get("api/v1/download/{assetId}/resume") { call -> download(call, resume = true) }
        // What a download of the asset would fetch (before a start), in the language of its download once started.
        get("api/v1/download/{assetId}/info") { call ->
            val session = call.requireSession()
            val asset = catalogue.asset(call["assetId"])
            if (!asset.path("downloadable").asBoolean()) throw Fail(499, 198, "The asset can't be downloaded")
            val id = asset["assetId"].asText()
            json(downloadInfo(call, id, session.account.downloads[id]?.language))
        }
        put("api/v1/download/{assetId}/complete") { call ->
            val download = call.requireSession().account.downloads[call["assetId"]] ?: throw Fail(404, 404, "No download")
            download.state = "COMPLETED"
            Reply.empty()
        }
        put("api/v1/download/{assetId}/abort") { call ->
            call.requireSession().account.downloads.remove(call["assetId"]) ?: throw Fail(404, 404, "No download")
            Reply.empty()
        }

        // promo zones, ad banners, pages, feature toggles
        get("api/v2/promo-zones/{zoneId}") { call ->
            val views = views(call)
            json(catalogue.root.path("promoZones").path(call["zoneId"]).mapIndexedNotNull { i, e ->
                val asset = e.path("assetId").textValue()?.let { catalogue.asset(it) }
                if (asset != null && !state.visible(call.session, asset)) return@mapIndexedNotNull null
                val key = asset?.get("assetId")?.asText() ?: "${call["zoneId"]}-$i"
                obj("discriminator" to e["discriminator"].asText(), "assetId" to asset?.get("assetId")?.asText(),
                    "assetType" to asset?.get("assetType")?.asText(), "position" to i, "link" to e.path("link").textValue(),
                    "headline" to e.path("headline").asText(), "message" to e.path("message").asText(),
                    "images" to listOf(obj("url" to "${views.base}media/img/$key", "imgFiles" to listOf("IMAGE_16_9_M.png", "IMAGE_16_9_L.png", "IMAGE_3_1_M.png"))))
            })
        }
        get("api/v1/ad-banners") { call ->
            val banner = catalogue.root.path("adBanners").firstOrNull { it["assetId"].asText() == call.q("assetId") }
            val asset = banner?.let { catalogue.asset(it["assetId"].asText()) }
            if (asset == null || state.paidOrderFor(call.session?.account, asset) != null)
                throw Fail(499, 386, "No banner for this asset")
            json(obj("bannerUrl" to views(call).image("ad-${asset["assetId"].asText()}", "3_1_M"), "redirectUrl" to views(call).base + banner["redirect"].asText()))
        }
        get("api/v1/sp/registry") { json(obj("PAGES" to catalogue.root["pages"])) }
        get("api/v1/features/anonymous-play-available") { json(obj("anonymousPlayAvailable" to catalogue.root["anonymousPlayAvailable"].asBoolean())) }
    }
}
