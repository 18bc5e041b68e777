package backend

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

/**
 * The main REST backend's commerce calls: products and subscriptions, tariffs, billing orders and
 * their status, balance, promo codes and promo products. Billing answers unpaid: an order stays
 * PENDING until a test's own call ([BackendServer.markOrderPaid]) marks it paid.
 */
class CommerceRoutes(server: BackendServer) : Routes(server) {
    private val failedPromoAttempts = HashMap<String, MutableList<Long>>()

    private fun assetsOf(product: JsonNode) = catalogue.assets.values.filter { product["productId"].asText() in catalogue.strings(it, "products") }

    private fun latestPaid(account: Account?, productId: String) = state.paidOrders(account).lastOrNull { it.productId == productId }

    private fun tariffEligible(account: Account?, product: JsonNode, tariff: JsonNode) = tariff["promotionType"].asText() != "TRIAL" ||
        state.orders.values.none { it.accountId == account?.id && it.productId == product["productId"].asText() && it.status == "SUCCESS" }

    private fun tariffs(account: Account?, product: JsonNode) = product.path("tariffs").filter { tariffEligible(account, product, it) }

    fun productJson(product: JsonNode, views: Views): ObjectNode {
        val account = views.session?.account
        val id = product["productId"].asText()
        val paid = latestPaid(account, id)
        val promotion = tariffs(account, product).firstOrNull { it["promotionType"].asText() != "REGULAR" }
        val assets = assetsOf(product)
        return obj(
            "productId" to id, "productName" to product["productName"].asText(), "lDisplayName" to product["productName"].asText(),
            "desc" to product.path("desc").asText(), "fullDesc" to product.path("fullDesc").asText(product.path("desc").asText()),
            "subline" to product.path("desc").asText(), "shortline" to product.path("desc").asText(),
            "price" to views.price(product["price"].asDouble()), "image" to views.image(id, "16_9_M"),
            "productDuration" to product.path("duration").asInt(), "durationUnit" to product.path("durationUnit").asText(),
            "vodStatistics" to listOf("LIVE_CHANNEL", "MOVIE", "SERIES", "EPISODE").associateWith { t -> assets.count { it["assetType"].asText() == t } },
            "isPurchased" to (paid != null), "byPromoCode" to (paid?.byPromoCode == true),
            "cancelationDate" to paid?.cancelledAt?.takeIf { it > 0 }, "startDate" to (paid?.paidAt ?: 0L), "endDate" to (paid?.let { state.endOf(it) } ?: 0L),
            "relatedProducts" to assets.filter { it["assetType"].asText() != "EPISODE" }.take(10).map { relatedProduct(it, views) },
            "productType" to product["productType"].asText(), "paymentSystem" to product.path("paymentSystem").asText(),
            "videoQuality" to product.path("videoQuality").asText("HD"), "legalInfo" to "", "miniCardDescription" to product.path("desc").asText(),
            "isUpaPromo" to false, "isUpaDefault" to false, "unsubscribeAllow" to product.path("unsubscribeAllow").asBoolean(),
            "notEnoughMoneyToBuy" to (product.path("paymentSystem").asText() == "UPA" && (account?.balance ?: 0.0) < product["price"].asDouble()),
            "lCtaButtonText" to if (paid != null) "Subscribed" else "Subscribe", "packageDetails" to product.path("fullDesc").asText(""),
            "promotion" to promotion?.let { obj("campaignId" to it["campaignId"].asText(), "description" to it["promotionType"].asText(),
                "miniCardOfferText" to "${it["discountPercentage"].asInt()}%", "price" to views.price(it["price"].asDouble())) },
            "thankYouPage" to thankYouPage(product),
            "purchasedButNotPayed" to state.orders.values.any { it.accountId == account?.id && it.productId == id && it.status == "PENDING" },
            "subscriptionStatus" to when { paid == null -> "NOT_SUBSCRIBED"; paid.cancelledAt > 0 -> "CANCELLED"; else -> "ACTIVE" }
        )
    }

