package com.ixdezo.android_avocado

import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android_avocado.feature.auth.AuthFragment
import com.ixdezo.android_avocado.feature.vendors.VendorPromoCodeBannerDialog
import java.security.Security
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

/** The vendor pre-install promo a vendor's device is offered at the program's start, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class VendorPromoFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    @Test
    fun aSamsungModelOfTheCampaignIsOfferedItsPromoCodeAtTheStartAndAskedToSignIn() {
        // A model the Firestore stand-in lists in samsungAvailableModels (documents.json).
        ShadowBuild.setManufacturer("samsung")
        ShadowBuild.setModel("SM-S918B")
        val main = startMain(app)
        var banner: VendorPromoCodeBannerDialog? = null
        idle { main.supportFragmentManager.all().filterIsInstance<VendorPromoCodeBannerDialog>().firstOrNull { it.view != null }?.also { banner = it } != null }
        val texts = banner?.requireView()?.texts().orEmpty()
        val offer = app.getString(R.string.vendor_promo_code_duration_description, app.getString(R.string.vendor_promo_code_duration_unit_day), "Samsung")
        // A signed-out viewer is asked to sign in to take it.
        assertTrue(texts.toString(), "180" in texts && offer in texts && app.getString(R.string.vendor_promo_code_sub_info_login) in texts)
        // Its action leads to the sign-in, whose encrypted preferences keep their key in the key store.
        Security.removeProvider(AuthFromStartTest.InMemoryKeyStore.NAME)
        Security.addProvider(AuthFromStartTest.InMemoryKeyStore())
        main.tapTo<AuthFragment>(banner!!.requireView().findViewById(R.id.backButton))
    }
}
