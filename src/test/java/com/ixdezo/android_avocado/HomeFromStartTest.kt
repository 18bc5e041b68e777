package com.ixdezo.android_avocado

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import app.avocado.FEEDBACK_SERVER
import app.home.contentarea.PromoGroupUiModel
import backend.BackendServer
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.gson.Gson
import com.ixdezo.android.core.extensions.getDefaultPreferences
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.content.ContentAreaMenuItem
import com.ixdezo.android.domain.model.ralteNex.PromoElement
import com.ixdezo.android.wildfire.serverinfo.ServerInfo
import com.ixdezo.android_avocado.config.LOG_SERVER
import com.ixdezo.android_avocado.config.TOPICKR_SERVER
import com.ixdezo.android_avocado.di_new.PAYMENT_SERVER
import com.ixdezo.android_avocado.di_new.VOTING_SERVER
import com.ixdezo.android_avocado.di_new.manual.screens.video.VideoEnrtyPoint
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragment
import com.ixdezo.android_avocado.feature.home.HomeFragment
import com.ixdezo.android_avocado.feature.home.mapper.ContentAreaBannerMapperTabletImpl
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreviewGroup
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.splash.SplashActivity
import com.ixdezo.android_avocado.widget.DynamicBottomNavigationView
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import tv.oneplusone.deeplink.api.models.MenuType

/** Browse home from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class HomeFromStartTest {
    /**
     * The app with its main-backend server setting (the stored server info the dev menu writes) and its payment, voting, feedback, topics/tags and log server settings
     * at a stand-in started before it.
     * The stand-in is one for the JVM: the app's statics keep the first address they are given across Robolectric's per-test apps.
     */
    class StandInApp : StartTestApp() {
        val server: BackendServer get() = shared

        companion object {
            private val shared by lazy { BackendServer.start(0) }
        }

        override fun onCreate() {
            val base = server.baseUrl
            val info = ServerInfo(ServerInfo.Environment.PROD, base, base + "example-stb-ws/",
                getString(com.ixdezo.android.wildfire.R.string.api_ixdezo_providerId), base)
            getDefaultPreferences().edit().putString("server_info", Gson().toJson(info)).putString(PAYMENT_SERVER, base + "payment/").putString(VOTING_SERVER, base).putString(TOPICKR_SERVER, base).putString(FEEDBACK_SERVER, base).putString(LOG_SERVER, base).commit()
            // The card SDK's processor (its own fixed address) is this stand-in too.
            System.setProperty("velvetec.server", base)
            // What a device on line has: Robolectric's active network has no validated internet, which NetworkMonitor requires.
            val connectivity = getSystemService(ConnectivityManager::class.java)
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, caps)
            super.onCreate()
        }

        /** The test's device goes with its app (the next test's app is a new device): its streams end, as they lapse on a server, so no later test is over the account's stream limit. */
        override fun onTerminate() {
            server.state.accounts.values.forEach { synchronized(it) { it.streams.clear() } }
            super.onTerminate()
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<StandInApp>()


    @Test
    fun theHomeTabShowsTheCataloguesHomeRows() {
        val main = startMain(app)
        main.openHome(null)
        var home: HomeFragment? = null
        idle { main.supportFragmentManager.all().filterIsInstance<HomeFragment>().firstOrNull()?.also { home = it } != null }
        // The rows of the catalogue's HOME area (cg-new, cg-popular, cg-channels), in its order.
        val rows = listOf("New releases", "Popular", "TV channels")
        val titles = { home?.viewModel?.model?.areaElements.orEmpty().map { it.title } }
        idle { titles().containsAll(rows) }
        assertEquals(rows, titles().filter { it in rows })
    }

    @Test
    fun aPromotionOfAnAssetTypeTheAppDoesNotKnowLeavesTheHomesPromotionsShown() {
        // For this test the home's promo zone (zone-home) also holds a podcast, an asset type the app has no name for.
        @Suppress("UNCHECKED_CAST") val assets = app.server.catalogue.assets as MutableMap<String, ObjectNode>
        assets["pc-1"] = assets.getValue("m-1").deepCopy().put("assetId", "pc-1").put("assetType", "PODCAST")
        val zone = app.server.catalogue.root.path("promoZones").path("zone-home") as ArrayNode
        zone.addObject().put("discriminator", "AssetPromoElement").put("assetId", "pc-1").put("headline", "Night Talk").put("message", "A new podcast")
        try {
            val main = startMain(app)
            main.openHome(null)
            val promotions = {
                main.supportFragmentManager.all().filterIsInstance<HomeFragment>().firstOrNull()?.viewModel?.model?.areaElements.orEmpty()
                    .filterIsInstance<PromoGroupUiModel>().flatMap { it.getPromotions() }.map { (it as PromoElement).headline }
            }
            idle { "Northern Lights" in promotions() }
            assertEquals(listOf("Northern Lights", "Match of the week", "7 days free", "Night Talk"), promotions())
        } finally {
            zone.remove(zone.size() - 1)
            assets.remove("pc-1")
        }
    }

    @Test
    fun aWebDeepLinkOpensTheAssetsDetailPage() {
        // The web link form the manifest's VIEW hosts take, for the stand-in's movie m-1.
        val main = startMain(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://tv.provider.example/?contenttype=movie&contentid=m-1")))
        var detail: AssetDetailFragment? = null
        idle { main.supportFragmentManager.all().filterIsInstance<AssetDetailFragment>().firstOrNull()?.takeIf { it.viewModel.assetData.value != null }?.also { detail = it } != null }
        assertEquals("Northern Lights", detail?.viewModel?.assetData?.value?.title)
    }

    @Test
    fun aTabletsHomeShowsEachContentAreaOnce() {
        val mapper = ContentAreaBannerMapperTabletImpl(ResourcesProvider(app))
        // 16 areas make eight pairs; 25 leave nine past the first 16; 32 are two full groups.
        listOf(16, 25, 32).forEach { count ->
            val areas = (1..count).map { ContentAreaData(ContentAreaMenuItem.Type.MOVIES, "ca-$it", "", it, "Area $it", "", "", false, false, false) }
            val shown = mapper.toBanners(areas).flatMap { (it as ContentAreaPreviewGroup).contentAreaPreviews }
                .flatMap { (it as ContentAreaPreview).contentAreas }
            assertEquals(areas.map { it.uuid }, shown.map { it.uuid })
        }
    }
}

/** The fragments of this manager and of their child managers, depth first. */
internal fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

/** This view and every view under it, depth first. */
internal fun View.tree(): Sequence<View> = sequenceOf(this) +
    ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).tree() } } ?: emptySequence())

