package backend

import com.fasterxml.jackson.databind.JsonNode
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.Base64
import javax.imageio.ImageIO

/**
 * The servers beside the main backend: sign-in / connect-TV codes, the payment service (answers
 * unpaid until a test calls [BackendServer.markPaymentPaid]), the voting server, the feedback,
 * rate-app, topics/tags and log servers, and the media the answers point at: HLS playlists with
 * empty MPEG-TS segments (and their keep-alive calls), and solid-colour placeholder images.
 */
class SideRoutes(server: BackendServer) : Routes(server) {
    private val segmentSeconds = 6
    /** A live stream's window (its timeshift): the last ten minutes of segments. */
    private val liveWindowSegments = 100

    private fun hex(algorithm: String, text: String) =
        MessageDigest.getInstance(algorithm).digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun caller(call: Call) = call.session?.account?.id ?: call.deviceId

    // --- payment service: plain JSON bodies, which the app's interceptor wraps as {data, responseCode}

    private fun payment(call: Call, method: String): Reply {
        val amount = call.body.path("amount")
        val payment = Payment(state.newId("pay"), call.text("order") ?: throw Fail(400, 400, "No order"),
            amount.path("amount").asDouble(amount.asDouble()), amount.path("currency").asText(catalogue.currency), method,
            call.text("paymentAccount"))
        if (payment.accountUuid != null && state.savedCards[caller(call)].orEmpty().none { it["uuid"].asText() == payment.accountUuid })
            throw Fail(400, 400, "No such saved card")
        payment.redirectUrl = call.text("redirectUrl")
        state.payments[payment.uuid] = payment
        return paymentJson(payment)
    }

    private fun paymentJson(p: Payment) = json(obj(
        "uuid" to p.uuid, "amount" to obj("amount" to p.amount, "currency" to p.currency), "merchant" to catalogue.providerId,
        "status" to p.status, "reason" to if (p.status == "pending") "Waiting for the payment" else null, "isNeed3DS" to if (p.accountUuid != null && p.status == "pending") "Y" else "N",
        "actionMPI" to "${server.baseUrl}payment/3ds/${p.uuid}",
        "paymentUrl" to "${server.baseUrl}payment/pay/${p.uuid}", "qrCode" to "${server.baseUrl}payment/pay/${p.uuid}",
        "attribute1" to p.uuid, "attribute2" to "arn:${p.uuid}"
    ))

    // --- voting -------------------------------------------------------------------------------------

    private fun poll(): JsonNode? {
        val now = System.currentTimeMillis()
        return catalogue.root["polls"].firstOrNull { now < pollEnd(it) }
    }

    private fun pollStart(p: JsonNode) = state.startedAt + p.path("startMinutes").asLong() * 60_000
    private fun pollEnd(p: JsonNode) = pollStart(p) + p.path("durationMinutes").asLong() * 60_000

    private fun voting(body: Any) = json(obj("status" to "success", "data" to body, "title" to "poll", "type" to "poll"))
    private fun votingError(message: String) = json(obj("status" to "error", "message" to message, "error" to message))

    private fun pollData(p: JsonNode, call: Call): JsonNode {
        val now = System.currentTimeMillis()
        val id = p["pollId"].asText()
        val counts = state.votes[id].orEmpty()
        val total = counts.values.sum()
        val base = server.baseUrl
        val paidHere = state.voteOrders.values.filter { it.pollId == id && it.state == "verified" && it.deviceId == call.deviceId }
        return obj(
            "poll_id" to id, "poll_type" to "paid", "poll_title" to p["title"].asText(), "poll_description" to p["description"].asText(),
            "poll_status" to if (now < pollStart(p)) "not_started" else "active", "poll_image" to "${base}media/img/$id/16_9_M.png",
            "poll_analytics_code" to id, "button_title" to "Vote", "title" to p["title"].asText(), "timer_text" to "Voting ends in",
            "poll_main_color" to "#1E88E5", "poll_active_color" to "#FDD835", "poll_currency" to p["currency"].asText(),
            "android_product_id" to "vote-$id", "show_results" to true, "result_title" to "Results", "result_subtitle" to "$total votes",
            "supervote_title" to "Super vote", "supervote_tip" to "One payment, several votes", "price_tip" to "${p["price"].asInt()} ${p["currency"].asText()} a vote",
            "success_title" to "Thank you!", "success_subtitle" to "Your vote counts", "blur_background" to false,
            "poll_price" to p["price"].asText(), "poll_prices_usd" to catalogue.strings(p, "votesPerOrder").associateWith { it.toInt() * p["price"].asInt() },
            "timer_left" to ((pollEnd(p) - now) / 1000).toInt(), "expire_timestamp" to (pollEnd(p) / 1000).toString(),
            "user_voted" to paidHere.isNotEmpty(),
            "items" to p["variants"].map { v ->
                val n = counts[v["id"].asInt()] ?: 0
                obj("variant_id" to v["id"].asInt(), "variant_image" to "${base}media/img/$id-${v["id"].asInt()}/1_1_M.png",
                    "variant_title" to v["title"].asText(), "variant_subtitle" to v.path("subtitle").asText(),
                    "variant_voted" to paidHere.any { it.variantId == v["id"].asInt() }, "variant_voted_left" to p.path("votesPerViewer").asInt() - paidHere.filter { it.variantId == v["id"].asInt() }.sumOf { it.votes }, "variant_voted_count" to n,
                    "variant_percents" to if (total == 0) "0" else (n * 100 / total).toString(), "variant_error" to "",
                    "api_url" to "${base}mobile/uk/blocks/poll/$id", "create_order_url" to "${base}payment/v1/uk/create_order/mobile")
            }
        )
    }

