package com.ixdezo.android_avocado

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Payment
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.menu.MenuAreaFragment
import com.ixdezo.android_avocado.feature.payment.product.details.PaymentPackageDetailsFragment
import com.ixdezo.android_avocado.feature.subscription.base.CardPaymentActivityLandscape
import com.ixdezo.android_avocado.feature.subscription.list.SubscriptionListFragment
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.ApplyPaymentFragment
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.SuccessfulPaymentFragment
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.WebView3DSecureFragment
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
import tv.oneplusone.deeplink.api.models.MenuType
import unnamed.CardDetailsFragment
import unnamed.Verify3dFragment

/** Buying a subscription from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class SubscriptionFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    @Test
    fun theProfilesServicesOpenAPackagesDetails() {
        val details = openBasicsDetails(startMain(app))
        assertTrue(details.requireView().texts().toString(), details.requireView().texts().contains("Basic"))
    }

    @Test
    fun payingForAPackageWithANewCardPassesTheBanks3DSecureAndShowsTheSuccess() {
        val main = startMain(app)
        val (payment, card) = openNewCardScreen(main)
        // The tree's card screen: the viewer types the card and pays.
        val details = card.supportFragmentManager.findFragmentByTag("START_SCREEN") as CardDetailsFragment
        details.cardNumberInput.setText("4111 1111 1111 1111")
        details.expireDateInput.setText("12/39")
        details.cvvInput.setText("123")
        idle { details.payButton.isEnabled }
        details.payButton.performClick()
        // The card processor holds the payment for the bank's 3-D Secure: the card screen shows the bank's page, the payment stays pending.
        val secure = { card.supportFragmentManager.fragments.filterIsInstance<Verify3dFragment>().firstOrNull { it.view != null } }
        idle { secure() != null }
        val web = secure()!!.webView
        val bank = URL(web.transaction.verify3dData.url)
        val bill = app.server.processor.bills.values.single { it.paymentUuid == payment.uuid }
        assertEquals("${app.server.baseUrl}velvetec/3ds/${bill.id}", bank.toString())
        assertEquals("pending", payment.status)
        // The cardholder confirms at the bank; its page then sends the browser to the SDK's TermUrl with the bill paid.
        app.server.markPaymentPaid(payment.uuid)
        val page = bank.openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        web.client.shouldOverrideUrlLoading(web, page.getHeaderField("Location"))
        // The app reads the order's status and shows the successful payment; the server has the order paid.
        val success = { main.supportFragmentManager.all().filterIsInstance<SuccessfulPaymentFragment>().firstOrNull { it.view != null } }
        idle { success() != null }
        val shown = success()?.requireView()?.texts().toString()
        assertTrue(shown, shown.contains("Every movie and series of the Movies and Series areas, in HD."))
        assertEquals("SUCCESS", app.server.state.orders[payment.order]?.status)
    }

    @Test
    fun anEmptyCardNumberIsRefusedByTheCardScreenAndNothingIsSent() {
        val main = startMain(app)
        val (payment, card) = openNewCardScreen(main)
        val details = card.supportFragmentManager.findFragmentByTag("START_SCREEN") as CardDetailsFragment
        details.expireDateInput.setText("12/39")
        details.cvvInput.setText("123")
        idle { details.cvvInput.isValid }
        // The screen's own check refuses the empty number: the pay button stays off, and a tap sends nothing to the processor.
        assertFalse(details.cardNumberInput.inputWidget.isValid)
        assertFalse(details.payButton.isEnabled)
        details.payButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(card.supportFragmentManager.fragments.none { it is Verify3dFragment })
        assertTrue(app.server.processor.bills.values.none { it.paymentUuid == payment.uuid })
        assertEquals("pending", payment.status)
    }

    @Test
    fun payingWithASavedCardPassesTheBanks3DSecureAndShowsTheSuccess() {
        val main = startMain(app)
        // A card the viewer saved at an earlier, completed payment.
        val earlier = Payment("pay-visa", "", 1.0, "UAH", "card", null).also { app.server.state.payments[it.uuid] = it }
        app.server.markPaymentPaid(earlier.uuid)
        app.server.state.saveCard("acc-1", earlier.uuid, "velvetec", "4111 11** **** 1111", "12/30")
        val details = openBasicsDetails(main)
        val apply = main.tapTo<ApplyPaymentFragment>(details.requireView().findViewById(R.id.actionButton))
        val card = { apply.view?.tree()?.firstOrNull { it is TextView && it.isShown && it.text.toString() == "4111 11** **** 1111" } }
        idle { apply.view?.layOutAsPhone(); card() != null }
        clickable(card())!!.performClick()
        apply.requireView().findViewById<View>(R.id.buttonPurchase).performClick()
        // The payment service asks for the bank's 3-D Secure: the app's web view loads the bank's page for the payment.
        val secure = { main.supportFragmentManager.all().filterIsInstance<WebView3DSecureFragment>().firstOrNull { it.view != null } }
        idle { secure() != null }
        val payment = app.server.state.payments.values.single { it.accountUuid == earlier.uuid }
        val web = secure()!!.requireView().findViewById<WebView>(R.id.webView3DSecure)
        assertEquals("${app.server.baseUrl}payment/3ds/${payment.uuid}", shadowOf(web).lastLoadedUrl)
        // The cardholder confirms at the bank; its page then sends the browser on to the app's redirect.
        app.server.markPaymentPaid(payment.uuid)
        val page = URL(shadowOf(web).lastLoadedUrl).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        shadowOf(web).webViewClient.onPageStarted(web, page.getHeaderField("Location"), null)
        // The app reads the order's status and shows the successful payment with the package's thank-you text; the server has the order paid.
        val success = { main.supportFragmentManager.all().filterIsInstance<SuccessfulPaymentFragment>().firstOrNull { it.view != null } }
        idle { success() != null }
        val shown = success()?.requireView()?.texts().toString()
        assertTrue(shown, shown.contains("Every movie and series of the Movies and Series areas, in HD."))
        assertEquals("SUCCESS", app.server.state.orders[payment.order]?.status)
    }

    /** Pays for "Basic" with a new card: the pending payment for it at the payment service, and the card screen the app opens. */
    private fun openNewCardScreen(main: MainActivity): Pair<Payment, CardPaymentActivityLandscape> {
        val details = openBasicsDetails(main)
        val apply = main.tapTo<ApplyPaymentFragment>(details.requireView().findViewById(R.id.actionButton))
        val newCard = { apply.view?.tree()?.firstOrNull { it is TextView && it.isShown && it.text.toString() == app.getString(R.string.add_payment_card) } }
        idle { apply.view?.layOutAsPhone(); newCard() != null }
        clickable(newCard())!!.performClick()
        val earlier = app.server.state.payments.keys.toSet()
        apply.requireView().findViewById<View>(R.id.buttonPurchase).performClick()
        // The billing stand-in answers unpaid: the payment for svod-basic stays pending, and the app opens its card screen.
        val payment = { app.server.state.payments.values.firstOrNull { it.uuid !in earlier && app.server.state.orders[it.order]?.productId == "svod-basic" } }
        idle { payment() != null && shadowOf(main).peekNextStartedActivity() != null }
        assertEquals("pending", payment()?.status)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(CardPaymentActivityLandscape::class.java.name, opened?.component?.className)
        val card = Robolectric.buildActivity(CardPaymentActivityLandscape::class.java, opened).also { started += it }.setup().get()
        idle { card.supportFragmentManager.findFragmentByTag("START_SCREEN")?.view != null }
        return payment()!! to card
    }

    /** Signs in, opens the profile's services and the package "Basic" there, and returns its details. */
    private fun openBasicsDetails(main: MainActivity): PaymentPackageDetailsFragment {
        main.signIn()
        val services = main.selectTab<MenuAreaFragment>(MenuType.PROFILE).requireView().findViewById<View>(R.id.profileServiceButtonView)
        idle { services.isShown }
        services.performClick()
        // The signed-in viewer's services open the list of packages.
        val list = { main.supportFragmentManager.all().filterIsInstance<SubscriptionListFragment>().firstOrNull { it.view?.isShown == true } }
        idle { list() != null }
        assertTrue(main.supportFragmentManager.all().map { it.javaClass.simpleName }.toString(), list() != null)
        // The signed-in viewer's list shows the stand-in's packages; tapping one opens its details.
        val basic = { list()?.view?.tree()?.firstOrNull { it is TextView && it.isShown && it.text.toString() == "Basic" } }
        idle { list()?.view?.layOutAsPhone(); basic() != null }
        val details = main.tapTo<PaymentPackageDetailsFragment>(clickable(basic())!!)
        idle { details.requireView().texts().contains("Basic") }
        return details
    }

    private fun clickable(view: View?): View? = if (view == null || view.hasOnClickListeners()) view else clickable(view.parent as? View)
}
