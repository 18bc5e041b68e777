package com.ixdezo.android_avocado

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.test.core.app.ApplicationProvider
import backend.Payment
import backend.ProcessorRoutes
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.payment.VelvetecHelper
import com.velvetec.ecomsdk.data.TokenPaymentParams
import com.velvetec.ecomsdk.data.TokenTransferParams
import com.velvetec.ecomsdk.data.contract_params.TokenPaymentContractParams
import com.velvetec.ecomsdk.data.contract_params.TokenTransferContractParams
import com.velvetec.ecomsdk.data.payment_result.PaymentResult
import com.velvetec.ecomsdk.ui.token.payment.TokenPaymentContract
import com.velvetec.ecomsdk.ui.token.transfer.TokenTransferContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import unnamed.PaymentContainerActivity
import unnamed.PaymentFragment
import unnamed.PaymentSuccessFragment
import unnamed.TokenPaymentDetailsFragment
import unnamed.TokenTransferDetailsFragment
import unnamed.TransferCardFragment
import unnamed.Verify3dFragment

/** The card SDK's token payment and card-to-card transfer, each started through its activity-result contract as the SDK's caller starts it, against the card processor stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class TokenFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    @Test
    fun aTokenPaymentPassesTheBanks3DSecureAndItsContractReturnsThePaidBill() {
        val main = startMain(app)
        // The caller's pending payment at its payment service, paid with a card the processor keeps as a token.
        val payment = Payment(app.server.state.newId("pay"), "", 149.0, "UAH", "card", null).also { app.server.state.payments[it.uuid] = it }
        // Its payee is one the processor charges a commission (the stand-in's data: 1.5 %, at least 5).
        val params = TokenPaymentParams("payee-2", payment.uuid, false, "UAH", payment.uuid, null, null, null, null, payment.amount,
            "4111 11** **** 1111", "token-saved", "Basic")
        val (sdk, result) = launch(main, TokenPaymentContract(), TokenPaymentContractParams(params))
        // The SDK's token screen: the viewer types the saved card's CVV and pays.
        val details = sdk.supportFragmentManager.findFragmentByTag("START_SCREEN") as TokenPaymentDetailsFragment
        details.cvvInput.setText("123")
        idle { details.payButton.isEnabled }
        // The processor's commission (1.5 % of 149 is under 5, so 5) first opens the commission screen: the viewer reads the amount and
        // the commission on it, nothing is paid yet, and confirms.
        val commission = sdk.tapTo<PaymentFragment>(details.payButton)
        val shown = commission.requireView().texts()
        assertTrue(shown.toString(), "149.00" in shown && "5.00" in shown)
        assertTrue(app.server.processor.bills.values.none { it.paymentUuid == payment.uuid })
        commission.payButton.performClick()
        // The processor holds the payment for the bank's 3-D Secure; the payment stays pending until the bank confirms.
        val bill = throughTheBank(sdk, { it.paymentUuid == payment.uuid }) {
            assertEquals("pending", payment.status)
            app.server.markPaymentPaid(payment.uuid)
        }
        assertEquals(149.0, bill.amount, 0.0)
        assertEquals(5.0, bill.commission, 0.0)
        assertEquals("completed", payment.status)
        assertPaid(bill, result())
    }

    @Test
    fun aCardToCardTransferPassesTheBanks3DSecureAndItsContractReturnsThePaidBill() {
        val (sdk, details, result) = typeTransfer(startMain(app), "4111 1111 1111 1111")
        // The viewer sends: the processor quotes this payee's commission (1.5 % of 250, at least 5), and the SDK's commission screen
        // shows the amount and the commission before anything is paid; the viewer confirms there.
        idle { details.payButton.isEnabled }
        // A touch on the button that a scroll takes over ends in a cancel inside it: that sends nothing.
        details.requireView().layOutAsPhone()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL).forEach { details.payButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
        assertTrue(sdk.supportFragmentManager.all().none { it is TransferCardFragment })
        val commission = sdk.tapTo<TransferCardFragment>(details.payButton)
        commission.requireView().layOutAsPhone()
        assertEquals("250.00", commission.amountView.takeIf { it.isShown }?.text.toString())
        assertEquals("5.00", commission.commissionView.takeIf { it.isShown }?.text.toString())
        commission.payButton.performClick()
        // The processor holds the transfer's bill, made from the SDK's commission and payment calls, behind the bank's 3-D Secure.
        val bill = throughTheBank(sdk, { it.recipient == "411111******1111" }) { app.server.markTransferPaid(it.id) }
        assertEquals(250.0, bill.amount, 0.0)
        assertEquals(5.0, bill.commission, 0.0)
        assertEquals("5500 00** **** 0004", bill.cardMask)
        assertPaid(bill, result())
    }

    @Test
    fun aRecipientCardTheTransferScreenRefusesSendsNothing() {
        val earlier = app.server.processor.bills.keys.toSet()
        // One digit off: the SDK's card check (Luhn) refuses the number, the send button stays off, and a tap sends nothing.
        val (sdk, details, result) = typeTransfer(startMain(app), "4111 1111 1111 1112")
        assertFalse(details.recipientCardInput.inputWidget.isValid)
        assertFalse(details.payButton.isEnabled)
        details.requireView().layOutAsPhone()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { details.payButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        // Two seconds, on the main looper's clock and in real time, for anything sent to come back.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
        assertTrue(sdk.supportFragmentManager.fragments.none { it is Verify3dFragment })
        assertEquals(earlier, app.server.processor.bills.keys.toSet())
        assertEquals(null, result())
    }

    /**
     * Launches a transfer from the viewer's saved card, to a payee the processor charges a commission (payee-2), whose amount is the
     * viewer's to type, and types on the SDK's transfer screen what the viewer types: the saved card's CVV, the amount (250) and the
     * [recipient]'s card.
     */
    private fun typeTransfer(main: MainActivity, recipient: String): Triple<PaymentContainerActivity, TokenTransferDetailsFragment, () -> PaymentResult?> {
        val params = TokenTransferParams("payee-2", null, null, null, 0.0, "5500 00** **** 0004", "token-saved")
        val (sdk, result) = launch(main, TokenTransferContract(), TokenTransferContractParams(params))
        val details = sdk.supportFragmentManager.findFragmentByTag("START_SCREEN") as TokenTransferDetailsFragment
        details.cvvInput.setText("123")
        details.amountInput.setText("250")
        details.recipientCardInput.setText(recipient)
        idle { details.cvvInput.isValid && details.amountInput.isValid }
        return Triple(sdk, details, result)
    }

    /**
     * Registers [contract] on the caller's result registry and launches it with [input], as the SDK's caller does; starts the
     * screen its intent names, and returns it with the result the contract's parseResult gives the caller once that screen finishes.
     */
    private fun <I> launch(main: MainActivity, contract: ActivityResultContract<I, PaymentResult>, input: I): Pair<PaymentContainerActivity, () -> PaymentResult?> {
        // The app's look for the SDK's screens, which the app sets before it starts them.
        VelvetecHelper().applyAppStyle(main)
        var result: PaymentResult? = null
        val launcher = main.activityResultRegistry.register("card-sdk", contract) { result = it }
        launcher.launch(input)
        val opened = shadowOf(main).nextStartedActivityForResult.intent
        val type = Class.forName(opened.component!!.className).asSubclass(PaymentContainerActivity::class.java)
        val sdk = Robolectric.buildActivity(type, opened).also { started += it }.setup().get()
        idle { sdk.supportFragmentManager.findFragmentByTag("START_SCREEN")?.view != null }
        return sdk to {
            if (sdk.isFinishing && result == null) shadowOf(main).receiveResult(opened, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
            launcher.unregister()
            result
        }
    }

    /**
     * Waits for the bank's 3-D Secure page over the bill that [ofBill] picks, lets [confirm] have the bank confirm it, follows the bank's
     * answer to the SDK's TermUrl, and closes the success screen the SDK shows then; returns the bill.
     */
    private fun throughTheBank(sdk: PaymentContainerActivity, ofBill: (ProcessorRoutes.Bill) -> Boolean, confirm: (ProcessorRoutes.Bill) -> Unit): ProcessorRoutes.Bill {
        val secure = { sdk.supportFragmentManager.fragments.filterIsInstance<Verify3dFragment>().firstOrNull { it.view != null } }
        idle { secure() != null }
        assertTrue(sdk.supportFragmentManager.fragments.map { it.javaClass.simpleName }.toString(), secure() != null)
        val web = secure()!!.webView
        val bank = URL(web.transaction.verify3dData.url)
        val bill = app.server.processor.bills.values.single(ofBill)
        assertEquals("${app.server.baseUrl}velvetec/3ds/${bill.id}", bank.toString())
        // Until the bank confirms, its page waits and sends the browser nowhere.
        assertEquals(200, (bank.openConnection() as HttpURLConnection).responseCode)
        confirm(bill)
        val page = bank.openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        web.client.shouldOverrideUrlLoading(web, page.getHeaderField("Location"))
        // The SDK's success screen, with its title; its close button ends the SDK's screen.
        val success = { sdk.supportFragmentManager.fragments.filterIsInstance<PaymentSuccessFragment>().firstOrNull { it.view != null } }
        idle { success() != null }
        assertEquals(sdk.getString(com.velvetec.ecomsdk.R.string.payment_success_title),
            sdk.findViewById<TextView>(com.velvetec.ecomsdk.R.id.txt_fragment_container_title).text.toString())
        sdk.findViewById<View>(com.velvetec.ecomsdk.R.id.btn_close).performClick()
        assertTrue(sdk.isFinishing)
        return bill
    }

    /** The contract's result is the processor's [bill], paid, with its receipt. */
    private fun assertPaid(bill: ProcessorRoutes.Bill, result: PaymentResult?) {
        val paid = result?.successDataOrNull?.bill
        assertEquals(bill.id, paid?.billId)
        assertEquals("PAYED", paid?.status)
        assertEquals("${app.server.baseUrl}velvetec/receipt/${bill.id}.pdf", paid?.receiptUrl)
    }
}
