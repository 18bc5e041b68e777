package backend

import com.fasterxml.jackson.databind.JsonNode
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** What a viewer has done with the catalogue, per profile. */
class Profile(val id: String, val accountId: String, var type: String, var isAdmin: Boolean) {
    var nickName = ""
    var firstName = ""
    var lastName = ""
    var email = ""
    var gender = ""
    var birthday = ""
    var avatar = ""
    var password: String? = null
    val watchlist = LinkedHashSet<String>()
    val favorites = LinkedHashSet<String>()
    /** +1 liked, -1 disliked. */
    val reactions = HashMap<String, Int>()
    val notRecommended = HashSet<String>()
    val recommended = HashSet<String>()
    /** Last positions, most recent last. */
    val positions = LinkedHashMap<String, Position>()
    /** Assets a viewer removed from a personal content group. */
    val removed = HashMap<String, MutableSet<String>>()
    val kids get() = type == "KIDS"
}

class Position(val seconds: Int, val state: String, val at: Long)

class Order(
    val id: String, val accountId: String, val productId: String, val assetId: String?,
    val promotionId: String?, val campaignId: String?, val amount: Double, val created: Long, val byPromoCode: Boolean
) {
    /** PENDING until a test marks it paid (SUCCESS); DECLINED when cancelled. */
    @Volatile var status = "PENDING"
    @Volatile var paidAt = 0L
    @Volatile var cancelledAt = 0L
}

class Download(val assetId: String, val quality: String, val language: String, var state: String)

class Account(val id: String, var login: String, var phone: String) {
    var password: String? = null
    var pin = "0000"
    var email = ""
    var balance = 0.0
    var locale = "uk_UA"
    var confirmedAge21 = false
    var requirePasswordForPurchase = false
    var requirePasswordForSwitchAdmin = false
    var recoveryOtp: String? = null
    var recoveryVerified = false
    /** An account without one signs in by phone only through an operator's call-back (error 371). */
    var tvPackage = true
    val profiles = ArrayList<Profile>()
    val downloads = LinkedHashMap<String, Download>()
    val promoCodesUsed = LinkedHashMap<String, Long>()
    /** Device id to the time of its last play request. */
    val streams = HashMap<String, Long>()
    val admin get() = profiles.first { it.isAdmin }
}

class Session(val id: String, val account: Account, @Volatile var profile: Profile, val otpAuth: Boolean, val deviceId: String) {
    @Volatile var pinValidated = false
}

/** A payment of the payment service (card, Google Pay, saved card). */
class Payment(val uuid: String, val order: String, val amount: Double, val currency: String, val method: String, val accountUuid: String?) {
    @Volatile var status = "pending"
    /** Where the 3-D Secure page sends the cardholder's browser once the bank has decided. */
    @Volatile var redirectUrl: String? = null
}

/** A connect-TV code a TV showed; a signed-in phone confirms it with its session. */
class AccessCode(val deviceId: String, val issued: Long) {
    @Volatile var sessionId: String? = null
}

class VoteOrder(val id: String, val pollId: String, val variantId: Int, val votes: Int, val amount: Double, val deviceId: String) {
    @Volatile var state = "created"
    @Volatile var paymentUuid: String? = null
}

class State(private val catalogue: Catalogue) {
    private val random = SecureRandom()
    val accounts = ConcurrentHashMap<String, Account>()
    val sessions = ConcurrentHashMap<String, Session>()
    /** The anonymous sessions (the login as "anonymous"), each to the paths called with it, oldest first; their calls answer as a signed-out caller's. */
    val anonymousSessions = ConcurrentHashMap<String, MutableList<String>>()
    /** The account an anonymous session shows: not among [accounts], so no sign-in reaches it. */
    val anonymous = Account("acc-anonymous", "anonymous", "").apply { profiles += Profile("p-anonymous", id, "ADULT", true).apply { nickName = "anonymous" } }
    val orders = ConcurrentHashMap<String, Order>()
    val payments = ConcurrentHashMap<String, Payment>()
    val savedCards = ConcurrentHashMap<String, MutableList<JsonNode>>()
    val voteOrders = ConcurrentHashMap<String, VoteOrder>()
    /** Votes per poll and variant. */
    val votes = ConcurrentHashMap<String, MutableMap<Int, Int>>()
    val accessCodes = ConcurrentHashMap<String, AccessCode>()
    /** The tokens of the 371 answers, to the account that may sign in with one once by asking for a call-back. */
    val callbackTokens = ConcurrentHashMap<String, Account>()
    val feedback = java.util.concurrent.CopyOnWriteArrayList<JsonNode>()
    val logs = java.util.Collections.synchronizedList(ArrayList<JsonNode>())
    /** Stream ids of the keep-alive calls received, oldest first. */
    val keepAlives = java.util.Collections.synchronizedList(ArrayList<String>())
    val firebaseIds = ConcurrentHashMap<String, String>()
    private val codes = ConcurrentHashMap<String, MutableList<String>>()
    var onCodeSent: (String, String) -> Unit = { _, _ -> }
    val startedAt = System.currentTimeMillis()

    init {
        catalogue.root["accounts"].forEach { a ->
            val account = Account(a["accountId"].asText(), a["login"].asText(), a["phone"].asText())
            account.password = a["password"].asText()
            account.pin = a["pin"].asText()
            account.email = a["email"].asText()
            account.balance = a["balance"].asDouble()
            account.locale = a["locale"].asText()
            account.tvPackage = a.path("tvPackage").asBoolean(true)
            a["profiles"].forEach { p -> account.profiles += profileOf(p, account.id, p["id"].asText()) }
            accounts[account.id] = account
        }
    }

