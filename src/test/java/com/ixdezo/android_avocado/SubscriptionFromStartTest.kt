package com.ixdezo.android_avocado

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android_avocado.feature.menu.MenuAreaFragment
import com.ixdezo.android_avocado.feature.payment.product.details.PaymentPackageDetailsFragment
import com.ixdezo.android_avocado.feature.subscription.list.SubscriptionListFragment
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.ApplyPaymentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.oneplusone.deeplink.api.models.MenuType

/** Buying a subscription from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class SubscriptionFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    @Test
    fun theProfilesServicesBuyAPackageByANewCard() {
        val main = startMain(app)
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
        var card = basic()
        while (card != null && !card.hasOnClickListeners()) card = card.parent as? View
        val details = main.tapTo<PaymentPackageDetailsFragment>(card!!)
        idle { details.requireView().texts().contains("Basic") }
        assertTrue(details.requireView().texts().toString(), details.requireView().texts().contains("Basic"))
        // Buying it by a new card asks the stand-in's payment service for a payment of the package's order, which stays unpaid.
        val apply = main.tapTo<ApplyPaymentFragment>(details.requireView().findViewById(R.id.actionButton))
        val newCard = { apply.requireView().tree().firstOrNull { it is TextView && it.isShown && it.text.toString() == app.getString(R.string.add_payment_card) } }
        idle { apply.requireView().layOutAsPhone(); newCard() != null }
        var radio = newCard()
        while (radio != null && !radio.hasOnClickListeners()) radio = radio.parent as? View
        radio!!.performClick()
        apply.requireView().findViewById<View>(R.id.buttonPurchase).performClick()
        val state = app.server.state
        val payment = { state.payments.values.firstOrNull { state.orders[it.order]?.productId == "svod-basic" } }
        idle { payment() != null }
        assertEquals("pending", payment()?.status)
    }
}