    private fun thankYouPage(product: JsonNode) = obj("headline" to "${product["productName"].asText()} is yours",
        "description" to product.path("fullDesc").asText(product.path("desc").asText()), "textUnderCTAButton" to "Start watching")

    private fun relatedProduct(asset: JsonNode, views: Views) = obj("assetId" to asset["assetId"].asText(), "assetType" to asset["assetType"].asText(),
        "images" to views.images(asset["assetId"].asText(), listOf("2_3_M", "16_9_M")))

    private fun tariffJson(product: JsonNode, t: JsonNode, views: Views): ObjectNode {
        val period = t["rentalPeriod"]
        return obj("campaignId" to t["campaignId"].asText(), "promotionId" to t["promotionId"].asText(),
            "price" to views.price(t["price"].asDouble()), "nextPrice" to t.path("nextPrice").takeIf { it.isNumber }?.let { views.price(it.asDouble()) },
            "discountPercentage" to t.path("discountPercentage").asInt(), "promotionEndDate" to state.startedAt + 30L * 86_400_000,
            "promotionType" to t["promotionType"].asText(), "rentalPeriod" to period, "nextRentalPeriod" to t.path("nextRentalPeriod").takeIf { it.isObject },
            "totalPrice" to views.price(t["price"].asDouble()), "pricePerPeriod" to views.price(t["price"].asDouble()),
            "destinationOfferPriceDescription" to "${t["price"].asInt()} ${catalogue.currency} / ${period["value"].asInt()} ${period["unit"].asText().lowercase()}",
            "nextProductName" to product["productName"].asText(), "nextProductPrice" to views.price(product["price"].asDouble()))
    }

    private fun available(call: Call, promo: Boolean): Reply {
        val views = Views(server, call.session)
        return json(catalogue.products.values.filter { latestPaid(call.session?.account, it["productId"].asText()) == null }
            .filter { !promo || it.path("promo").asBoolean() }.map { productJson(it, views) })
    }

    private fun newOrder(account: Account, product: JsonNode, body: JsonNode, amount: Double, byPromoCode: Boolean): Order {
        val order = Order(state.newId("ord"), account.id, product["productId"].asText(), body.path("assetId").textValue(),
            body.path("promotionId").textValue(), body.path("campaignId").textValue(), amount, System.currentTimeMillis(), byPromoCode)
        state.orders[order.id] = order
        return order
    }

