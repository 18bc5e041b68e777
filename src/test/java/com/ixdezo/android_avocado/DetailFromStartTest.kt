package com.ixdezo.android_avocado

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragment
import com.ixdezo.android_avocado.feature.assetdetail.assetDescriptionScreen.AssetDescriptionFragment
import com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.castAndCrew.CastAndCrewListFragment
import com.ixdezo.android_avocado.feature.assetdetail.player.VodPlayerFragment
import com.ixdezo.android_avocado.feature.assetdetail.vod.VodPlayerActivity
import com.ixdezo.android_avocado.feature.auth.AuthFragment
import com.ixdezo.android_avocado.feature.crew.CastAndCrewFragment
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.myvideo.MyVideoFragment
import com.ixdezo.android_avocado.feature.pinProtection.AskPinCodeFragment
import com.ixdezo.android_avocado.widget.AvocadoEditText
import com.fasterxml.jackson.databind.node.ObjectNode
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.security.Security
import tv.oneplusone.deeplink.api.models.MenuType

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
        // The tile is the cast model's own layout, with the selection marks its holder looks up.
        assertTrue((member!!.parent as View).findViewById<View>(R.id.posterSelectionOverlay) != null)
        val page = main.tapTo<CastAndCrewFragment>(member!!)
        idle { page.view?.texts().orEmpty().contains("The Clockmaker") }
        val texts = page.view?.texts().orEmpty()
        assertTrue(texts.toString(), texts.containsAll(listOf("Mark Hale", "The Clockmaker")))
    }

    /** The page of [id], by its web link (the page loads whatever the id names), once its play button takes a tap. */
    private fun openPage(id: String): Pair<MainActivity, View> {
        val main = startMain(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://tv.provider.example/?contenttype=movie&contentid=$id")))
        var page: View? = null
        idle {
            page = main.supportFragmentManager.all().filterIsInstance<AssetDetailFragment>().firstOrNull()?.view
                ?.takeIf { it.findViewById<View>(R.id.play_media_button).hasOnClickListeners() }
            page != null
        }
        return main to (page ?: throw AssertionError("no asset page: ${main.supportFragmentManager.all().map { it.javaClass.simpleName }}"))
    }

    @Test
    fun aPaidFilmLeadsASignedOutViewerToTheSignInAndASignedInOneToItsPurchase() {
        // m-1 (Northern Lights) is in the svod-basic package, which no one has bought.
        Security.removeProvider(AuthFromStartTest.InMemoryKeyStore.NAME)
        Security.addProvider(AuthFromStartTest.InMemoryKeyStore())
        val (main, page) = openPage("m-1")
        main.tapTo<AuthFragment>(page.findViewById(R.id.play_media_button))
        assertEquals(null, shadowOf(main).peekNextStartedActivity())

        // Earlier tests of the run may have paid m-1's package for the account: those orders wait while this one runs.
        val products = app.server.catalogue.strings(app.server.catalogue.asset("m-1"), "products")
        val paidBefore = app.server.state.orders.values.filter { it.productId in products && it.status == "SUCCESS" }
        paidBefore.forEach { it.status = "PENDING" }
        try {
            startMain(app).signIn()
            val (signedIn, paid) = openPage("m-1")
            paid.findViewById<View>(R.id.play_media_button).performClick()
            val opened = shadowOf(signedIn).nextStartedActivity
            assertEquals(SubscriptionActivity::class.java.name, opened?.component?.className)
            assertEquals("m-1", opened?.getStringExtra("orderId"))
        } finally {
            paidBefore.forEach { it.status = "SUCCESS" }
        }
    }

    @Test
    fun aSeriesShowsItsSeasonsAndAnEpisodePlays() {
        // s-2 (Robot Garden) is free: its season 1 holds Seeds and Rain.
        val (main, page) = openPage("s-2")
        var episode: View? = null
        idle {
            page.layOutAsPhone()
            episode = page.findViewById<View>(R.id.seasonsFragmentContainer).tree()
                .firstOrNull { it is TextView && it.text.toString() == "Rain" && it.isShown }
            episode != null
        }
        generateSequence(episode) { it.parent as? View }.firstNotNullOf { row -> row.tree().firstOrNull { it.hasOnClickListeners() } }.performClick()
        idle { shadowOf(main).peekNextStartedActivity() != null }
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(VodPlayerActivity::class.java.name, opened?.component?.className)
        assertEquals(listOf("s-2", "e-r-2"), listOf(opened?.getStringExtra("assetId"), opened?.getStringExtra("episodeId")))

        // Back from the full description, on the page's new view, a tapped episode still plays.
        main.tapTo<AssetDescriptionFragment>(page.findViewById(R.id.assetSummaryTextView))
        main.onBackPressedDispatcher.onBackPressed()
        idle {
            val again = main.supportFragmentManager.all().filterIsInstance<AssetDetailFragment>().firstOrNull()?.view?.takeIf { it !== page }
            episode = again?.also { it.layOutAsPhone() }?.findViewById<View>(R.id.seasonsFragmentContainer)?.tree()
                ?.firstOrNull { it is TextView && it.text.toString() == "Rain" && it.isShown }
            episode != null
        }
        generateSequence(episode) { it.parent as? View }.firstNotNullOf { row -> row.tree().firstOrNull { it.hasOnClickListeners() } }.performClick()
        idle { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals("e-r-2", shadowOf(main).nextStartedActivity?.getStringExtra("episodeId"))
    }

    @Test
    fun aLikeReachesTheServerAndItsCountShows() {
        startMain(app).signIn()
        val (_, page) = openPage("m-2")
        val count = page.findViewById<TextView>(R.id.likeCountView)
        // The stand-in's 80 likes of m-2; the like is counted at once, and by the server.
        idle { count.text.toString() == "80" }
        page.findViewById<View>(R.id.likeViewContainer).performClick()
        idle { count.text.toString() == "81" && app.server.state.accounts.values.any { acc -> acc.profiles.any { it.reactions["m-2"] == 1 } } }
        assertEquals("81", count.text.toString())
        assertTrue(app.server.state.accounts.values.any { acc -> acc.profiles.any { it.reactions["m-2"] == 1 } })
    }

    @Test
    fun theWatchListButtonAddsTheAssetToMyVideosGroup() {
        // The watch lists start without m-2, whatever earlier tests of the run put in them.
        app.server.state.accounts.values.forEach { acc -> acc.profiles.forEach { it.watchlist.remove("m-2") } }
        startMain(app).signIn()
        val (main, page) = openPage("m-2")
        page.findViewById<View>(R.id.watchListView).performClick()
        // The server has it, and the page's button shows it once the app's WatchListEvent is back.
        idle { app.server.state.accounts.values.any { acc -> acc.profiles.any { "m-2" in it.watchlist } } && page.findViewById<View>(R.id.watchListView).isSelected }
        assertTrue(page.findViewById<View>(R.id.watchListView).isSelected)
        val myVideo = main.selectTab<MyVideoFragment>(MenuType.MyVideo).requireView()
        val tabs = myVideo.findViewById<TabLayout>(R.id.contentGroupTabs)
        val watchLater = { (0 until tabs.tabCount).mapNotNull(tabs::getTabAt).firstOrNull { it.text == "Watch later" } }
        idle { watchLater() != null }
        watchLater()!!.select()
        idle { myVideo.also { it.layOutAsPhone() }.texts().contains("The Clockmaker") }
        assertTrue(myVideo.texts().toString(), myVideo.texts().contains("The Clockmaker"))
    }

    @Test
    fun theWatchListButtonOfAListedAssetTakesItOffTheServersList() {
        app.server.state.accounts.values.forEach { acc -> acc.profiles.forEach { it.watchlist.add("m-2") } }
        startMain(app).signIn()
        val button = openPage("m-2").second.findViewById<View>(R.id.watchListView)
        // Every profile lists m-2; the tap takes it off the signed-in profile's list.
        val listed = { app.server.state.accounts.values.sumOf { acc -> acc.profiles.count { "m-2" in it.watchlist } } }
        val before = listed()
        idle { button.isSelected }
        button.performClick()
        idle { listed() == before - 1 && !button.isSelected }
        assertTrue(listed() == before - 1 && !button.isSelected)
    }

    @Test
    fun aPinProtectedFilmAsksThePinAndAWrongOneIsRefused() {
        // m-2, protected by the account's PIN (1111, catalogue.json) for this test.
        val film = app.server.catalogue.asset("m-2") as ObjectNode
        film.put("pinProtected", true)
        // No session of the run has a validated PIN when this test starts.
        app.server.state.sessions.values.forEach { it.pinValidated = false }
        try {
            startMain(app).signIn()
            val (main, page) = openPage("m-2")
            val ask = main.tapTo<AskPinCodeFragment>(page.findViewById(R.id.play_media_button)).requireView()
            ask.findViewById<AvocadoEditText>(R.id.enterPinCodeView).editText.setText("9999")
            ask.findViewById<View>(R.id.validateButtonView).tree().first { it is Button }.performClick()
            // The PIN screen says the PIN is wrong and stays, the server has validated no PIN and no player starts.
            val wrong = app.getString(R.string.pin_code_incorrect_text)
            idle { wrong in ask.texts() }
            assertTrue(ask.texts().toString(), wrong in ask.texts() && main.supportFragmentManager.all().any { it is AskPinCodeFragment && it.view != null })
            assertTrue(app.server.state.sessions.values.none { it.pinValidated })
            assertEquals(null, shadowOf(main).peekNextStartedActivity())
        } finally {
            film.remove("pinProtected")
        }
    }

    @Test
    fun theSummaryOpensTheFullDescriptionAndItsCrewTheirPage() {
        // m-2 (The Clockmaker): its plot, and Iryna Koval (c-3), its director.
        val (main, page) = openPage("m-2")
        idle { page.findViewById<TextView>(R.id.assetSummaryTextView).hasOnClickListeners() }
        val description = main.tapTo<AssetDescriptionFragment>(page.findViewById(R.id.assetSummaryTextView)).requireView()
        val director = { description.also { it.layOutAsPhone() }.tree().firstOrNull { it is TextView && it.text.toString() == "Iryna Koval" } }
        idle { director() != null }
        val texts = description.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("The Clockmaker", "A clockmaker repairs time itself, one gear at a time.", "Iryna Koval")))
        // The poster of the row that names her.
        val tapped = description.tree().first { it.hasOnClickListeners() && it.parent.let { row ->
            row is View && row.tree().any { text -> text is TextView && text.text.toString() == "Iryna Koval" } } }
        val crew = main.tapTo<CastAndCrewFragment>(tapped)
        // Her page, with her filmography's first film, Northern Lights (m-1).
        idle { crew.view?.texts().orEmpty().containsAll(listOf("Iryna Koval", "Northern Lights")) }
        assertTrue(crew.view?.texts().toString(), crew.view?.texts().orEmpty().containsAll(listOf("Iryna Koval", "Northern Lights")))
    }

    @Test
    fun aRelatedPosterOpensThatAssetsPage() {
        // m-1 (Northern Lights, a drama): the stand-in relates Harbour Street (s-1), a drama too.
        val (main, page) = openPage("m-1")
        val tabs = page.findViewById<TabLayout>(R.id.assetsGroupsTabs)
        val related = { (0 until tabs.tabCount).mapNotNull(tabs::getTabAt).firstOrNull { it.text == app.getString(R.string.assets_details_related_tab) } }
        idle { related() != null }
        related()!!.view.performClick()
        var title: View? = null
        idle {
            title = page.also { it.layOutAsPhone() }.findViewById<View>(R.id.contentGroupsContainer).tree()
                .firstOrNull { it is TextView && it.text.toString() == "Harbour Street" && it.isShown }
            title != null
        }
        generateSequence(title) { it.parent as? View }.firstNotNullOf { card -> card.tree().firstOrNull { it.hasOnClickListeners() } }.performClick()
        var opened: AssetDetailFragment? = null
        idle { main.supportFragmentManager.all().filterIsInstance<AssetDetailFragment>().firstOrNull { it.args.assetId == "s-1" && it.view != null }?.also { opened = it } != null }
        idle { opened!!.viewModel.assetData.value != null }
        assertEquals("Harbour Street", opened!!.viewModel.assetData.value?.title)
    }

    @Test
    fun theTrailerOfAFilmPlaysOnItsPage() {
        // m-2 (The Clockmaker) has a trailer: the page plays the stream the stand-in's trailer answer names.
        val (main, _) = openPage("m-2")
        val detail = main.supportFragmentManager.all().filterIsInstance<AssetDetailFragment>().first()
        var media: String? = null
        idle { detail.exoPlayerController.player?.currentMediaItem?.localConfiguration?.uri?.toString()?.also { media = it } != null }
        assertEquals(app.server.baseUrl + "media/hls/m-2~trailer/index.m3u8", media)
    }

    @Test
    fun thePageShowsTheAssetsRatingAndAgeRating() {
        // m-2 (The Clockmaker): rated 8.1 on IMDb, for viewers of 16 and over (the server says 16, the app adds the "+").
        val (_, page) = openPage("m-2")
        idle { page.findViewById<TextView>(R.id.assetAgeRating).text.isNotEmpty() }
        assertEquals("16+", page.findViewById<TextView>(R.id.assetAgeRating).text.toString())
        assertTrue(page.findViewById<TextView>(R.id.ratingValue).text.toString().contains("8.1"))
    }

    @Test
    fun aSignedInViewerSeesThePromoCatfishBannerOnAnAssetPage() {
        // The stand-in's profile is Active and its promo products hold the Light Start order: the page shows its banner.
        startMain(app).signIn()
        val (_, page) = openPage("m-2")
        val catfish = page.findViewById<android.view.ViewGroup>(R.id.catfish_container)
        val shown = { catfish.tree().filter { it !is android.widget.LinearLayout && it !== catfish }.any { view ->
            generateSequence(view) { it.parent as? View }.takeWhile { it !== catfish }.all { it.visibility == View.VISIBLE } } }
        idle { shown() }
        assertTrue(shown())
    }
}
