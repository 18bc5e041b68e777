/*
 * Checks BillingSourceRepositoryImpl against a local BackendServer, through a BillingApi adapter
 * that builds bodies with RequestBodyCreator and maps answers with the service's mappers. A test
 * signs in, creates an order, checks its status, pays it on the server side with markOrderPaid,
 * and checks again. It then reads the balance through BalanceFetcher.
 */
package com.ixdezo.android_avocado.feature.subscription

import com.ixdezo.android.core.resources.ResourcesProvider
import app.subscription.purchase.BalanceFetcher
import backend.BackendClient
import backend.BackendServer
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.ixdezo.android.data.feature.billing.BillingSourceRepositoryImpl
import com.ixdezo.android.domain.model.billing.Balance
import com.ixdezo.android.domain.model.billing.OrderStatus
import com.ixdezo.android.domain.model.billing.PaymentOrderData
import com.ixdezo.android.domain.model.billing.StatusPaymentOrder
import com.ixdezo.android.domain.network.BillingApi
import com.ixdezo.android.wildfire.network.model.billing.mapper.BalanceResponseMapper
import com.ixdezo.android.wildfire.network.model.billing.mapper.PaymentOrderResponseMapper
import com.ixdezo.android.wildfire.network.model.billing.mapper.StatusPaymentOrderMapper
import com.ixdezo.android.wildfire.network.request.RequestBodyCreator
import com.ixdezo.android.wildfire.serverinfo.ServerInfoManager
import com.ixdezo.android.wildfire.serverinfo.ServerParamsImpl
import android.content.Context
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Buy a package: the app's billing repository over the backend stand-in, which answers unpaid until a test pays. */
@RunWith(RobolectricTestRunner::class)
class BuyPackageTest {
    /**
     * Port 0 lets the OS pick a free port. The server is stopped after each test.
     */
    private val server = BackendServer.start(0)
    private val backend = BackendClient(server)
    private val api = backend.api
    private val app = RuntimeEnvironment.getApplication()
    /**
     * ServerInfoManager reads from the "server" prefs file and ServerParamsImpl, and the request
     * bodies the adapter below sends are built from it.
     */
    private val bodies = RequestBodyCreator(ServerInfoManager(app.getSharedPreferences("server", Context.MODE_PRIVATE), ServerParamsImpl(ResourcesProvider(app))))

    // The billing calls as the Wildfire service makes them: its request bodies and answer mappers.
    private val billingApi = object : BillingApi {
        // Builds the order body from the product, asset, promotion and campaign ids, then maps the
        // answer with PaymentOrderResponseMapper.
        override fun requestCreatePaymentOrder(productId: String, assetId: String?, promotionId: String?, campaignId: String?) =
            api.createPaymentOrder(bodies.createPaymentOrder(productId, assetId, promotionId, campaignId)).map(PaymentOrderResponseMapper()::mapSingle)
        override fun requestCheckStatusPaymentOrder(order: String) = api.getStatusPaymentOrder(order).map(StatusPaymentOrderMapper()::mapSingle)
        override fun getBalance() = api.getBalance().map(BalanceResponseMapper()::mapSingle)
    }
    private val billing = BillingSourceRepositoryImpl(billingApi)

    @After
    fun stop() = server.stop()

    /**
     * Asks for an OTP for the phone, then takes the single code the server recorded for it;
     * single() fails unless there is exactly one. Logs in with a form body and stores the session
     * id on the client for the billing calls.
     */
    private fun signIn() {
        val phone = "380671234567"
        api.generateOtp(JsonNodeFactory.instance.objectNode().put("phoneNumber", phone).put("language", "UK")).blockingAwait()
        val body = "username=sp%5C$phone&otp=${server.sentCodes(phone).single()}"
        backend.sessionId = api.login(body.toRequestBody("application/x-www-form-urlencoded".toMediaType())).blockingGet().sessionId
    }

    @Test
    fun `an order is made at the package's price and counts as bought only once it is paid`() {
        signIn()
        // Only the product id is given; asset, promotion and campaign are null. The result is cast
        // to PaymentOrderData, so an error type fails the test here.
        val order = billing.purchaseProduct("svod-basic", null, null, null).blockingGet() as PaymentOrderData
        assertEquals(99, order.price.amount)
        assertEquals("Basic is yours", order.thankYouPage.headline)

        // Before payment, the status maps to UNKNOWN and carries the server's waiting reason.
        val unpaid = billing.checkOrder(order.orderId).blockingGet() as StatusPaymentOrder
        assertEquals(OrderStatus.UNKNOWN, unpaid.status)
        assertEquals("Waiting for the payment", unpaid.reason)

        // Paying on the server side is enough: the next status check maps to SUCCESS.
        server.markOrderPaid(order.orderId)
        assertEquals(OrderStatus.SUCCESS, (billing.checkOrder(order.orderId).blockingGet() as StatusPaymentOrder).status)
        // The balance comes back Available with amount 0.0, compared with a delta of 0.0, so it
        // must match exactly.
        assertEquals(0.0, (BalanceFetcher(billing).getBalance().blockingGet() as Balance.Available).amount.toDouble(), 0.0)
    }
}