    // --- media --------------------------------------------------------------------------------------

    private fun playlist(id: String): String {
        val head = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:$segmentSeconds\n"
        val asset = catalogue.assets[id.substringBefore('~')]
        val live = asset != null && !id.contains('~') && (asset["assetType"].asText() == "LIVE_CHANNEL" || asset["assetType"].asText() == "SPORT_EVENT")
        if (live) {
            val sequence = System.currentTimeMillis() / 1000 / segmentSeconds - liveWindowSegments
            return head + "#EXT-X-MEDIA-SEQUENCE:$sequence\n" + (0 until liveWindowSegments).joinToString("") { "#EXTINF:$segmentSeconds.0,\n${sequence + it}.ts\n" }
        }
        val seconds = when {
            asset == null -> Views(server, null).program(id).let { (it.finish - it.start) / 1000 }.toInt()
            id.endsWith("~trailer") -> 60
            else -> asset.path("duration").asInt(600)
        }
        val count = (seconds + segmentSeconds - 1) / segmentSeconds
        return head + "#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-MEDIA-SEQUENCE:0\n" +
            (0 until count).joinToString("") { "#EXTINF:$segmentSeconds.0,\n$it.ts\n" } + "#EXT-X-ENDLIST\n"
    }

    /** An MPEG-TS segment of null packets: a valid transport stream without content. */
    private fun segment() = ByteArray(188 * 16).also { b ->
        for (p in 0 until 16) { b[p * 188] = 0x47; b[p * 188 + 1] = 0x1F; b[p * 188 + 2] = 0xFF.toByte(); b[p * 188 + 3] = 0x10
            for (i in 4 until 188) b[p * 188 + i] = 0xFF.toByte() }
    }

