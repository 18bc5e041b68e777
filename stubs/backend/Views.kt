package backend

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.util.Locale

/** A program of a channel's schedule, computed from the channel's titles and slot length. */
class Program(val channel: JsonNode, val start: Long, val finish: Long, val title: String) {
    val id get() = "${channel["assetId"].asText()}_$start"
}

/**
 * The JSON the backend answers, as the app's DTOs read it, for one caller: catalogue data joined
 * with the caller's state (watch list, likes, positions, purchases, profile type). Images and
 * streams point back at the server.
 */
class Views(private val server: BackendServer, val session: Session?) {
    private val catalogue = server.catalogue
    private val state = server.state
    private val profile = session?.profile
    private val account = session?.account
    val base get() = server.baseUrl

    fun image(id: String, type: String) = "${base}media/img/$id/$type.png"
    fun stream(id: String) = "${base}media/hls/$id/index.m3u8"

    fun imageEntity(id: String, type: String) =
        obj("url" to image(id, type), "format" to obj("value" to type.substringBeforeLast('_')), "type" to obj("value" to type))

    fun images(id: String, types: List<String>): ArrayNode = arr(types.map { imageEntity(id, it) })

    fun price(amount: Number) = obj("amount" to amount, "currency" to catalogue.currency)

    fun visible(list: List<ObjectNode>) = list.filter { state.visible(session, it) }

    fun page(list: List<JsonNode>, offset: Int, limit: Int): List<JsonNode> = list.drop(offset.coerceAtLeast(0)).take(if (limit <= 0) Int.MAX_VALUE else limit)

    private fun cheapest(asset: JsonNode) = state.productsOf(asset).minByOrNull { it["price"].asDouble() }

    fun paymentLabel(asset: JsonNode): ObjectNode {
        val product = cheapest(asset)
        val paid = state.paidOrderFor(account, asset)
        return obj(
            "type" to (product?.get("productType")?.asText() ?: "FREE"),
            "timeLeft" to (paid?.let { state.endOf(it) - System.currentTimeMillis() } ?: 0L),
            "productId" to (paid?.productId ?: product?.get("productId")?.asText()),
            "viewingPermitted" to state.entitled(account, asset)
        )
    }

    fun streamEntry(id: String, type: String, language: String) = obj(
        "url" to stream(id), "type" to type, "mediaFormat" to "MEDIA_HLS", "audioTrackLanguageCode" to language,
        "providerName" to catalogue.providerId, "providerExternalId" to id.substringBefore('~')
    )

    fun crew(id: String): ObjectNode {
        val person = catalogue.crew[id] ?: throw Fail(404, 404, "No crew $id")
        return obj(
            "assetType" to "CREW", "assetId" to id, "name" to person["name"].asText(), "crewType" to person["crewType"].asText(),
            "image" to image(id, "2_3_M"), "numberOfMovies" to catalogue.assets.values.count { a ->
                a["assetType"].asText() in listOf("MOVIE", "SERIES") && (id in catalogue.strings(a, "actors") || id in catalogue.strings(a, "directors"))
            }
        )
    }

    private fun lastViewed(series: JsonNode): ObjectNode? {
        val seriesId = series["assetId"].asText()
        val (episodeId, position) = profile?.positions?.entries?.lastOrNull { catalogue.assets[it.key]?.path("seriesId")?.asText() == seriesId }
            ?.toPair() ?: return null
        val episode = catalogue.asset(episodeId)
        return obj("seasonNumber" to episode["seasonNumber"].asInt(), "episodeNumber" to episode["episodeNumber"].asInt(),
            "assetId" to episodeId, "lastLocation" to position.seconds)
    }

