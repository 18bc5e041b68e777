package com.ixdezo.android_avocado

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import androidx.test.core.app.ApplicationProvider
import app.deeplink3.DeepLinkMapper
import com.google.firebase.messaging.FirebaseMessaging
import com.ixdezo.android_avocado.feature.menu.MenuAreaFragment
import com.ixdezo.android_avocado.feature.menu.settings.download.DownloadSettingFragment
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragment
import com.ixdezo.android_avocado.feature.home.HomeFragment
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.onesignal.OneSignal
import com.onesignal.notifications.activities.NotificationOpenedActivity
import com.onesignal.notifications.internal.lifecycle.INotificationLifecycleService
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

    @Test
    fun anAppLinkToTheDownloadSettingsOpensThem() {
        val main = startMain(app, Intent(Intent.ACTION_VIEW, Uri.parse(DeepLinkMapper.APP_URI + "settings_download")))
        val shown = { main.supportFragmentManager.all().any { it is DownloadSettingFragment && it.view != null } }
        idle { shown() }
        assertTrue(main.supportFragmentManager.all().map { it.javaClass.simpleName }.toString(), shown())
    }

    @Test
    fun theWifiOnlySwitchKeepsItsSettingWhenTheStorageDialogOpens() {
        val main = startMain(app, Intent(Intent.ACTION_VIEW, Uri.parse(DeepLinkMapper.APP_URI + "settings_download")))
        val screen = { main.supportFragmentManager.all().filterIsInstance<DownloadSettingFragment>().firstOrNull { it.view != null && it.viewModel.state.value != null } }
        idle { screen() != null }
        val toggle = screen()!!.requireView().findViewById<CompoundButton>(R.id.toggleDownloadWifi)
        val chosen = !toggle.isChecked
        toggle.performClick()
        screen()!!.requireView().findViewById<View>(R.id.containerStorageTypeSelect).performClick()
        idle { screen()?.viewModel?.state?.value?.activeDialog != null }
        assertEquals(listOf(chosen, chosen), listOf(toggle.isChecked, screen()!!.viewModel.state.value!!.downloadOnlyOverWifi))
    }

    /**
     * What OneSignal does when the viewer taps a push (its push server can't be had): the SDK's notifications service builds the
     * click event from the push's data (additional data [data], launch URL [url]) and hands it to the click listener the app
     * registered. Returns the intent on top of those the app's pending intent starts (the one Android shows); the SDK's own
     * opening of the launcher and of the launch URL, which the app's manifest does not turn off, is left aside.
     */
    private fun tapPush(data: JSONObject? = null, url: String? = null): Intent {
        val custom = JSONObject().put("i", UUID.randomUUID().toString()).putOpt("a", data).putOpt("u", url)
        val push = JSONObject().put("custom", custom.toString()).put("title", "Avocado").put("alert", "New for you")
        val opened = Robolectric.buildActivity(NotificationOpenedActivity::class.java).get()
        runBlocking { OneSignal.services.getService(INotificationLifecycleService::class.java).notificationOpened(opened, JSONArray().put(push)) }
        val intents = mutableListOf<Intent>()
        val apps = { intents.filter { it.component != null && it.action != Intent.ACTION_MAIN && (it.action != null || it.flags != 0) } }
        idle { generateSequence { shadowOf(app).nextStartedActivity }.toCollection(intents); apps().isNotEmpty() }
        return apps().first()
    }

    /** Hands [intent] to the main screen that is up, as Android does for a single-task activity. */
    private fun MainActivity.deliver(intent: Intent) {
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        started.last { it.get() === this }.newIntent(intent)
    }

    private fun MainActivity.detailTitle(title: String): String? {
        val shown = { supportFragmentManager.all().filterIsInstance<AssetDetailFragment>().mapNotNull { it.viewModel.assetData.value?.title } }
        idle { title in shown() }
        return shown().firstOrNull { it == title }
    }

    @Test
    fun aTappedPushsLinkOpensItsPageFromAColdStartAndOverTheMainScreen() {
        // The push's launch URL, a web link to the stand-in's movie m-1, taps the app open.
        val main = startMain(app, tapPush(url = "https://tv.provider.example/?contenttype=movie&contentid=m-1"))
        assertEquals("Northern Lights", main.detailTitle("Northern Lights"))
        main.deliver(tapPush(url = "https://tv.provider.example/?contenttype=movie&contentid=m-2"))
        assertEquals("The Clockmaker", main.detailTitle("The Clockmaker"))
    }

    @Test
    fun aTappedPromotionPushOpensItsContentFromAColdStartAndOverTheMainScreen() {
        // The additional data the app reads: the content's type and id.
        val main = startMain(app, tapPush(JSONObject().put("contenttype", "Movie").put("contentid", "m-1").put("title", "Northern Lights")))
        assertEquals("Northern Lights", main.detailTitle("Northern Lights"))
        main.deliver(tapPush(JSONObject().put("contenttype", "Movie").put("contentid", "m-3")))
        assertEquals("Paper Boats", main.detailTitle("Paper Boats"))
    }

    @Test
    fun aTappedPushWithoutContentOpensTheHomeTabAndOneWithUnreadableDataTheMainScreen() {
        // A push whose content id is empty: the app opens on its home tab.
        val main = startMain(app, tapPush(JSONObject().put("contenttype", "Movie").put("contentid", "")))
        val home = { main.supportFragmentManager.all().firstOrNull { it is HomeFragment && it.view != null } }
        idle { home() != null }
        assertNotNull(home())
        // A push whose additional data the app can't read brings the main screen up as it is.
        val intent = tapPush(JSONObject().put("contenttype", JSONArray().put("Movie")))
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        main.deliver(intent)
        assertNotNull(home())
    }
}
