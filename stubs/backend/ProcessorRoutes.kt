package backend

import com.fasterxml.jackson.databind.JsonNode
import java.util.concurrent.ConcurrentHashMap

/**
 * The card processor the card-payment SDK calls (a billing service: not rebuilt, a plain stand-in),
 * at `r3/{lang}/api/json-test/index/uid/{uid}/`: JSON-RPC posts {"method", "params": {"data"}, "id"},
 * answered {"result": ...} or {"error": ...}. The commission (p39_1) is the payee's [Rate] of the amount
 * (the catalogue's "commissions"; none for a payee it doesn't list), kept for the payee, card BIN and
 * amount it was asked for and carried by the bill of a payment of them; a bill's signature (p302) is issued for
 * its time, number, payee and amount and a payment must carry it; a card, token or Google Pay payment
 * answers a shop bill for the payment service's payment that its attribute1 names, CREATED with the
 * bank's 3-D Secure page (`velvetec/3ds/{bill}`), which waits until a test's
 * [BackendServer.markPaymentPaid] completes that payment, then sends the browser to the SDK's TermUrl
 * with the bill PAYED and its receipt. A token payment without attribute1 (a transfer's parameters
 * hold none) whose contract number names the recipient's card is a card-to-card transfer: its bill
 * holds the amount, the commission quoted for it, the payer's card and the recipient's, and waits
 * the same way until a test's [BackendServer.markTransferPaid]. A card saved with a preauthorization
 * (p57_3 with a card and a signature) is such a payment too, of the payment whose uuid begins its
 * bill number. A code (p57_3 with a bill, p57_4) confirms only a paid bill; a
 * receipt by e-mail (p185_1) is taken for a known bill.
 */
class ProcessorRoutes(server: BackendServer) : Routes(server) {
    /** A bill of the processor, for the payment service's payment [paymentUuid], or a transfer to the card [recipient]. */
    class Bill(val id: String, val paymentUuid: String?, val amount: Double, val payee: String, val cardMask: String,
               val commission: Double = 0.0, val recipient: String? = null) {
        /** A transfer's: completed by a test's [BackendServer.markTransferPaid]. */
        @Volatile var transferred = false
    }

    val bills = ConcurrentHashMap<String, Bill>()
    private val signatures = ConcurrentHashMap<String, String>()
    private val commissions = ConcurrentHashMap<String, Double>()

    /** A payee's commission: [rate] of the amount, at least [minimum]. */
    class Rate(val rate: Double, val minimum: Double) {
        fun of(amount: Double) = Math.round(maxOf(amount * rate, minimum) * 100) / 100.0
    }

    /** The payees charged a commission, by payee id: the catalogue's, and any a test adds. */
    val rates = ConcurrentHashMap<String, Rate>().apply {
        catalogue.root.path("commissions").fields().forEach { (payee, rule) -> put(payee, Rate(rule.path("rate").asDouble(), rule.path("minimum").asDouble())) }
    }

    private fun result(value: Any) = json(obj("result" to value, "id" to 1))
    private fun error(code: Int, message: String) = json(obj("error" to obj("code" to code, "message" to message), "id" to 1))

    private fun billKey(data: JsonNode) = listOf("payeeId", "billNumber", "billTime", "billAmount").joinToString("|") { data.path(it).asText() }

    private fun paid(bill: Bill) = if (bill.recipient != null) bill.transferred else state.payments[bill.paymentUuid]?.status == "completed"

    private fun commissionKey(payee: String, card: String, amount: String) = "$payee|${card.filter(Char::isDigit).take(6)}|${amount.toDoubleOrNull()}"

    /** The commission quoted for a payment's payee and amount from the card [mask], if one was. */
    private fun quoted(data: JsonNode, mask: String) = commissions[commissionKey(data.path("payeeId").asText(), mask, data.path("billAmount").asText())]

    /** The commission for the payee, the payer's card BIN and the amount: the payee's rate of the amount, or none. */
    private fun quote(data: JsonNode): Reply {
        val amount = data.path("billAmount").asText()
        val commission = rates[data.path("payeeId").asText()]?.of(amount.toDouble()) ?: 0.0
        commissions[commissionKey(data.path("payeeId").asText(), data.path("cardBin").asText(), amount)] = commission
        return result(obj("billAmountUAH" to amount.toDouble(), "commissionUAH" to commission))
    }

    private fun shopBill(bill: Bill): JsonNode {
        val done = paid(bill)
        return obj("shopBillId" to bill.id, "status" to if (done) "PAYED" else "CREATED", "payeeName" to bill.payee,
            "billAmount" to bill.amount, "commission" to bill.commission, "cardMask" to bill.cardMask, "attr1" to bill.paymentUuid,
            "mpiFlag" to if (done) "N" else "Y", "actionMPI" to "${server.baseUrl}velvetec/3ds/${bill.id}",
            "pareq" to "pareq-${bill.id}", "md" to bill.id, "termUrl" to TERM_URL,
            "pdfUrl" to if (done) receipt(bill) else null, "token" to if (done) "token-${bill.id}" else null)
    }

