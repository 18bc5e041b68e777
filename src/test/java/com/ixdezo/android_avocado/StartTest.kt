package com.ixdezo.android_avocado

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragment
import com.ixdezo.android_avocado.feature.home.HomeFragment
import com.ixdezo.android_avocado.feature.live.ui.LiveFragment
import com.ixdezo.android_avocado.feature.menu.MenuAreaFragment
import com.ixdezo.android_avocado.feature.myvideo.MyVideoFragment
import com.ixdezo.android_avocado.feature.search.SearchFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tv.oneplusone.deeplink.api.models.MenuType
import java.io.File

/** The program's start against the stand-ins: App, then the splash, which hands over to the main screen, its bottom tabs and an asset page; it prints each screen it shows and saves its picture in target/start/. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun theSplashHandsOverToTheMainScreen() {
        assertTrue(ApplicationProvider.getApplicationContext<Context>() is App)
        val main = startMain(ApplicationProvider.getApplicationContext()) { shoot(it, "1-splash") }
        assertFalse(main.isFinishing)
        shoot(main, "2-main")
        // Each bottom tab as a user taps it: home once its rows show, live, search, my video, profile.
        val home = main.selectTab<HomeFragment>(MenuType.HOME)
        idle { home.view?.findViewById<RecyclerView>(R.id.recycler_view)?.also { it.layOutAsPhone() }?.tree().orEmpty().any { it is TextView && it.text.toString() == "Popular" } }
        shoot(main, "3-home")
        main.selectTab<LiveFragment>(MenuType.LIVE)
        shoot(main, "4-live")
        // Search before a query: the popular titles.
        val search = main.selectTab<SearchFragment>(MenuType.SEARCH)
        idle { "Harbour Street" in search.requireView().texts() }
        shoot(main, "5-search")
        main.selectTab<MyVideoFragment>(MenuType.MyVideo)
        shoot(main, "6-my-video")
        main.selectTab<MenuAreaFragment>(MenuType.PROFILE)
        shoot(main, "7-profile")
    }

    @Test
    fun anAssetPageShowsItsAsset() {
        // The stand-in's movie m-2 (The Clockmaker), by its web link.
        val main = startMain(ApplicationProvider.getApplicationContext(), Intent(Intent.ACTION_VIEW, Uri.parse("https://tv.provider.example/?contenttype=movie&contentid=m-2")))
        idle { main.supportFragmentManager.all().filterIsInstance<AssetDetailFragment>().firstOrNull()?.view?.findViewById<TextView>(R.id.assetTitleTextView)?.text?.toString() == "The Clockmaker" }
        shoot(main, "8-asset")
    }

    private fun shoot(activity: Activity, name: String) {
        val root = activity.window.decorView
        idle { true }
        root.layOutAsPhone()
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start/$name.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: ${activity.javaClass.simpleName} shown, picture ${out.absolutePath}")
    }
}
