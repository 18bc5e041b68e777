package com.ixdezo.android_avocado

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android_avocado.di_new.manual.screens.video.VideoEnrtyPoint
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.menu.MenuAreaFragment
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import tv.oneplusone.deeplink.api.models.MenuType

/** Signing out from the profile tab, from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class AuthFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    private fun MainActivity.shown(id: Int) = supportFragmentManager.all().filterIsInstance<MenuAreaFragment>()
        .firstOrNull { it.view != null }?.view?.let { it.layOutAsPhone(); it.findViewById<View>(id).isShown } == true

    @Test
    fun theSignedInUserLogsOutFromTheProfileTab() {
        val main = startMain(app)
        var signedIn: Any? = null
        EntryPointAccessors.fromActivity(main, VideoEnrtyPoint::class.java).getAuthRepository()
            .loginWithCredentials("100200300", "secret1").subscribe({ signedIn = it }, { signedIn = it })
        idle { signedIn != null }
        assertTrue(signedIn.toString(), signedIn !is Throwable)
        val menu = main.selectTab<MenuAreaFragment>(MenuType.PROFILE).requireView()
        idle { main.shown(R.id.logOutButtonView) }
        // The menu shows the signed-in user's name; the user taps "log out" and confirms the dialog.
        assertTrue(menu.texts().toString(), "Ivan" in menu.texts())
        menu.findViewById<View>(R.id.logOutButtonView).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle { main.shown(R.id.logInButtonView) }
        assertTrue(main.shown(R.id.logInButtonView))
        assertTrue(!main.shown(R.id.logOutButtonView))
        assertTrue(menu.texts().toString(), "Ivan" !in menu.texts())
    }
}
