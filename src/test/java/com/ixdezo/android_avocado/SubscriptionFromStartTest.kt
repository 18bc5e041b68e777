package com.ixdezo.android_avocado

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import backend.Payment
import backend.ProcessorRoutes
import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android_avocado.feature.menu.profile.child.CreateKidsProfileFragment
import com.ixdezo.android_avocado.feature.menu.profile.child.CreateMainPasswordFragment
import com.ixdezo.android_avocado.di_new.manual.screens.video.VideoEnrtyPoint
import com.ixdezo.android_avocado.feature.auth.AuthFragment
import com.ixdezo.android_avocado.feature.home.HomeFragment
import dagger.hilt.android.EntryPointAccessors
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.subscription.permissionView.PurchasePasswordFragment
import com.ixdezo.android_avocado.widget.AvocadoEditText
import org.robolectric.Robolectric
import com.ixdezo.android_avocado.feature.menu.MenuAreaFragment
import com.ixdezo.android_avocado.feature.payment.product.details.PaymentPackageDetailsFragment
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity
import com.ixdezo.android_avocado.feature.subscription.detail.about.AboutSubscriptionFragment
import com.ixdezo.android_avocado.feature.subscription.base.CardPaymentActivityLandscape
import com.ixdezo.android_avocado.feature.subscription.list.SubscriptionListFragment
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import com.ixdezo.android_avocado.feature.subscription.payments.list.product.PaymentListFragment
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.ApplyPaymentFragment
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.SuccessfulPaymentFragment
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.WebView3DSecureFragment
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details.PromoDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Locale
import tv.oneplusone.core.model.purchase.ProductType
import tv.oneplusone.deeplink.api.models.MenuType
import unnamed.CardDetailsFragment
import unnamed.SimpleCardPaymentFragment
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
        typeTheCardAndPay(card)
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
        // The app reads the order's status and shows the successful payment, read from the top: its title, the package's text, the
        // button and the line under it; the server has the order paid.
        val success = { main.supportFragmentManager.all().filterIsInstance<SuccessfulPaymentFragment>().firstOrNull { it.view != null } }
        idle { success() != null }
        assertEquals(listOf("Basic is yours", "Every movie and series of the Movies and Series areas, in HD.", "Back", "Start watching"),
            success()?.requireView()?.texts())
        assertEquals("SUCCESS", app.server.state.orders[payment.order]?.status)
    }

    @Test
    fun aNewCardPaymentForAPayeeChargedACommissionShowsItAndItsConfirmReachesTheBanksPage() {
        val main = startMain(app)
        // The payee the app hands the card SDK is the payment service's merchant; the card processor charges it 2 %, at least 1.
        val payee = app.server.catalogue.providerId
        val rate = ProcessorRoutes.Rate(0.02, 1.0)
        app.server.processor.rates[payee] = rate
        try {
            val (payment, card) = openNewCardScreen(main)
            typeTheCardAndPay(card)
            // The processor quotes a commission: the commission screen shows the amount and the commission, and nothing is paid yet.
            val commission = { card.supportFragmentManager.fragments.filterIsInstance<SimpleCardPaymentFragment>().firstOrNull { it.view != null } }
            idle { commission() != null }
            val shown = commission()?.requireView()?.texts().orEmpty()
            assertTrue(shown.toString(), shown.containsAll(listOf("%.2f".format(Locale.US, payment.amount), "%.2f".format(Locale.US, rate.of(payment.amount)))))
            assertTrue(app.server.processor.bills.values.none { it.paymentUuid == payment.uuid })
            // Its confirm pays: the card screen shows the bank's page for the bill, which carries the commission quoted.
            commission()!!.payButton.performClick()
            val secure = { card.supportFragmentManager.fragments.filterIsInstance<Verify3dFragment>().firstOrNull { it.view != null } }
            idle { secure() != null }
            val bill = app.server.processor.bills.values.single { it.paymentUuid == payment.uuid }
            assertEquals("${app.server.baseUrl}velvetec/3ds/${bill.id}", secure()!!.webView.transaction.verify3dData.url)
            assertEquals(rate.of(payment.amount), bill.commission, 0.0)
        } finally {
            app.server.processor.rates.remove(payee)
        }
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
        // The payment service asks for the bank's 3-D Secure: the app's web view loads the bank's page for the payment.
        val (payment, web) = payWithASavedCard(main, "pay-visa", "4111 11** **** 1111")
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

    @Test
    fun aPaymentTheBankDeclinesShowsTheFailureWhoseTryAgainReturnsToThePayment() {
        val main = startMain(app)
        // A card saved at an earlier, completed payment pays for "Basic"; the bank asks for its 3-D Secure.
        val (payment, web) = payWithASavedCard(main, "pay-visa-2", "4000 00** **** 0002")
        // The bank declines: its page sends the browser on to the app's redirect, and the order stays unpaid.
        payment.status = "declined"
        val page = URL(shadowOf(web).lastLoadedUrl).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        shadowOf(web).webViewClient.onPageStarted(web, page.getHeaderField("Location"), null)
        // The failure's button tries again: the payment screen shows once more, and the app stays open.
        val again = { main.supportFragmentManager.all().filterIsInstance<SuccessfulPaymentFragment>().firstOrNull { it.view != null }
            ?.view?.tree()?.firstOrNull { it is TextView && it.isShown && it.text.toString() == app.getString(R.string.trying_again) } }
        idle { again() != null }
        clickable(again())!!.performClick()
        idle { main.supportFragmentManager.all().none { it is SuccessfulPaymentFragment && it.view != null } }
        assertFalse(main.isFinishing)
        assertTrue(main.supportFragmentManager.all().map { it.javaClass.simpleName }.toString(),
            main.supportFragmentManager.all().any { it is ApplyPaymentFragment && it.view != null })
    }

    @Test
    fun anSvodProductOfAnAssetsPaymentListOpensItsDetails() {
        val main = startMain(app)
        main.signIn()
        // No screen of the program opens the payment list: the test opens the profile graph's destination for the movie m-1.
        main.selectTab<MenuAreaFragment>(MenuType.PROFILE).findNavController().navigate(R.id.paymentListFragment,
            bundleOf("assetId" to "m-1", "assetTitle" to "Northern Lights", "productType" to "SVOD"))
        val list = { main.supportFragmentManager.all().filterIsInstance<PaymentListFragment>().firstOrNull { it.view != null } }
        val basic = { list()?.view?.tree()?.firstOrNull { it is TextView && it.isShown && it.text.toString() == "Basic" } }
        idle { list()?.view?.layOutAsPhone(); basic() != null }
        // The SVOD package's row opens its details (productListToPackageDetailsAction).
        val details = main.tapTo<PaymentPackageDetailsFragment>(clickable(basic())!!)
        idle { details.requireView().texts().contains("Basic") }
        assertTrue(details.requireView().texts().toString(), details.requireView().texts().contains("Basic"))
    }

    @Test
    fun anAssetsPurchaseFlowTakesAPackageFromItsListToItsDetailsAndPayment() {
        startMain(app).signIn()
        // The purchase flow for the movie m-1, as its page opens it (SubSuggestionEvent): the package list inside SubscriptionActivity.
        val intent = Intent(app, SubscriptionActivity::class.java).putExtras(SubscriptionActivity.createArguments("m-1", "Northern Lights", false, ProductType.SVOD))
        val flow = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).also { started += it }.setup().get()
        val list = { flow.supportFragmentManager.all().filterIsInstance<SubscriptionListFragment>().firstOrNull { it.view?.isShown == true } }
        val basic = { list()?.view?.tree()?.firstOrNull { it is TextView && it.isShown && it.text.toString() == "Basic" } }
        idle { list()?.view?.layOutAsPhone(); basic() != null }
        // A package's row opens its details there (successDialog), and its button the payment (to the payment process).
        val details = flow.tapTo<PaymentPackageDetailsFragment>(clickable(basic())!!)
        idle { details.requireView().texts().contains("Basic") }
        val apply = flow.tapTo<ApplyPaymentFragment>(details.requireView().findViewById(R.id.actionButton))
        val newCard = { apply.view?.tree()?.firstOrNull { it is TextView && it.isShown && it.text.toString() == app.getString(R.string.add_payment_card) } }
        idle { apply.view?.layOutAsPhone(); newCard() != null }
        assertTrue(apply.view?.texts().toString(), newCard() != null)
    }

    @Test
    fun thePayButtonTappedBeforeAnyCardIsChosenStartsNoPayment() {
        val main = startMain(app)
        val details = openBasicsDetails(main)
        val apply = main.tapTo<ApplyPaymentFragment>(details.requireView().findViewById(R.id.actionButton))
        val newCard = { apply.view?.tree()?.firstOrNull { it is TextView && it.isShown && it.text.toString() == app.getString(R.string.add_payment_card) } }
        val pay = apply.requireView().findViewById<View>(R.id.buttonPurchase)
        idle { apply.view?.layOutAsPhone(); newCard() != null && pay.isEnabled }
        // The ways to pay are listed and the button is enabled, but none is chosen: the tap leaves the screen as it is.
        val earlier = app.server.state.payments.keys.toSet()
        pay.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(earlier, app.server.state.payments.keys.toSet())
        assertTrue(apply.view?.isShown == true)
    }

    @Test
    fun aPromoOrderOpensItsPromoDetailsOverThePackageListWhoseButtonsWork() {
        startMain(app).signIn()
        // What a promo banner's details hand the subscription screen (BasePromoUIHandler.navigateToPromoDetails): its order and promo data.
        val promo = PromoData("Kino Ultra", "", "", PromoOrderType.KINO_ULTRA, "svod-basic", Order.Status.AVAILABLE)
        val intent = Intent(app, SubscriptionActivity::class.java).putExtras(SubscriptionActivity.createPromoArguments("svod-basic", promo))
        val open = {
            val subscription = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).also { started += it }.setup().get()
            val details = { subscription.supportFragmentManager.all().filterIsInstance<PromoDetailsFragment>().firstOrNull { it.view != null } }
            val title = app.getString(R.string.lbl_promo_kino_ultra_first_button)
            idle { details()?.view?.texts()?.contains(title) == true }
            assertTrue(subscription.supportFragmentManager.all().map { it.javaClass.simpleName }.toString(), details()?.requireView()?.texts()?.contains(title) == true)
            assertTrue(subscription.supportFragmentManager.all().any { it is SubscriptionListFragment })
            subscription to details()!!.requireView()
        }
        // Its close button closes the details over the package list, and its second button opens the package's description.
        val (closed, first) = open()
        first.findViewById<View>(R.id.iconView).performClick()
        idle { closed.supportFragmentManager.all().none { it is PromoDetailsFragment && it.view != null } }
        assertTrue(closed.supportFragmentManager.all().map { it.javaClass.simpleName }.toString(),
            closed.supportFragmentManager.all().none { it is PromoDetailsFragment && it.view != null } && closed.supportFragmentManager.all().any { it is SubscriptionListFragment && it.view != null })
        val (faq, second) = open()
        second.findViewById<View>(R.id.secondaryButton).performClick()
        idle { faq.supportFragmentManager.all().any { it is AboutSubscriptionFragment && it.view != null } }
        assertTrue(faq.supportFragmentManager.all().map { it.javaClass.simpleName }.toString(), faq.supportFragmentManager.all().any { it is AboutSubscriptionFragment && it.view != null })
    }

    @Test
    fun theSessionEndingOverThePackageListOpensTheSignIn() {
        val main = startMain(app)
        main.signIn()
        main.tapTo<SubscriptionListFragment>(main.selectTab<MenuAreaFragment>(MenuType.PROFILE).requireView().findViewById<View>(R.id.profileServiceButtonView).also { v -> idle { v.isShown } })
        // The session ends while the list shows: the list opens the sign-in (subscriptionSuccessDialogPage, with the sign-in's keys).
        // The sign-in screen keeps its encrypted preferences' key in the key store.
        java.security.Security.removeProvider(AuthFromStartTest.InMemoryKeyStore.NAME)
        java.security.Security.addProvider(AuthFromStartTest.InMemoryKeyStore())
        var out: Any? = null
        EntryPointAccessors.fromActivity(main, VideoEnrtyPoint::class.java).getAuthRepository().logout().subscribe({ out = it }, { out = it })
        idle { out != null && main.supportFragmentManager.all().any { it is AuthFragment && it.view != null } }
        assertTrue(main.supportFragmentManager.all().map { it.javaClass.simpleName }.toString(), main.supportFragmentManager.all().any { it is AuthFragment && it.view != null })
    }

    @Test
    fun aKidsProfileMeetsThePurchasePasswordBeforeThePackages() {
        val main = startMain(app)
        main.signIn()
        val account = app.server.state.accountByLogin("100200300")!!
        val sessions = app.server.state.sessions.values.filter { it.account === account }.associateWith { it.profile }
        val adminPassword = account.admin.password
        try {
            // The account asks for its password on a purchase.
            account.requirePasswordForPurchase = true
            // The viewer makes the kids profile Marko from the profile tab's add tile (the admin sets the main password first): the app
            // switches to it, and the main screen restarts on it.
            val row = main.selectTab<MenuAreaFragment>(MenuType.PROFILE).requireView().findViewById<RecyclerView>(R.id.profilesRecycler)
            val add = { row.scrollToPosition(row.adapter!!.itemCount - 1); row.layOutAsPhone(); row.findViewHolderForAdapterPosition(row.adapter!!.itemCount - 1)?.itemView }
            idle { add()?.findViewById<TextView>(R.id.nameText)?.text?.toString() == app.getString(R.string.title_menu_back) }
            add()!!.performClick()
            val kids = { main.supportFragmentManager.all().filterIsInstance<CreateKidsProfileFragment>().firstOrNull { it.view?.isShown == true }?.requireView() }
            idle { (kids()?.findViewById<RecyclerView>(R.id.avatarRecycler)?.adapter?.itemCount ?: 0) > 0 }
            kids()!!.findViewById<View>(R.id.firstNameInputLayoutView).tree().filterIsInstance<EditText>().first().setText("Marko")
            kids()!!.findViewById<View>(R.id.genderSwitch).findViewById<View>(R.id.primaryButton).performClick()
            kids()!!.findViewById<View>(R.id.saveButtonView).tree().first { it is android.widget.Button }.performClick()
            val mainPassword = { main.supportFragmentManager.all().filterIsInstance<CreateMainPasswordFragment>().firstOrNull { it.view != null }?.requireView() }
            // The screen shows the account's settings, its purchase password on, before the viewer saves: the save sends its switches as they show.
            idle { mainPassword()?.findViewById<CompoundButton>(R.id.onPurchaseButtonView)?.isChecked == true }
            for (id in listOf(R.id.enterPasswordView, R.id.confirmPasswordView)) mainPassword()!!.findViewById<View>(id).tree().filterIsInstance<EditText>().first().setText("kids12")
            mainPassword()!!.findViewById<View>(R.id.saveButtonView).tree().first { it is android.widget.Button }.performClick()
            idle { shadowOf(main).peekNextStartedActivity() != null }
            assertTrue(sessions.keys.any { it.profile.nickName == "Marko" })
            // The purchase flow for the movie m-1 (Northern Lights), as a content screen opens it.
            val intent = Intent(app, SubscriptionActivity::class.java).putExtras(SubscriptionActivity.createArgs("m-1", "Northern Lights"))
            val flow = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).also { started += it }.setup().get()
            val password = { flow.supportFragmentManager.all().filterIsInstance<PurchasePasswordFragment>().firstOrNull { it.view != null } }
            val packages = { flow.supportFragmentManager.all().filterIsInstance<SubscriptionListFragment>().firstOrNull { it.view != null } }
            idle { password() != null || packages() != null }
            assertTrue(flow.supportFragmentManager.all().map { it.javaClass.simpleName }.toString(), password() != null && packages() == null)
            // A wrong password: the server refuses it, and the password screen stays with its field's error.
            val enter = { text: String ->
                password()!!.requireView().findViewById<AvocadoEditText>(R.id.passwordEditTextView).editText.setText(text)
                password()!!.requireView().findViewById<View>(R.id.loginButtonView).tree().first { it is android.widget.Button }.performClick()
            }
            enter("wrong1")
            val error = { password()?.view?.findViewById<AvocadoEditText>(R.id.passwordEditTextView)?.findViewById<View>(R.id.errorText)?.visibility == View.VISIBLE }
            idle { error() }
            assertTrue("${flow.supportFragmentManager.all().map { it.javaClass.simpleName }} ${password()?.view?.texts()}", error() && packages() == null)
            // The account's password: the flow goes on to the packages.
            enter("secret1")
            idle { packages() != null }
            assertTrue(flow.supportFragmentManager.all().map { it.javaClass.simpleName }.toString(), packages() != null)
        } finally {
            account.requirePasswordForPurchase = false
            account.admin.password = adminPassword
            sessions.forEach { (session, profile) -> session.profile = profile }
            synchronized(account) { account.profiles.removeAll { it.nickName == "Marko" } }
        }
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
    /** Pays for "Basic" with a card saved at an earlier, completed payment, up to the bank's 3-D Secure page. */
    private fun payWithASavedCard(main: MainActivity, earlierUuid: String, number: String): Pair<Payment, WebView> {
        val earlier = Payment(earlierUuid, "", 1.0, "UAH", "card", null).also { app.server.state.payments[it.uuid] = it }
        app.server.markPaymentPaid(earlier.uuid)
        app.server.state.saveCard("acc-1", earlier.uuid, "velvetec", number, "12/30")
        val details = openBasicsDetails(main)
        val apply = main.tapTo<ApplyPaymentFragment>(details.requireView().findViewById(R.id.actionButton))
        val card = { apply.view?.tree()?.firstOrNull { it is TextView && it.isShown && it.text.toString() == number } }
        idle { apply.view?.layOutAsPhone(); card() != null }
        clickable(card())!!.performClick()
        apply.requireView().findViewById<View>(R.id.buttonPurchase).performClick()
        val secure = { main.supportFragmentManager.all().filterIsInstance<WebView3DSecureFragment>().firstOrNull { it.view != null } }
        idle { secure() != null }
        val payment = app.server.state.payments.values.single { it.accountUuid == earlier.uuid }
        return payment to secure()!!.requireView().findViewById<WebView>(R.id.webView3DSecure)
    }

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

    /** Types a new card on the [card] screen, as the viewer does, and taps its pay button. */
    private fun typeTheCardAndPay(card: CardPaymentActivityLandscape) {
        val details = card.supportFragmentManager.findFragmentByTag("START_SCREEN") as CardDetailsFragment
        details.cardNumberInput.setText("4111 1111 1111 1111")
        details.expireDateInput.setText("12/39")
        details.cvvInput.setText("123")
        idle { details.payButton.isEnabled }
        details.payButton.performClick()
    }

    private fun clickable(view: View?): View? = if (view == null || view.hasOnClickListeners()) view else clickable(view.parent as? View)
}