    /** A solid placeholder in the type's aspect ratio ("2_3_M", "16_9_M", "IMAGE_3_1_M"...), its colour from the id. */
    fun png(id: String, type: String): ByteArray {
        val ratio = Regex("(\\d+)_(\\d+)").find(type)?.destructured?.let { (w, h) -> w.toInt() to h.toInt() } ?: (1 to 1)
        val width = 240
        val height = (width * ratio.second / ratio.first).coerceIn(40, 480)
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color.getHSBColor((id.hashCode() and 0xffff) / 65535f, 0.55f, 0.75f)
        graphics.fillRect(0, 0, width, height)
        graphics.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    init {
        System.setProperty("java.awt.headless", "true")

        // sign-in / connect-TV: a TV gets a code, and the link its QR shows (the app's web link of the connect-device type),
        // a signed-in phone confirms it, the TV signs in with it
        post("kyivstar-auth/access-code/generate/link") { call ->
            val code = state.code(6)
            state.accessCodes[code] = AccessCode(call.deviceId, System.currentTimeMillis())
            json(obj("code" to code, "link" to "https://tv.provider.example/?contenttype=Authorization&authcode=$code"))
        }
        get("kyivstar-auth/subscriber/signed-in") { call ->
            if (state.accessCodes.values.any { it.deviceId == call.deviceId && it.sessionId != null }) ok() else throw Fail(401, 401, "Not signed in")
        }
        post("examplecorp-auth/access-code/verify") { call ->
            val session = call.requireSession()
            val code = state.accessCodes[call.text("code").orEmpty()]
            if (code == null || System.currentTimeMillis() - code.issued > 600_000 || code.sessionId != null) throw Fail(400, 400, "Unknown or expired code")
            code.sessionId = session.id
            ok()
        }

        // payment service
        get("payment/systems/available") { call ->
            val type = call.q("assetType")
            json(catalogue.root["paymentSystems"].filter { type == null || type in catalogue.strings(it, "assetTypes") }
                .map { obj("name" to it["name"].asText(), "paymentMethods" to it["paymentMethods"]) })
        }
        get("payment/payments/accounts") { call -> json(state.savedCards[caller(call)].orEmpty().filter { c -> state.payments[c["uuid"].asText()]?.status == "completed" }) }
        post("payment/redirect/qrCode") { call ->
            val product = catalogue.product(call.text("productId") ?: throw Fail(400, 400, "No productId"))
            val payment = Payment(state.newId("pay"), product["productId"].asText(), product["price"].asDouble(), catalogue.currency, "qr", null)
            state.payments[payment.uuid] = payment
            json(obj("encodedQrCode" to Base64.getEncoder().encodeToString(png(payment.uuid, "1_1")),
                "qrCodeContent" to "${server.baseUrl}payment/pay/${payment.uuid}", "uuid" to payment.uuid))
        }
        post("payment/payments") { call -> payment(call, call.text("paymentMethod") ?: "card") }
        post("payment/payments/recurring") { call -> payment(call, "recurring") }
        post("payment/payments/zero") { call ->
            val reply = payment(call, "card-save")
            val uuid = mapper.readTree(reply.body)["uuid"].asText()
            state.saveCard(caller(call), uuid, call.text("paymentSystem"), "4111 11** **** 1111", "12/30")
            reply
        }
        // The bank's 3-D Secure page of a saved card's payment: it waits (reloading) for the cardholder's answer, which
        // only a test's markPaymentPaid gives, then sends the browser to the app's redirect with the payment's status.
        get("payment/3ds/{uuid}") { call ->
            val payment = state.payments[call["uuid"]] ?: throw Fail(404, 404, "No payment")
            val redirect = payment.redirectUrl
            if (payment.status == "pending" || redirect == null)
                Reply.text("<html><head><meta http-equiv=\"refresh\" content=\"2\"></head><body><p>Confirm the payment of ${payment.amount} " +
                    "${payment.currency} in your bank's app.</p></body></html>", "text/html")
            else Reply(302, ByteArray(0), "text/plain", mapOf("Location" to "$redirect?payment=${payment.uuid}&status=${payment.status}"))
        }
        get("payment/pay/{uuid}") { call ->
            val payment = state.payments[call["uuid"]] ?: throw Fail(404, 404, "No payment")
            Reply.text("<html><body><p>Payment ${payment.uuid}: ${payment.amount} ${payment.currency}, ${payment.status}.</p></body></html>", "text/html")
        }

        // voting
        get("poll/{lang}/{platform}/check_hash") { call ->
            val p = poll() ?: return@get votingError("active poll not found")
            json(obj("status" to "success", "hash" to hex("MD5", p["pollId"].asText() + pollEnd(p) + state.votes[p["pollId"].asText()]?.values?.sum())))
        }
        get("poll/{lang}/{platform}/get_poll") { call ->
            val p = poll() ?: return@get votingError("active poll not found")
            val now = System.currentTimeMillis()
            val base = server.baseUrl
            val id = p["pollId"].asText()
            voting(obj("channel" to p["channel"].asText(), "poll_id" to id, "poll_url" to "${base}mobile/${call["lang"]}/blocks/poll/$id",
                "title" to p["title"].asText(), "button_title" to "Vote", "timer_text" to "Voting ends in",
                "start_in" to ((pollStart(p) - now) / 1000).coerceAtLeast(0).toInt(), "end_in" to ((pollEnd(p) - now) / 1000).toInt(),
                "poster_mobile" to "${base}media/img/$id/16_9_M.png", "poster_tablet" to "${base}media/img/$id/16_9_L.png",
                "poster_tv" to "${base}media/img/$id/16_9_XL.png"))
        }
        get("mobile/{lang}/blocks/poll/{pollId}") { call ->
            val p = catalogue.root["polls"].firstOrNull { it["pollId"].asText() == call["pollId"] } ?: return@get votingError("poll not found")
            voting(pollData(p, call))
        }
        post("payment/v1/{lang}/create_order/mobile") { call ->
            val p = poll()?.takeIf { System.currentTimeMillis() >= pollStart(it) } ?: return@post votingError("active poll not found")
            val variant = (call.text("variant_id") ?: call.text("variantId"))?.toIntOrNull()
            val votes = (call.text("option_id") ?: call.text("optionId"))?.toIntOrNull() ?: 1
            if (p["variants"].none { it["id"].asInt() == variant }) return@post votingError("unknown variant")
            if (votes.toString() !in catalogue.strings(p, "votesPerOrder")) return@post votingError("unknown option")
            val order = VoteOrder(state.newId("vote"), p["pollId"].asText(), variant!!, votes, votes * p["price"].asDouble(), call.deviceId)
            state.voteOrders[order.id] = order
            json(obj("status" to "success", "order_id" to order.id, "decline_url" to "${server.baseUrl}payment/v1/${call["lang"]}/decline/${order.id}"))
        }
        post("payment/v1/{lang}/verify/{platform}/{orderId}") { call ->
            val order = state.voteOrders[call["orderId"]] ?: return@post votingError("order not found")
            val uuid = call.text("payment_uuid") ?: call.text("paymentUuid") ?: ""
            val token = call.text("verify_token") ?: call.text("verifyToken") ?: call.text("hash")
            if (token != hex("SHA-1", hex("MD5", call.deviceId + uuid + order.id) + "VOTING_HASH_SALT")) return@post votingError("bad signature")
            if (state.payments[uuid]?.order != order.id) return@post votingError("no payment for the order")
            // A payment still pending is taken too (a saved card's is, until the bank answers): its votes count once it completes.
            order.paymentUuid = uuid
            state.countVotes(order)
            json(obj("status" to "success"))
        }
        post("payment/v1/{lang}/decline/{orderId}") { call ->
            val order = state.voteOrders[call["orderId"]] ?: return@post votingError("order not found")
            if (order.state == "created") order.state = "declined"
            json(obj("status" to "success"))
        }

        // feedback (general, engage and rate-app), topics and tags, logs
        for (path in listOf("{service}/feedbacks", "{service}/feedbacks/general")) post(path) { call ->
            val text = listOf("feedback", "description", "text", "message").firstNotNullOfOrNull { call.text(it) }
            if (text.isNullOrBlank() && call.body.size() == 0) throw Fail(400, 400, "Empty feedback")
            state.feedback.add(obj("service" to call["service"], "body" to call.body, "at" to System.currentTimeMillis()))
            Reply.json(201, obj("id" to state.newId("fb")))
        }
        for (kind in listOf("topics", "tags")) {
            val handler = { call: Call ->
                val id = call.text("subscriberId") ?: call.query[""]
                // The app names its subscriber by its session, account or (as its tag and topic sync do) its profile id.
                val signedIn = id != null && (state.sessions.containsKey(id) || state.accounts.containsKey(id) || state.accounts.values.any { acc -> acc.profiles.any { it.id == id } })
                id?.let { i -> call.text("firebaseId")?.let { state.firebaseIds[i] = it } }
                json(obj(kind to catalogue.strings(catalogue.root[kind], if (signedIn) "subscriber" else "anonymous")))
            }
            get("topickr/$kind/subscriber", handler)
            post("topickr/$kind/subscriber", handler)
            // Unsubscribe: the subscriber's device is no longer sent pushes.
            delete("topickr/$kind/subscriber") { call ->
                state.firebaseIds.remove(call.text("subscriberId") ?: throw Fail(400, 400, "No subscriberId"))
                ok()
            }
        }
        get("media/hls/{id}/index.m3u8") { call -> Reply.text(playlist(call["id"]), "application/vnd.apple.mpegurl") }
        get("media/hls/{id}/main.m3u8") {
            Reply.text("#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360,CODECS=\"avc1.42c01e\"\nindex.m3u8\n", "application/vnd.apple.mpegurl")
        }
        get("media/hls/{id}/{segment}") { Reply(200, segment(), "video/mp2t") }
        // Keep-alive of a playing stream: a signed-in device's stream stays counted while it calls
        // this; once its stream has lapsed (or was stopped) the answer is 403.
        get("media/hls/{id}/{file}/keepalive") { call ->
            state.keepAlives.add(call["id"])
            call.session?.account?.let { acc ->
                synchronized(acc) {
                    val last = acc.streams[call.deviceId]
                    if (last == null || System.currentTimeMillis() - last > catalogue.root["keepAliveSeconds"].asLong() * 2_000)
                        throw Fail(403, 403, "Stream is not active")
                    acc.streams[call.deviceId] = System.currentTimeMillis()
                }
            }
            ok()
        }
        get("media/img/{id}/{file}") { call -> Reply(200, png(call["id"], call["file"]), "image/png") }
        post("{deviceType}") { call ->
            state.logs.add(obj("deviceType" to call["deviceType"], "entry" to call.body))
            ok()
        }
    }
}
