package com.ixdezo.android_avocado

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragment
import com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.castAndCrew.CastAndCrewListFragment
import com.ixdezo.android_avocado.feature.assetdetail.player.VodPlayerFragment
import com.ixdezo.android_avocado.feature.assetdetail.vod.VodPlayerActivity
import com.ixdezo.android_avocado.feature.crew.CastAndCrewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The asset page's jobs from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class DetailFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    @Test
    fun thePlayButtonOfAnAssetPageStartsThePlayerOnTheAssetsStream() {
        // The stand-in's free movie m-2 (The Clockmaker), which a viewer who has not signed in may play, by its web link.
        val main = startMain(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://tv.provider.example/?contenttype=movie&contentid=m-2")))
        var play: Button? = null
        idle {
            main.supportFragmentManager.all().filterIsInstance<AssetDetailFragment>().firstOrNull()?.view
                ?.findViewById<Button>(R.id.play_media_button)?.takeIf { it.hasOnClickListeners() }?.also { play = it } != null
        }
        assertEquals(app.getString(R.string.play_button_label_play), play?.text?.toString())
        play!!.performClick()

        val opened = shadowOf(main).nextStartedActivity
        assertEquals(VodPlayerActivity::class.java.name, opened?.component?.className)
        val player = Robolectric.buildActivity(VodPlayerActivity::class.java, opened).also { started += it }.setup().get()
        var media: String? = null
        idle {
            player.supportFragmentManager.all().filterIsInstance<VodPlayerFragment>().firstOrNull()
                ?.playerController?.player?.currentMediaItem?.localConfiguration?.uri?.toString()?.also { media = it } != null
        }
        // The stream the stand-in's play answer names for m-2.
        assertEquals(ShadowToast.getTextOfLatestToast(), app.server.baseUrl + "media/hls/m-2/index.m3u8", media)
        // No cast device here (the cast framework finds no Play services module): the player's cast control stays hidden.
        assertEquals(View.GONE, player.findViewById<View>(R.id.exo_custom_chromecast).visibility)
    }

    @Test
    fun aMemberOfTheCastTabOpensTheirPageWithTheirFilms() {
        // m-2 (The Clockmaker): the stand-in's Mark Hale (c-4) acts in it.
        val main = startMain(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://tv.provider.example/?contenttype=movie&contentid=m-2")))
        var tab: View? = null
        idle {
            val tabs = main.supportFragmentManager.all().filterIsInstance<AssetDetailFragment>().firstOrNull()?.view?.findViewById<TabLayout>(R.id.assetsGroupsTabs)
            tab = tabs?.let { (0 until it.tabCount).mapNotNull(it::getTabAt) }?.firstOrNull { it.text == app.getString(R.string.assets_details_crew_tab) }?.view
            tab != null
        }
        (tab ?: throw AssertionError(main.supportFragmentManager.all().map { it.javaClass.simpleName }.toString())).performClick()
        var member: View? = null
        idle {
            val cast = main.supportFragmentManager.all().filterIsInstance<CastAndCrewListFragment>().firstOrNull()?.view
            member = cast?.also { it.layOutAsPhone() }?.tree()?.firstOrNull { it.hasOnClickListeners() && it.parent.let { row ->
                row is View && row.tree().any { text -> text is TextView && text.text.toString() == "Mark Hale" } } }
            member != null
        }
        val page = main.tapTo<CastAndCrewFragment>(member!!)
        idle { page.view?.texts().orEmpty().contains("The Clockmaker") }
        val texts = page.view?.texts().orEmpty()
        assertTrue(texts.toString(), texts.containsAll(listOf("Mark Hale", "The Clockmaker")))
    }
}
