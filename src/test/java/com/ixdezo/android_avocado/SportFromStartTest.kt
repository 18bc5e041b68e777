package com.ixdezo.android_avocado

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioFragment
import com.ixdezo.android_avocado.feature.contentgroup.spans.ContentGroupSpanConfig
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.PeltaVioEventsForTypeFragment
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.DateUiModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.model.DateModel_
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.model.SportEventListDecorator
import com.ixdezo.android_avocado.feature.live.ui.LiveFragment
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.sport.event.EventDetailsFragment
import backend.Order
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** The match centre from the program's start: its web link (the id the program names is the stand-in's Sport area). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class SportFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    @Test
    fun theMatchCentreShowsTheEventsAndAnEventOpensItsDetails() {
        val main = startMain(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://tv.provider.example/schedule/Match_Center")))
        // The Sport area's MATCH_CENTER group (cg-events) is the centre's tab, whose page lists its events.
        val page = { main.supportFragmentManager.all().filterIsInstance<PeltaVioEventsForTypeFragment>().firstOrNull()?.view }
        // Lays the page out before each search, because the list fills in later. isShown drops
        // text views that sit under a hidden ancestor.
        val event = { page()?.let { it.layOutAsPhone(); it.tree() }.orEmpty().firstOrNull { it is TextView && it.text.toString() == "Dnipro vs Karpaty" && it.isShown } }
        idle { event() != null }
        // Used only to name the open screens in the failure message.
        val screens = { main.supportFragmentManager.all().map { it.javaClass.simpleName } }
        // Read once, after the event has appeared, so the centre's own texts have had time to
        // load.
        val centre = main.supportFragmentManager.all().filterIsInstance<PeltaVioFragment>().firstOrNull()?.view?.texts().orEmpty()
        assertTrue("match centre shows $centre / ${page()?.texts()}; screens ${screens()}", "Matches" in centre && event() != null)

        // The title must then reach the details screen's texts.
        val details = openDetails(main, event()!!)
        idle { details.view?.texts().orEmpty().contains("Dnipro vs Karpaty") }
        assertTrue("event details show ${details.view?.texts()}", details.view?.texts().orEmpty().contains("Dnipro vs Karpaty"))
    }

    @Test
    fun anEventsDetailsShowItsDescription() {
        val main = startMain(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://tv.provider.example/schedule/Match_Center")))
        val page = { main.supportFragmentManager.all().filterIsInstance<PeltaVioEventsForTypeFragment>().firstOrNull()?.view }
        // The same lookup as in the first test, repeated here.
        val event = { page()?.let { it.layOutAsPhone(); it.tree() }.orEmpty().firstOrNull { it is TextView && it.text.toString() == "Dnipro vs Karpaty" && it.isShown } }
        idle { event() != null }
        // The stand-in describes ev-1 by its name and place.
        val summary = "Dnipro vs Karpaty, Kyiv, Olympic Stadium"
        val details = openDetails(main, event()!!)
        // Polls until the details show the full summary, which loads after the screen opens.
        idle { summary in details.view?.texts().orEmpty() }
        assertTrue("event details show ${details.view?.texts()}", summary in details.view?.texts().orEmpty())
    }

    @Test
    fun theMatchCentreHeadsTomorrowsEventWithTomorrow() {
        val main = startMain(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://tv.provider.example/schedule/Match_Center")))
        // ev-2 (Kyiv Open: Final) starts a day after the stand-in's start, so its date header names tomorrow.
        val page = { main.supportFragmentManager.all().filterIsInstance<PeltaVioEventsForTypeFragment>().firstOrNull()?.view }
        // The bullet character marks which texts are date headers; every other text on the page is
        // left out.
        val headers = { page()?.let { it.layOutAsPhone(); it.texts() }.orEmpty().filter { "\u2022" in it } }
        val tomorrow = app.getString(R.string.tomorrow)
        // startsWith lets the header carry more after the localized word for tomorrow.
        idle { headers().any { it.startsWith(tomorrow) } }
        assertTrue("date headers ${headers()}", headers().any { it.startsWith(tomorrow) })
    }

    @Test
    fun aMatchCentreWithNoGroupsOpensEmptyRatherThanFailing() {
        // The stand-in's Sport area, without its groups for this test.
        val sport = app.server.catalogue.area("SPORT") as ObjectNode
        // Keeps the removed node so the finally block can put the same groups back.
        val groups = sport.remove("groups")
        try {
            val main = startMain(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://tv.provider.example/schedule/Match_Center")))
            val centre = { main.supportFragmentManager.all().filterIsInstance<PeltaVioFragment>().firstOrNull() }
            // Passes once the centre publishes a content area, which shows that loading it without
            // groups did not stop on the way.
            idle { centre()?.viewModel?.getContentAreaLiveData()?.value != null }
            assertNotNull("the match centre got no area; screens ${main.supportFragmentManager.all().map { it.javaClass.simpleName }}", centre()?.viewModel?.getContentAreaLiveData()?.value)
        } finally {
            sport.set<ObjectNode>("groups", groups)
        }
    }

    @Test
    fun aPageOfOneItemWithoutAnEventDateKeepsIt() {
        // The server's page may hold a date row alone; the decorator keeps it in the list.
        val row = DateModel_().id("date").uiModel(DateUiModel(Date()))
        // Runs the decorator on a list holding only the date row.
        val models = SportEventListDecorator().decorate(listOf(row), ContentGroupSpanConfig(2, emptyList(), 2))
        // The row must come back first, which shows the decorator did not drop a lone date row.
        assertEquals(row, models.first())
    }

    private fun openDetails(main: MainActivity, event: View): EventDetailsFragment {
        // Walks up the parent chain from the text view until the parent is no longer a View, and
        // takes the first view with a click listener.
        val tapped = generateSequence(event) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
        // Throwing AssertionError makes a missing tap target read as a test failure.
        return main.tapTo<EventDetailsFragment>(tapped ?: throw AssertionError("the event card takes no tap"))
    }

    @Test
    fun anEventsPlayButtonPlaysItsChannel() {
        val main = startMain(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://tv.provider.example/schedule/Match_Center")))
        // Signs in after the link has opened the centre.
        main.signIn()
        // The signed-in account pays for svod-sport, the package of ev-1 (Dnipro vs Karpaty, live on Sport Arena, ch-3).
        val state = app.server.state
        // first throws if no account has this login.
        val account = state.accounts.values.first { it.login == "100200300" }
        val order = Order(state.newId("ord"), account.id, "svod-sport", null, null, null, 149.0, System.currentTimeMillis(), false)
        // The order is stored under its id before markOrderPaid is called with that id.
        state.orders[order.id] = order
        state.markOrderPaid(order.id)
        val page = { main.supportFragmentManager.all().filterIsInstance<PeltaVioEventsForTypeFragment>().firstOrNull()?.view }
        val event = { page()?.let { it.layOutAsPhone(); it.tree() }.orEmpty().firstOrNull { it is TextView && it.text.toString() == "Dnipro vs Karpaty" && it.isShown } }
        idle { event() != null }
        val details = openDetails(main, event()!!)
        // Waits until the event reads as purchased, so the play button acts on a bought event.
        idle { details.viewModel.eventLiveData.value?.isPurchased == true }
        details.requireView().findViewById<View>(R.id.btn_show_event).performClick()
        // The live tab plays the channel's stream, as the stand-in's play answer names it.
        val media = { main.supportFragmentManager.all().filterIsInstance<LiveFragment>().lastOrNull { it.view != null }
            ?.playerController?.player?.currentMediaItem?.localConfiguration?.uri?.toString() }
        // lastOrNull takes the most recently added live screen that has a view.
        idle { media()?.contains("ch-3") == true }
        // The exact URL is the server's base URL followed by the channel path. For example, a base
        // of B gives B + media/hls/ch-3/index.m3u8.
        assertEquals(app.server.baseUrl + "media/hls/ch-3/index.m3u8", media())
    }
}