    init {
        get("api/v1/gallery/available-products") { call -> available(call, false) }
        get("api/v1/gallery/v2/available-products") { call -> available(call, false) }
        get("api/v1/gallery/v2/available-products/promo") { call -> available(call, true) }
        get("api/v1/orders") { call ->
            val session = call.requireSession()
            val views = Views(server, session)
            json(state.paidOrders(session.account).map { it.productId }.distinct().map { productJson(catalogue.product(it), views) })
        }
        get("api/v1/gallery/v3/related-products/{assetId}") { call ->
            val views = Views(server, call.session)
            json(state.productsOf(catalogue.asset(call["assetId"])).map { productJson(it, views) })
        }
        get("api/v1/gallery/available-products/{orderId}") { call -> json(productJson(catalogue.product(call["orderId"]), Views(server, call.session))) }
        get("api/v1/gallery/products/{orderId}") { call ->
            val views = Views(server, call.session)
            json(views.page(assetsOf(catalogue.product(call["orderId"])).filter { it["assetType"].asText() != "EPISODE" }
                .map { relatedProduct(it, views) }, call.int("offset", 0), call.int("limit", 0)))
        }
        get("api/v1/promotions/by-product/{productId}") { call ->
            val product = catalogue.product(call["productId"])
            val views = Views(server, call.session)
            json(tariffs(call.session?.account, product).map { tariffJson(product, it, views) })
        }
        get("api/v2/contentareas/by-product/{productId}") { call ->
            val views = Views(server, call.session)
            json(catalogue.strings(catalogue.product(call["productId"]), "areas").map { views.area(catalogue.area(it)) })
        }
        post("api/v1/billing/orders") { call ->
            val session = call.requireSession()
            val product = catalogue.product(call.text("productId") ?: throw Fail(400, 400, "No productId"))
            val tariff = call.text("promotionId")?.let { id -> tariffs(session.account, product).firstOrNull { it["promotionId"].asText() == id } }
            if (call.text("promotionId") != null && tariff == null) throw Fail(499, 126, "The promotion is not available")
            val order = newOrder(session.account, product, call.body, (tariff ?: product)["price"].asDouble(), false)
            val views = Views(server, session)
            json(obj("orderId" to order.id, "price" to views.price(order.amount), "thankYouPage" to thankYouPage(product)))
        }
        get("api/v1/billing/v2/status/{orderId}") { call ->
            val order = state.orders[call["orderId"]]?.takeIf { it.accountId == call.requireSession().account.id } ?: throw Fail(404, 404, "No order")
            json(obj("status" to order.status, "reason" to if (order.status == "PENDING") "Waiting for the payment" else null))
        }
        get("api/v1/subscribers/me/balance") { call -> json(obj("balance" to call.requireSession().account.balance)) }
        post("api/v1/purchase/purchase-upa-product") { call ->
            val session = call.requireSession()
            val product = catalogue.product(call.text("productId") ?: throw Fail(400, 400, "No productId"))
            newOrder(session.account, product, call.body, product["price"].asDouble(), false)
            // the app's code for an order taken and waiting for its payment (OrderStatusCode.FTTB_PENDING_SUCCESS; 202 reads "service already exists")
            json(obj("code" to 200))
        }
        delete("api/v1/purchase/terminate-promo-campaign-subscription/{productId}") { call ->
            val order = latestPaid(call.requireSession().account, call["productId"]) ?: throw Fail(404, 404, "No subscription")
            order.cancelledAt = System.currentTimeMillis()
            json(obj("code" to 200))
        }
        post("api/v1/subscribers/additional-profile/init-purchase") { call ->
            val session = call.requireSession()
            val account = session.account
            if (account.requirePasswordForPurchase && !session.profile.isAdmin && call.text("password") != account.password)
                throw Fail(499, 111, "Wrong purchase password")
            call.text("productId")?.let { catalogue.product(it) } ?: catalogue.asset(call.text("assetId") ?: throw Fail(400, 400, "No product"))
            ok()
        }
        post("api/v1/promo-codes/apply") { call ->
            val session = call.requireSession()
            val account = session.account
            val value = call.text("promoCodeValue")?.trim()?.uppercase() ?: throw Fail(400, 400, "No promoCodeValue")
            val now = System.currentTimeMillis()
            synchronized(failedPromoAttempts) {
                val failed = failedPromoAttempts.getOrPut(account.id) { ArrayList() }.apply { removeIf { now - it > 600_000 } }
                if (failed.size >= 3) throw Fail(499, 1007, "Too many attempts, try later")
                val code = catalogue.root["promoCodes"].firstOrNull { it["code"].asText() == value }
                val error = when {
                    code == null -> Fail(499, 1002, "No such promo code")
                    code.path("expired").asBoolean() -> Fail(499, 1003, "The promo code has expired")
                    value in account.promoCodesUsed -> Fail(499, 1001, "The promo code is already used")
                    else -> null
                }
                if (error != null) { failed += now; throw error }
                val product = catalogue.product(code!!["productId"].asText())
                account.promoCodesUsed[value] = now
                newOrder(account, product, obj(), 0.0, true)
                json(obj("code" to 200, "productId" to product["productId"].asText(), "productName" to product["productName"].asText(),
                    "rentalEndDate" to now + code["days"].asLong() * 86_400_000))
            }
        }
    }
}
