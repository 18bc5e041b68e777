package backend

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Stand-in for every server the app talks to, on one loopback port: the main REST backend
 * (session by JSESSIONID cookie and x-ixdezo-* headers; any first path segment ending in "-ws",
 * such as the server-URL suffix, is skipped), the sign-in / connect-TV server, the payment
 * service and the card processor ([ProcessorRoutes]), the voting server, the feedback, topics/tags and log servers, the rate-app feedback
 * URL, and the media (HLS playlists, images) the answers point at. Every answer is computed from
 * catalogue.json beside this file and from the in-memory [State]. Sign-in by phone accepts only
 * the code the server issued ([sentCodes] is the SMS inbox); orders and payments stay unpaid
 * unless a test calls [markOrderPaid] or [markPaymentPaid], and so do the processor's transfers unless it calls [markTransferPaid].
 *
 * Start: `BackendServer.start(0)` (0 = any free port), point the app's server settings at
 * [baseUrl], then [stop]. `main` runs it alone: `backend.BackendServerKt [port]`.
 */
class BackendServer(val catalogue: Catalogue = Catalogue.load()) {
    val state = State(catalogue)
    private var http: HttpServer? = null
    private var pool: ExecutorService? = null
    private val account = AccountRoutes(this)
    /** The card processor: its bills, one a card payment. */
    val processor = ProcessorRoutes(this)
    private val routes: List<Route> =
        WildfireRoutes(this).routes + account.routes + CommerceRoutes(this).routes + SideRoutes(this).routes + processor.routes

    /** "http://127.0.0.1:<port>/": every server of the app is reached below this URL. */
    val baseUrl: String get() = "http://127.0.0.1:${http!!.address.port}/"

    fun start(port: Int = 0): BackendServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        pool = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        server.executor = pool
        server.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
        server.start()
        http = server
        return this
    }

    fun stop() {
        http?.stop(0)
        pool?.shutdownNow()
        http = null
    }

    /** The codes sent to a phone number, oldest first: what the SMS would have carried. */
    fun sentCodes(phone: String): List<String> = state.sentCodes(phone)

    /** The phone numbers that asked for an operator's call-back (by the call-back form, or by signing in with the token of an account without a TV package), in order. */
    fun callbacks(): List<String> = account.callbacks.toList()

    /** A test's own call: the billing order is paid from now on. */
    fun markOrderPaid(orderId: String) = state.markOrderPaid(orderId)

    /** A test's own call: the payment of the payment service is completed from now on. */
    fun markPaymentPaid(paymentUuid: String) = state.markPaymentPaid(paymentUuid)

    /** A test's own call: the card processor's card-to-card transfer [billId] is completed from now on. */
    fun markTransferPaid(billId: String) = processor.markTransferPaid(billId)

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val call = Call(exchange, this)
            call.sessionId?.let { state.anonymousSessions[it] }?.add(call.path)
            val route = routes.firstOrNull { it.method == call.method && it.match(call) }
                ?: throw Fail(404, 404, "No such call: ${call.method} ${call.path}")
            route.handler(call)
        } catch (fail: Fail) {
            Reply.json(fail.status, obj("error" to fail.message, "code" to fail.code, "description" to fail.message, *fail.extra))
        }
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.responseHeaders.add("Content-Type", reply.type)
        val body = if (exchange.requestMethod == "HEAD") ByteArray(0) else reply.body
        exchange.sendResponseHeaders(reply.status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.write(body)
    }

    companion object {
        fun start(port: Int = 0): BackendServer = BackendServer().start(port)
    }
}

fun main(args: Array<String>) {
    val server = BackendServer.start(args.firstOrNull()?.toInt() ?: 8080)
    println("Backend stand-in at ${server.baseUrl}; sign-in codes are printed here.")
    server.state.onCodeSent = { phone, code -> println("code for $phone: $code") }
    Thread.currentThread().join()
}

val mapper = ObjectMapper()
val nodes: JsonNodeFactory = JsonNodeFactory.instance

/** An object node from pairs; values go through Jackson (null values are kept out). */
fun obj(vararg pairs: Pair<String, Any?>): ObjectNode = nodes.objectNode().apply {
    pairs.forEach { (k, v) -> if (v != null) set<JsonNode>(k, if (v is JsonNode) v else mapper.valueToTree(v)) }
}

fun arr(items: Iterable<Any?>): ArrayNode = nodes.arrayNode().apply {
    items.forEach { add(if (it is JsonNode) it else mapper.valueToTree<JsonNode>(it)) }
}