    fun profileOf(data: JsonNode, accountId: String, id: String = newId("p")) =
        Profile(id, accountId, data.path("subscriberType").asText("ADULT"), data.path("isAdmin").asBoolean()).apply { update(this, data) }

    /** Applies the profile fields a create/edit body carries. */
    fun update(profile: Profile, data: JsonNode) {
        fun field(vararg names: String) = names.firstNotNullOfOrNull { data.path(it).takeIf { n -> n.isValueNode }?.asText() }
        field("nickName")?.let { profile.nickName = it }
        field("firstName")?.let { profile.firstName = it }
        field("lastName")?.let { profile.lastName = it }
        field("emailAddress", "email")?.let { profile.email = it }
        field("gender")?.let { profile.gender = it }
        field("birthDate", "birthday")?.let { profile.birthday = it }
        // The app sends the chosen avatar's image URL: the avatar is its id.
        field("profilePicURL", "avatar")?.let { profile.avatar = it.substringAfter("media/img/").substringBefore('/') }
        field("password")?.let { profile.password = it.ifBlank { null } }
    }

    fun newId(prefix: String) = "$prefix-" + UUID.randomUUID().toString().replace("-", "").take(16)

    fun code(digits: Int) = (1..digits).map { random.nextInt(10) }.joinToString("")

    fun sendCode(phone: String): String {
        val code = code(catalogue.root["otpLength"].asInt())
        codes.getOrPut(phone) { java.util.Collections.synchronizedList(ArrayList()) } += code
        onCodeSent(phone, code)
        return code
    }

    fun sentCodes(phone: String): List<String> = codes[phone]?.toList().orEmpty()

    /** The code last sent to the phone is good once. */
    fun useCode(phone: String, code: String): Boolean {
        val list = codes[phone] ?: return false
        synchronized(list) {
            if (list.lastOrNull() != code) return false
            list[list.size - 1] = ""
            return true
        }
    }

    fun accountByLogin(login: String): Account? =
        accounts.values.firstOrNull { it.login.equals(login, true) || it.phone == digits(login) }

    fun digits(text: String) = text.filter { it.isDigit() }

    /** A phone that signs in for the first time gets an account with one adult profile. */
    fun accountForPhone(phone: String): Account = accountByLogin(phone) ?: Account(newId("acc"), digits(phone), digits(phone)).also {
        it.profiles += Profile(newId("p"), it.id, "ADULT", true).apply { nickName = it.phone }
        accounts[it.id] = it
    }

    fun openSession(account: Account, profile: Profile, otpAuth: Boolean, deviceId: String): Session =
        Session(newId("s"), account, profile, otpAuth, deviceId).also { sessions[it.id] = it }

    fun openAnonymousSession(): String = newId("s").also { anonymousSessions[it] = java.util.Collections.synchronizedList(ArrayList()) }

    fun markOrderPaid(orderId: String) {
        val order = orders[orderId] ?: throw IllegalArgumentException("No order $orderId")
        order.status = "SUCCESS"
        order.paidAt = System.currentTimeMillis()
    }

    /** The payment is completed, and the service tells billing: the order it pays for is paid. */
    fun markPaymentPaid(uuid: String) {
        val payment = payments[uuid] ?: throw IllegalArgumentException("No payment $uuid")
        payment.status = "completed"
        orders[payment.order]?.let { markOrderPaid(it.id) }
        voteOrders[payment.order]?.let(::countVotes)
    }

    /** A vote order whose verified payment is completed counts its votes, once. */
    fun countVotes(order: VoteOrder) = synchronized(order) {
        if (order.state == "created" && order.paymentUuid?.let { payments[it]?.status } == "completed") {
            order.state = "verified"
            votes.getOrPut(order.pollId) { ConcurrentHashMap() }.merge(order.variantId, order.votes, Int::plus)
        }
    }

    /** Keeps the card of the payment [uuid] among [owner]'s payment accounts; the service lists it once that payment is completed. */
    fun saveCard(owner: String, uuid: String, paymentSystem: String?, mask: String, expiration: String) {
        savedCards.getOrPut(owner) { java.util.Collections.synchronizedList(ArrayList()) }.add(obj("uuid" to uuid, "paymentSystem" to paymentSystem,
            "accountDetails" to obj("cardType" to if (mask.startsWith("5")) "MASTERCARD" else "VISA", "cardMask" to mask, "cardExpiration" to expiration)))
    }

    /** The paid, unexpired orders of an account. */
    fun paidOrders(account: Account?): List<Order> = if (account == null) emptyList() else orders.values
        .filter { it.accountId == account.id && it.status == "SUCCESS" && System.currentTimeMillis() < endOf(it) }
        .sortedBy { it.created }

    fun endOf(order: Order): Long {
        val product = catalogue.product(order.productId)
        val unit = when (product.path("durationUnit").asText()) {
            "HOURS" -> 3_600_000L
            "DAYS" -> 86_400_000L
            else -> 30 * 86_400_000L
        }
        return order.paidAt + product.path("duration").asLong(1) * unit
    }

    /** The products that give access to an asset; none means the asset is free. */
    fun productsOf(asset: JsonNode): List<JsonNode> = catalogue.strings(asset, "products").map { catalogue.product(it) }

    fun paidOrderFor(account: Account?, asset: JsonNode): Order? {
        val ids = catalogue.strings(asset, "products")
        return paidOrders(account).lastOrNull { it.productId in ids }
    }

    fun entitled(account: Account?, asset: JsonNode) = productsOf(asset).isEmpty() || paidOrderFor(account, asset) != null

    /** Kids profiles see only what the catalogue marks for kids. */
    fun visible(session: Session?, asset: JsonNode) = session?.profile?.kids != true || asset.path("kids").asBoolean()
}