    private fun receipt(bill: Bill) = "${server.baseUrl}velvetec/receipt/${bill.id}.pdf"

    private fun pay(data: JsonNode, mask: String): Reply {
        if (signatures[billKey(data)] != data.path("signature").asText(null)) return error(1001, "Invalid signature")
        if (!data.hasNonNull("attribute1") && data.hasNonNull("tokenData") && data.hasNonNull("contractNumber")) return transfer(data, mask)
        val payment = state.payments[data.path("attribute1").asText()] ?: return error(1002, "Unknown bill")
        val amount = data.path("billAmount").asText().toDoubleOrNull() ?: return error(1003, "Invalid bill amount")
        if (amount != payment.amount) return error(1003, "Invalid bill amount")
        return hold(payment, amount, data, mask)
    }

    /** A card saved with a preauthorization of 1 (the SDK's bill amount for a card save). */
    private fun save(data: JsonNode): Reply {
        val key = listOf("payeeId", "billNumber", "billTime").joinToString("|") { data.path(it).asText() } + "|1.00"
        if (signatures[key] != data.path("signature").asText(null)) return error(1001, "Invalid signature")
        val number = data.path("billNumber").asText()
        val payment = state.payments.values.firstOrNull { number.isNotEmpty() && number.startsWith(it.uuid) } ?: return error(1002, "Unknown bill")
        return hold(payment, 1.0, data, maskOf(data.path("cardNumber").asText()))
    }

    /** A transfer from the saved card [mask] to the card its contract number holds, at the commission quoted for it. */
    private fun transfer(data: JsonNode, mask: String): Reply {
        val commission = quoted(data, mask) ?: return error(1004, "No commission for the transfer")
        val bill = Bill(state.newId("sb"), null, data.path("billAmount").asText().toDouble(), data.path("payeeId").asText(), mask, commission, maskOf(data.path("contractNumber").asText()))
        bills[bill.id] = bill
        return result(shopBill(bill))
    }

    /** A test's own call: the transfer of [billId] is completed from now on. */
    fun markTransferPaid(billId: String) {
        val bill = bills[billId]?.takeIf { it.recipient != null } ?: throw IllegalArgumentException("No transfer $billId")
        bill.transferred = true
    }

    private fun hold(payment: Payment, amount: Double, data: JsonNode, mask: String): Reply {
        val bill = Bill(state.newId("sb"), payment.uuid, amount, data.path("payeeId").asText(), mask, quoted(data, mask) ?: 0.0)
        bills[bill.id] = bill
        return result(shopBill(bill))
    }

    /** A code for a bill: only a paid bill is confirmed. */
    private fun confirm(data: JsonNode): Reply {
        val bill = bills[data.path("shopBillId").asText()] ?: return error(1002, "Unknown bill")
        return if (paid(bill)) result(shopBill(bill)) else error(2023, "Card verification error")
    }

    private fun maskOf(number: String) = number.filter(Char::isDigit).let { if (it.length < 10) it else it.take(6) + "*".repeat(it.length - 10) + it.takeLast(4) }

    init {
        post("r3/{lang}/api/json-test/index/uid/{uid}") { call ->
            val data = call.body.path("params").path("data")
            when (call.body.path("method").asText()) {
                "p39_1" -> quote(data)
                "p302" -> result(state.newId("sig").also { signatures[billKey(data)] = it })
                "payByCard" -> pay(data, maskOf(data.path("cardNumber").asText()))
                "payByToken", "payByTokenWithCvv" -> pay(data, data.path("cardNumberMasked").asText())
                "payByGooglePay" -> pay(data, "")
                "p57_3" -> if (data.hasNonNull("signature")) save(data) else confirm(data)
                "p57_4" -> confirm(data)
                "p185_1" -> if (bills.containsKey(data.path("id").asText())) result(true) else error(1002, "Unknown bill")
                else -> error(1000, "Unknown method")
            }
        }
        // The bank's 3-D Secure page: it reloads while the payment is pending; once completed it sends the browser
        // to the TermUrl with the bill's status, receipt and token.
        val secure = { call: Call ->
            val bill = bills[call["bill"]] ?: throw Fail(404, 404, "No bill")
            if (!paid(bill)) Reply.text("<html><head><meta http-equiv=\"refresh\" content=\"2\"></head><body><p>Confirm the payment of " +
                "${bill.amount} in your bank's app.</p></body></html>", "text/html")
            else Reply(302, ByteArray(0), "text/plain", mapOf("Location" to "$TERM_URL?status=PAYED&pdfUrl=${receipt(bill)}&token=token-${bill.id}"))
        }
        get("velvetec/3ds/{bill}", secure)
        post("velvetec/3ds/{bill}", secure)
        get("velvetec/receipt/{file}") { call ->
            val bill = bills[call["file"].removeSuffix(".pdf")]?.takeIf(::paid) ?: throw Fail(404, 404, "No receipt")
            Reply(200, "Receipt ${bill.id}: ${bill.amount}, ${bill.cardMask}\n".toByteArray(), "application/pdf")
        }
    }

    companion object {
        /** Where the SDK's web view takes the bank's answer. */
        const val TERM_URL = "velvetec://app.fin"
    }
}
