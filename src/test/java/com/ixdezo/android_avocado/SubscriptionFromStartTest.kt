package com.ixdezo.android_avocado

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android_avocado.feature.menu.MenuAreaFragment
import com.ixdezo.android_avocado.feature.payment.product.details.PaymentPackageDetailsFragment
import com.ixdezo.android_avocado.feature.subscription.list.SubscriptionListFragment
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
    fun theProfilesServicesOpenAPackagesDetails() {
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
    }
}