/** A failed call: HTTP [status] with the backend's error body {"error", "code", "description"} and its [extra] fields. */
class Fail(val status: Int, val code: Int, message: String, vararg val extra: Pair<String, Any?>) : Exception(message)

class Reply(val status: Int, val body: ByteArray, val type: String, val headers: Map<String, String> = emptyMap()) {
    companion object {
        fun json(node: Any, status: Int = 200) = Reply(status, mapper.writeValueAsBytes(node), "application/json; charset=utf-8")
        fun json(status: Int, node: Any) = json(node, status)
        fun empty(status: Int = 204) = Reply(status, ByteArray(0), "text/plain")
        fun text(text: String, type: String) = Reply(200, text.toByteArray(), type)
    }
}

class Route(val method: String, template: String, val handler: (Call) -> Reply) {
    private val parts = template.split('/')

    fun match(call: Call): Boolean {
        val segments = call.segments
        if (segments.size != parts.size) return false
        val found = HashMap<String, String>()
        parts.forEachIndexed { i, part ->
            if (part.startsWith("{")) found[part.trim('{', '}')] = segments[i]
            else if (part != segments[i]) return false
        }
        call.pathParams = found
        return true
    }
}

/** Route lists of one server or area: `get("a/{id}") { call -> ... }`. */
abstract class Routes(val server: BackendServer) {
    val routes = ArrayList<Route>()
    val state get() = server.state
    val catalogue get() = server.catalogue

    fun get(template: String, handler: (Call) -> Reply) = routes.add(Route("GET", template, handler))
    fun post(template: String, handler: (Call) -> Reply) = routes.add(Route("POST", template, handler))
    fun put(template: String, handler: (Call) -> Reply) = routes.add(Route("PUT", template, handler))
    fun delete(template: String, handler: (Call) -> Reply) = routes.add(Route("DELETE", template, handler))

    fun ok() = Reply.json(obj("success" to true))
    fun json(node: Any) = Reply.json(node)
}

class Call(exchange: HttpExchange, val server: BackendServer) {
    val method: String = exchange.requestMethod.let { if (it == "HEAD") "GET" else it }
    val headers = exchange.requestHeaders
    val segments: List<String> = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }
        .map { URLDecoder.decode(it, "UTF-8") }
        .let { if (it.firstOrNull()?.endsWith("-ws") == true) it.drop(1) else it }
    val path get() = segments.joinToString("/")
    var pathParams: Map<String, String> = emptyMap()
    val query: Map<String, String> = parseForm(exchange.requestURI.rawQuery)
    private val bodyBytes: ByteArray = exchange.requestBody.readBytes()
    private val contentType = headers.getFirst("Content-Type").orEmpty()

    operator fun get(name: String): String = pathParams[name] ?: query[name] ?: throw Fail(400, 400, "Missing $name")
    fun q(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }
    fun int(name: String, default: Int): Int = q(name)?.toIntOrNull() ?: default

    /** The body as JSON; a form or multipart body is read as an object of its fields. */
    val body: JsonNode by lazy {
        when {
            contentType.startsWith("application/x-www-form-urlencoded") -> mapper.valueToTree(parseForm(String(bodyBytes)))
            contentType.startsWith("multipart/") -> mapper.valueToTree(parseMultipart())
            bodyBytes.isEmpty() -> nodes.objectNode()
            else -> runCatching { mapper.readTree(bodyBytes) }.getOrNull() ?: nodes.objectNode()
        }
    }

    fun text(field: String): String? = body.path(field).takeIf { it.isValueNode }?.asText()

    val sessionId: String? = headers["Cookie"].orEmpty().flatMap { it.split(';') }.map { it.trim() }
        .firstOrNull { it.startsWith("JSESSIONID=") }?.substringAfter('=')?.takeIf { it.isNotEmpty() }

    val deviceId: String = headers.getFirst("x-ixdezo-device-id") ?: headers.getFirst("x-device-id") ?: "unknown-device"

    /** The caller's session, or null for an anonymous caller. */
    val session: Session? by lazy { sessionId?.let { server.state.sessions[it] } }

    /** The caller's session; calls that need one answer 403 (session expired) without it. */
    fun requireSession(): Session = session ?: throw Fail(403, 403, "Session expired")

    private fun parseMultipart(): Map<String, String> {
        val boundary = "--" + contentType.substringAfter("boundary=").trim('"')
        return String(bodyBytes, Charsets.UTF_8).split(boundary).mapNotNull { part ->
            val name = Regex("name=\"([^\"]*)\"").find(part)?.groupValues?.get(1) ?: return@mapNotNull null
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }.toMap()
    }

    companion object {
        fun parseForm(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
    }
}