    /** One asset as the app's asset DTOs read it (the "assetType" value picks the subclass). */
    fun asset(a: JsonNode): ObjectNode {
        val id = a["assetId"].asText()
        val type = a["assetType"].asText()
        val products = state.productsOf(a)
        val entitled = state.entitled(account, a)
        val audio = catalogue.strings(a, "audio")
        val reaction = profile?.reactions?.get(id) ?: 0
        val node = obj(
            "assetType" to type, "assetId" to id, "name" to a["name"].asText(), "posterUrl" to image(id, "2_3_M"),
            "trailerUrl" to if (a.path("trailer").asBoolean()) stream("$id~trailer") else null,
            "desc" to a.path("plot").asText(""), "notRecommended" to (profile?.notRecommended?.contains(id) == true),
            "protectedAsset" to (a.path("age").asText() == "18+" || a.path("pinProtected").asBoolean()),
            "subscriberTypes" to if (a.path("kids").asBoolean()) listOf("ADULT", "KIDS") else listOf("ADULT"),
            "purchased" to entitled,
            "localizedAudioTracksLanguages" to audio, "localizedSubtitlesLanguages" to catalogue.strings(a, "subtitles"),
            "providerExternalId" to id, "providerName" to catalogue.providerId,
            "paymentLabel" to paymentLabel(a),
            "minimalPriceProduct" to cheapest(a)?.let { obj("price" to price(it["price"].asDouble()), "productType" to it["productType"].asText()) },
            "parentalRating" to obj("value" to a.path("age").asText("0+").removeSuffix("+"), "locale" to "UA", "type" to "AGE"),
            "images" to images(id, listOf("2_3_S", "2_3_M", "2_3_L", "2_3_XL", "16_9_S", "16_9_M", "16_9_XL", "3_2_S", "3_2_M", "3_2_L", "3_2_XL")),
            "likeCount" to a.path("likes").asInt() + state.accounts.values.sumOf { acc -> acc.profiles.count { it.reactions[id] == 1 } },
            "dislikeCount" to a.path("dislikes").asInt() + state.accounts.values.sumOf { acc -> acc.profiles.count { it.reactions[id] == -1 } },
            "like" to (reaction == 1), "dislike" to (reaction == -1)
        )
        when (type) {
            "MOVIE", "EPISODE", "SERIES" -> node.setAll<JsonNode>(obj(
                "actors" to catalogue.strings(a, "actors").map { crew(it) },
                "directors" to catalogue.strings(a, "directors").map { crew(it) },
                "releaseDate" to a.path("releaseDate").asInt(), "genresList" to catalogue.strings(a, "genres"),
                "plot" to a.path("plot").asText(""), "shortPlot" to a.path("plot").asText("").substringBefore('.'),
                "backgroundImages" to images(id, listOf("16_9_M", "16_9_XL")),
                "onWatchList" to (profile?.watchlist?.contains(id) == true),
                "downloadable" to a.path("downloadable").asBoolean(),
                "ratings" to listOf(obj("movieId" to id, "movieRating" to a.path("rating").asDouble(), "ratingProviderType" to "IMDB")),
                "isPopularProgramVod" to false, "countryOrigin" to catalogue.strings(a, "countries"), "slug" to id,
                "introEnd" to if (type == "EPISODE") 90 else null,
                // The streams of the asset (what the caller may watch) and its trailer (anyone's).
                "media" to ((if (entitled && type != "SERIES") audio.map { streamEntry(id, "Video", it) } else emptyList()) +
                    (if (a.path("trailer").asBoolean()) listOf(streamEntry("$id~trailer", "Trailer", audio.firstOrNull() ?: "uk")) else emptyList())).ifEmpty { null }
            ))
            "LIVE_CHANNEL" -> node.setAll<JsonNode>(obj(
                "number" to a["number"].asInt(), "timeZone" to 0, "premium" to products.isNotEmpty(), "canBePlayed" to entitled,
                "catchupEnabled" to (a.path("catchupDays").asInt() > 0), "onWatchList" to (profile?.favorites?.contains(id) == true),
                "url" to stream(id), "displayName" to a["name"].asText(), "pastSavedDays" to a.path("catchupDays").asInt(),
                "futureSavedDays" to 1, "quality" to a.path("quality").asText("SD"), "type" to "IP", "assetVideoRatio" to "16:9",
                "images" to images(id, listOf("STBCHLOGO_M", "STBCHCOVER_M", "16_9_M")),
                "lastLocation" to (profile?.positions?.get(id)?.seconds ?: 0),
                "media" to if (entitled) listOf(streamEntry(id, "Video", audio.firstOrNull() ?: "uk")) else null
            ))
            "SPORT_EVENT" -> node.setAll<JsonNode>(event(a, entitled))
        }
        if (type == "MOVIE" || type == "EPISODE") node.setAll<JsonNode>(obj(
            "duration" to a.path("duration").asInt(), "lastLocation" to (profile?.positions?.get(id)?.seconds ?: -1),
            "purchaseBlocked" to false, "isGeoBlocked" to false, "internal.drm_required" to false,
            "audioTrackLanguageCode" to audio.firstOrNull(),
            "mediaSourceAudioTrackLanguages" to audio.map { obj("languageCode" to it, "localizedLanguage" to Locale(it).getDisplayLanguage(Locale(it))) }
        ))
        if (type == "EPISODE") node.setAll<JsonNode>(obj(
            "seasonNumber" to a["seasonNumber"].asInt(), "episodeNumber" to a["episodeNumber"].asInt(),
            "seriesId" to a["seriesId"].asText(), "seriesName" to a["seriesName"].asText(),
            "closingCreditsStart" to (a.path("duration").asInt() - 60).coerceAtLeast(0)
        ))
        if (type == "SERIES") node.setAll<JsonNode>(obj(
            "seasons" to a["seasons"].map { obj("number" to it["number"].asInt(), "name" to it["name"].asText(), "plot" to it.path("plot").asText("")) },
            "duration" to a["seasons"].sumOf { s -> s["episodes"].sumOf { it.path("duration").asInt() } },
            "lastViewed" to lastViewed(a), "drm_required" to false
        ))
        return node
    }

    fun eventStart(event: JsonNode) = state.startedAt + event.path("startMinutes").asLong() * 60_000

