/*
 * Runs a poll vote end to end against a backend server started on a free port. The voting manager
 * reads the poll and creates an order, the payment manager turns that order into card payment
 * data, and the voting manager then verifies the payment. Vote counts are read by fetching the
 * poll again, so each check sees the server's current state. Both managers talk to the same
 * server: the voting client at its base URL, the payment client under its payment path. The server
 * is stopped after each test.
 */
package com.ixdezo.android_avocado.feature.voting

import app.payment2.PaymentRequestParams
import backend.BackendServer
import com.ixdezo.android.payment.PaymentManager
import com.ixdezo.android.payment.Response
import com.ixdezo.android.payment.domain.model.PaymentData
import com.ixdezo.android.payment.domain.model.PaymentMethod
import com.ixdezo.android.voting.RequestParamsProvider
import com.ixdezo.android.voting.ServerConfig
import com.ixdezo.android.voting.VotingManager
import com.ixdezo.android.voting.VotingManagerImpl
import com.ixdezo.android.voting.model.exception.VotingIsOverException
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Vote in a TV poll: the app's voting manager and payment manager over the backend stand-in, where a payment stays unpaid until the test pays it. */
@RunWith(RobolectricTestRunner::class)
class VotingTest {
    /**
     * Port 0 lets the server pick a free port. Its base URL feeds both client configs below, so
     * the server must be built before them.
     */
    private val server = BackendServer.start(0)
    private val params = object : RequestParamsProvider {
        override fun deviceId() = "device-1"
        override fun provideLocale() = "uk"
    }
    private val voting: VotingManager = VotingManagerImpl(params, object : ServerConfig {
        override val type = server.baseUrl
        override val hashCheckPeriod = 10_000L
    }, OkHttpClient.Builder(), RuntimeEnvironment.getApplication())
    private val payments = PaymentManager(object : com.ixdezo.android.payment.ServerConfig {
        override val type = server.baseUrl + "payment/"
    }, OkHttpClient.Builder())

    @After
    fun stop() = server.stop()

    /**
     * Fetches the poll afresh on every call and picks the variant by id; single throws if no
     * variant, or more than one, has that id.
     */
    private fun votesFor(variantId: String) = voting.getVoting("poll-1").blockingGet().variants.single { it.id == variantId }

    @Test
    fun `a paid vote counts for its variant only once its payment is completed`() {
        val poll = voting.getVoting("poll-1").blockingGet()
        assertEquals("Voice of the Year", poll.title)
        val oleh = poll.variants.single { it.title == "Oleh" }
        val orderId = voting.createOrder(poll, oleh.id, 5).blockingGet()
        // The card payment as VotingPaymentViewModel makes it: the order at the price of its number of votes, in UAH.
        val request = PaymentRequestParams(orderId, poll.superVotePrices.getValue(5), "UAH")
        // The cast expects a data response holding card payment data; any other response fails the
        // test with a ClassCastException.
        val payment = (payments.getCardPaymentData(request, PaymentMethod.Card("VELVETEC")).blockingGet() as Response.DataResponse<*>).data as PaymentData.Card
        assertEquals(50.0, payment.amount.toDouble(), 0.0)

        // Verifying alone leaves the count at zero, because the server still holds the payment as
        // unpaid.
        voting.verifyPayment(orderId, payment.paymentUUID).blockingAwait()
        assertEquals(0, votesFor(oleh.id).votedCount)

        // Only after the server marks the payment paid does a fresh read show all five ordered
        // votes on the variant.
        server.markPaymentPaid(payment.paymentUUID)
        val counted = votesFor(oleh.id)
        assertEquals(5, counted.votedCount)
        assertTrue(counted.isVoted)
    }

    @Test
    fun `a poll that has ended takes no order`() {
        val poll = voting.getVoting("poll-1").blockingGet()
        // A copy of the poll whose end lies one millisecond in the past. The manager refuses the
        // order, and the server must have recorded no vote order.
        val over = poll.copy(endTimestamp = System.currentTimeMillis() - 1)
        voting.createOrder(over, poll.variants.first().id, 1).test().assertError(VotingIsOverException::class.java)
        assertTrue(server.state.voteOrders.isEmpty())
    }
}
