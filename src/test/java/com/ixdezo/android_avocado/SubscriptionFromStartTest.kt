package com.ixdezo.android_avocado

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android_avocado.feature.menu.MenuAreaFragment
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
    fun theProfilesServicesButtonOpensTheSubscriptionList() {
        val main = startMain(app)
        main.signIn()
        val services = main.selectTab<MenuAreaFragment>(MenuType.PROFILE).requireView().findViewById<View>(R.id.profileServiceButtonView)
        idle { services.isShown }
        services.performClick()
        // The signed-in viewer's services open the list of packages.
        val list = { main.supportFragmentManager.all().filterIsInstance<SubscriptionListFragment>().firstOrNull { it.view?.isShown == true } }
        idle { list() != null }
        assertTrue(main.supportFragmentManager.all().map { it.javaClass.simpleName }.toString(), list() != null)
    }
}