    private fun event(a: JsonNode, entitled: Boolean): ObjectNode {
        val start = eventStart(a)
        val end = start + a.path("durationMinutes").asLong() * 60_000
        val now = System.currentTimeMillis()
        val channel = catalogue.asset(a["channel"].asText())
        val product = cheapest(a)
        fun product(p: JsonNode, timeLeft: Long) = obj("price" to price(p["price"].asDouble()), "productId" to p["productId"].asText(),
            "productType" to p["productType"].asText(), "upaPromoProduct" to false, "timeLeft" to timeLeft)
        val paid = state.paidOrderFor(account, a)
        return obj(
            "description" to "${a["name"].asText()}, ${a.path("location").asText()}", "shortDescription" to a["name"].asText(),
            "duration" to a.path("durationMinutes").asInt() * 60, "eventAiringTime" to start, "eventAiringEndTime" to end,
            "broadcastState" to when { now < start -> "COMING_SOON"; now < end -> "LIVE"; else -> "RECORDED" },
            "eventLocation" to a.path("location").asText(), "countries" to catalogue.strings(a, "countries"),
            "playOptions" to a.path("playOptions").textValue(),
            "imageUrl" to image(a["assetId"].asText(), "16_9_M"),
            "participants" to a.path("participants").map { obj("id" to it["id"].asText(), "title" to it["title"].asText(),
                "logoUrl" to image(it["id"].asText(), "1_1_M"), "score" to it.path("score").asInt()) },
            "eventEpgProgramInfo" to obj("channelId" to channel["assetId"].asText(), "channelName" to channel["name"].asText(),
                "channelLogo" to image(channel["assetId"].asText(), "STBCHLOGO_M"), "catchupEnabled" to (channel.path("catchupDays").asInt() > 0),
                "liveProgramId" to programAt(channel, start).id),
            "accessInfo" to obj("available" to entitled, "availableProduct" to product?.let { product(it, 0) },
                "purchasedProduct" to paid?.let { product(catalogue.product(it.productId), state.endOf(it) - now) }),
            "lastLocation" to (profile?.positions?.get(a["assetId"].asText())?.seconds ?: 0),
            "media" to if (entitled && now >= start) listOf(streamEntry(a["assetId"].asText(), "Video", "uk")) else null
        )
    }

    // --- schedule (EPG), computed from the clock --------------------------------------------------

    fun programAt(channel: JsonNode, time: Long): Program {
        val slot = channel.path("slotMinutes").asLong(60) * 60_000
        val titles = catalogue.strings(channel, "epg")
        val index = Math.floorDiv(time, slot)
        return Program(channel, index * slot, (index + 1) * slot, titles[Math.floorMod(index, titles.size.toLong()).toInt()])
    }

    fun programs(channel: JsonNode, from: Long, to: Long): List<Program> =
        generateSequence(programAt(channel, from)) { programAt(channel, it.finish) }.takeWhile { it.start < to }.toList()

    fun program(id: String): Program {
        val channel = catalogue.asset(id.substringBeforeLast('_'))
        return programAt(channel, id.substringAfterLast('_').toLongOrNull() ?: throw Fail(404, 404, "No program $id"))
    }

    fun programJson(p: Program) = obj(
        "assetId" to p.id, "title" to p.title, "desc" to "${p.title} on ${p.channel["name"].asText()}",
        "start" to p.start, "finish" to p.finish, "duration" to ((p.finish - p.start) / 60_000).toInt(), "type" to "VIDEO",
        "channelAssetId" to p.channel["assetId"].asText()
    )

    fun area(area: JsonNode) = obj(
        "assetId" to area["areaId"].asText(), "id" to area["id"].asText(), "displayName" to area["displayName"].asText(),
        "landingPage" to area.path("landingPage").asBoolean(), "order" to area.path("order").asInt(),
        "ralteNexId" to area.path("ralteNexId").asText(""), "image" to image(area["areaId"].asText(), "3_1_M"),
        "image16x9" to image(area["areaId"].asText(), "16_9_M"), "providerName" to catalogue.providerId,
        "tag" to area.path("tag").asText(""), "pinProtected" to area.path("pinProtected").asBoolean(),
        "pinValidated" to (session?.pinValidated == true)
    )

    // --- profiles ----------------------------------------------------------------------------------

    fun profile(p: Profile, acc: Account, sessionId: String?, otpAuth: Boolean = false) = obj(
        "sessionId" to sessionId.orEmpty(), "id" to p.id, "accountId" to acc.id, "otpAuth" to otpAuth,
        "imageUrl" to if (p.avatar.isEmpty()) null else image(p.avatar, "1_1_M"),
        "firstName" to p.firstName, "lastName" to p.lastName, "email" to p.email.ifEmpty { if (p.isAdmin) acc.email else "" },
        "nickName" to p.nickName, "admin" to p.isAdmin, "gender" to p.gender,
        "birthday" to runCatching { java.time.LocalDate.parse(p.birthday).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli() }.getOrNull(),
        "subscriberType" to p.type, "hasPassword" to (p.password != null), "mobile" to acc.phone,
        "externalAccountId" to acc.login, "profileUid" to p.id, "status" to "Active"
    )
}