/** Lays this view's window out as on a phone (720 x 1280 pixels). */
internal fun View.layOutAsPhone() {
    rootView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
    rootView.layout(0, 0, 720, 1280)
}

/**
 * Runs the main looper until [until] holds, for at most 300 rounds of 100 ms on its clock and, while [until] does not hold yet,
 * 100 ms asleep (30 s or more in real time).
 */
internal fun idle(until: () -> Boolean): Boolean = (0 until 300).any {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    until() || run { Thread.sleep(100); until() }
}

/** The screens [startMain] started; StartTestApp destroys them when the test ends, so that none takes the app's late posts in the next test. */
internal val started = mutableListOf<ActivityController<*>>()

/**
 * Starts the splash as the launcher does, or with the [launch] intent of a link, with what a device has
 * (animations off, an ANDROID_ID, the manifest's providers), hands [onSplash] the splash, and starts the main screen the splash hands over to.
 */
internal fun startMain(app: Context, launch: Intent? = null, onSplash: (SplashActivity) -> Unit = {}): MainActivity {
    android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5a5e5a5e5a5e5a5e")
    // A device creates the manifest's providers at the process start; Robolectric creates none.
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).also { started += it }.setup().get()
    onSplash(splash)
    var next: android.content.Intent? = null
    idle { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
    assertEquals(MainActivity::class.java.name, next?.component?.className)
    return Robolectric.buildActivity(MainActivity::class.java, next).also { started += it }.setup().get()
}

/** Taps the bottom bar's item of [type] and returns the tab's screen once it shows. */
internal inline fun <reified F : Fragment> MainActivity.selectTab(type: MenuType): F {
    val bar = findViewById<DynamicBottomNavigationView>(R.id.bottomNavigationView)
    idle { bar.menu.dynamicItems.any { it.type == type } }
    bar.findViewById<View>(bar.menu.dynamicItems.first { it.type == type }.menuId).performClick()
    var shown: F? = null
    idle { supportFragmentManager.all().filterIsInstance<F>().firstOrNull { it.view != null }?.also { shown = it } != null }
    return shown ?: throw AssertionError("${F::class.simpleName} not shown: ${supportFragmentManager.all().map { it.javaClass.simpleName }}")
}

/** The texts on screen under this view, laid out as on a phone. */
internal fun View.texts(): List<String> {
    layOutAsPhone()
    return tree().filterIsInstance<TextView>().filter { it.isShown && it !is EditText }
        .mapNotNull { it.text?.toString()?.takeIf { text -> text.isNotBlank() } }.toList()
}

/** The texts a Compose screen under this view shows, laid out as on a phone. */
internal fun View.composedTexts(): List<String> {
    layOutAsPhone()
    return tree().filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }.toList()
}

/** The merged semantics nodes of the Compose content under this view, as the accessibility services see them. */
internal fun View.composeNodes(): List<SemanticsNode> {
    layOutAsPhone()
    return tree().filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.rootSemanticsNode.all() }.toList()
}

private fun SemanticsNode.all(): Sequence<SemanticsNode> = sequenceOf(this) + children.asSequence().flatMap { it.all() }

/** Taps [view] and returns the screen of type [F] it opens, once that shows. */
internal inline fun <reified F : Fragment> androidx.fragment.app.FragmentActivity.tapTo(view: View): F {
    view.performClick()
    var shown: F? = null
    idle { supportFragmentManager.all().filterIsInstance<F>().firstOrNull { it.view != null }?.also { shown = it } != null }
    return shown ?: throw AssertionError("${F::class.simpleName} not shown: ${supportFragmentManager.all().map { it.javaClass.simpleName }}")
}

/** Signs the stand-in's account in with the app's own sign-in (its login and password), for a job that needs a signed-in viewer. */
internal fun MainActivity.signIn() {
    var signedIn: Any? = null
    EntryPointAccessors.fromActivity(this, VideoEnrtyPoint::class.java).getAuthRepository()
        .loginWithCredentials("100200300", "secret1").subscribe({ signedIn = it }, { signedIn = it })
    idle { signedIn != null }
    assertTrue(signedIn.toString(), signedIn !is Throwable)
}
