package com.ixdezo.android_avocado

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.deeplink3.DeepLinkMapper
import com.google.firebase.messaging.FirebaseMessaging
import com.ixdezo.android_avocado.feature.menu.MenuAreaFragment
import com.onesignal.OneSignal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The push tags and topics a signed-in viewer gets and the QA tools link, from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class ShellFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    @Test
    fun signingInTagsThePushUserWithTheTagServersSubscriberTags() {
        val main = startMain(app)
        main.signIn()
        // The stand-in's tags server (catalogue.json tags) answers a signed-in subscriber "subscriber".
        idle { "subscriber" in OneSignal.User.getTags() }
        assertTrue(OneSignal.User.getTags().toString(), "subscriber" in OneSignal.User.getTags() && "anonymous" !in OneSignal.User.getTags())
    }

    @Test
    fun signingInSubscribesThePushTopicsOfTheTopicsServer() {
        startMain(app).signIn()
        // The stand-in's topics server (catalogue.json topics) answers a signed-in subscriber "news" and "premieres".
        val topics = FirebaseMessaging.getInstance().topics
        idle { "premieres" in topics }
        assertEquals(setOf("news", "premieres"), topics)
    }

    @Test
    fun aQaLinkSignsInAndOpensTheProfileTab() {
        // A QA tools link of the app's own scheme, with the stand-in account's login and the tab to open.
        val link = DeepLinkMapper.APP_URI + "qa?login=100200300&password=secret1&nav_to=profile"
        val main = startMain(app, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        var menu: View? = null
        idle { main.supportFragmentManager.all().filterIsInstance<MenuAreaFragment>().firstOrNull { it.view != null }?.also { menu = it.requireView() } != null }
        idle { menu?.findViewById<View>(R.id.logOutButtonView)?.isShown == true }
        assertTrue(menu?.findViewById<View>(R.id.logOutButtonView)?.isShown == true)
    }
}
