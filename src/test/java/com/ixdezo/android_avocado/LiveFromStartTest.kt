package com.ixdezo.android_avocado

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.exoplayer2.Player
import com.google.android.material.tabs.TabLayout
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android_avocado.feature.auth.AuthFragment
import com.ixdezo.android_avocado.feature.live.model.DefaultProgramItemModel
import com.ixdezo.android_avocado.feature.live.ui.LiveFragment
import com.ixdezo.android_avocado.feature.live.ui.channel.ChannelPageFragment
import com.ixdezo.android_avocado.feature.live.ui.channel.ChannelPagedController
import com.ixdezo.android_avocado.feature.live.ui.epg.LiveEpgFragment
import com.ixdezo.android_avocado.feature.live.ui.epg.day.DayEpgPageFragment
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.pinProtection.AskPinCodeFragment
import com.ixdezo.android_avocado.widget.AvocadoEditText
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.oneplusone.deeplink.api.models.MenuType

/** Live TV from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class LiveFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    @Test
    fun theLiveTabShowsItsSectionsAndTheTvAreasChannelGroup() {
        val live = startMain(app).selectTab<LiveFragment>(MenuType.LIVE)
        // The channels and guide sections, and the channel group of the stand-in's TV area (cg-channels).
        val shown = listOf(app.getString(R.string.channels_additional_info), app.getString(R.string.player_show_info), "TV channels")
        idle { live.requireView().texts().containsAll(shown) }
        assertTrue(live.requireView().texts().toString(), live.requireView().texts().containsAll(shown))
    }

    @Test
    fun theChannelPageListsTheGroupsChannelsInOrder() {
        val rows = channelRows(startMain(app))
        // The channels of cg-channels by their numbers, as the rows show them one by one.
        val names = (0 until rows.adapter!!.itemCount).map { rowAt(rows, it).findViewById<TextView>(R.id.channelNameView).text.toString() }
        assertEquals(listOf("News 24", "Music Stage", "Sport Arena", "Kids Planet"), names)
    }

    @Test
    fun theLiveTabPlaysItsFirstChannel() {
        val main = startMain(app)
        channelRows(main)
        val live = main.supportFragmentManager.all().filterIsInstance<LiveFragment>().first()
        val media = { live.playerController.player?.currentMediaItem?.localConfiguration?.uri?.toString() }
        // The live stream the stand-in's play answer names for News 24 (ch-1), once its EPG has picked the programme on air.
        idle { media() != null }
        assertEquals(app.server.baseUrl + "media/hls/ch-1/index.m3u8", media())
    }

    @Test
    fun tappingAChannelRowPlaysItsStream() {
        val main = startMain(app)
        val rows = channelRows(main)
        val live = main.supportFragmentManager.all().filterIsInstance<LiveFragment>().first()
        val media = { live.playerController.player?.currentMediaItem?.localConfiguration?.uri?.toString() }
        idle { media() != null }
        // Kids Planet (ch-4), a free channel of the stand-in's catalogue.
        rowAt(rows, 3).performClick()
        idle { media()?.contains("ch-4") == true }
        assertEquals(app.server.baseUrl + "media/hls/ch-4/index.m3u8", media())
    }

    @Test
    fun theGuideShowsThePlayingChannelsProgrammes() {
        val main = startMain(app)
        main.selectTab<LiveFragment>(MenuType.LIVE)
        // The LIVE tab's screen that shows now, looked up at each step as a late start-up step may show the tab anew; its guide tab tapped while unselected.
        val live = { main.supportFragmentManager.all().filterIsInstance<LiveFragment>().lastOrNull { it.view != null } }
        // The programme on air in the stand-in's EPG for News 24 (ch-1), the channel the tab plays first, with its description: the day page scrolls to it.
        val onAir = { backend.Views(app.server, null).programAt(app.server.catalogue.asset("ch-1"), System.currentTimeMillis()).let { listOf(it.title, "${it.title} on News 24") } }
        // The guide once the tab plays its channel.
        idle { live()?.playerController?.player?.currentMediaItem != null }
        val shown = idle {
            live()?.view?.findViewById<TabLayout>(R.id.channelTabs)?.getTabAt(1)?.takeUnless { it.isSelected }?.view?.performClick()
            live()?.view?.texts().orEmpty().containsAll(onAir())
        }
        assertTrue("${live()?.view?.texts()}", shown)
        // A swipe of the day pager to another day: the guide keeps that day as its selected page.
        val guide = main.supportFragmentManager.all().filterIsInstance<LiveEpgFragment>().first { it.view != null }
        val pager = guide.requireView().findViewById<ViewPager2>(R.id.daysEpgViewPager)
        idle { guide.viewModel.selectedPage.value.let { it != null && it == pager.currentItem } }
        val day = (pager.currentItem + 1) % pager.adapter!!.itemCount
        pager.setCurrentItem(day, false)
        idle { guide.viewModel.selectedPage.value == day }
        assertEquals(day, guide.viewModel.selectedPage.value)
    }

    @Test
    fun tappingAPastProgrammePlaysItsCatchUp() {
        val main = startMain(app)
        main.selectTab<LiveFragment>(MenuType.LIVE)
        // The LIVE tab's screen that shows now: looked up at each step, as a late start-up step may show the tab anew.
        val live = { main.supportFragmentManager.all().filterIsInstance<LiveFragment>().lastOrNull { it.view != null } }
        val media = { live()?.playerController?.player?.currentMediaItem?.localConfiguration?.uri?.toString() }
        idle { media() != null }
        // The programme before the one on air in the stand-in's EPG for News 24 (ch-1, 7 days of catch-up), yesterday's last just after midnight.
        val views = backend.Views(app.server, null)
        val channel = app.server.catalogue.asset("ch-1")
        val past = views.programAt(channel, views.programAt(channel, System.currentTimeMillis()).start - 1)
        // The guide tab, then the past programme's day tab (labelled "... • dd.MM"), each tapped while the screen shows it unselected;
        // the pagers make their pages in frames, laid out as on a phone while they have no size. Then the day page's rows, by their programmes' starts.
        val tab = { bar: Int, pick: (TabLayout.Tab) -> Boolean -> live()?.view?.findViewById<TabLayout>(bar)?.let { b -> (0 until b.tabCount).mapNotNull(b::getTabAt).firstOrNull(pick) } }
        val pagers = { live()?.view?.tree().orEmpty().filterIsInstance<ViewPager2>().toList() }
        val starts = { rows: RecyclerView -> (0 until (rows.adapter?.itemCount ?: 0)).map { ((rows.adapter as EpoxyControllerAdapter).getModelAtPosition(it) as DefaultProgramItemModel).program.startTime } }
        val page = { main.supportFragmentManager.all().filterIsInstance<DayEpgPageFragment>().mapNotNull { it.view?.findViewById<RecyclerView>(R.id.epgList) }.firstOrNull { it.isShown && past.start in starts(it) } }
        val shown = idle {
            listOfNotNull(tab(R.id.channelTabs) { it.position == 1 }, tab(R.id.daysTabs) { it.text?.endsWith(SimpleDateFormat("dd.MM").format(past.start)) == true })
                .filterNot { it.isSelected }.forEach { it.view.performClick() }
            pagers().filter { it.width == 0 && it.isShown }.forEach { it.layOutAsPhone() }
            page() != null
        }
        assertTrue("no day page lists ${past.title}: ${pagers().map { "${it.width}x${it.height} at ${it.currentItem}" }}, ${main.supportFragmentManager.all().map { it.javaClass.simpleName }}", shown)
        val rows = page()!!
        rowAt(rows, starts(rows).indexOf(past.start)).findViewById<View>(R.id.programContainerView).performClick()
        idle { media() == views.stream(past.id) }
        assertEquals(views.stream(past.id), media())
    }

    @Test
    fun theLiveTabPlaysItsFirstChannelToASignedInViewer() {
        val main = startMain(app)
        main.signIn()
        channelRows(main)
        val live = { main.supportFragmentManager.all().filterIsInstance<LiveFragment>().lastOrNull { it.view != null } }
        val media = { live()?.playerController?.player?.currentMediaItem?.localConfiguration?.uri?.toString() }
        // News 24 (ch-1), free, which the signed-in account may watch: the stand-in's play answer for the session.
        idle { media() != null }
        assertEquals(app.server.baseUrl + "media/hls/ch-1/index.m3u8", media())
    }

    @Test
    fun aPinProtectedChannelAsksTheAccountsPin() {
        // News 24 (ch-1), the channel the tab plays first, protected by the account's PIN for this test.
        val channel = app.server.catalogue.asset("ch-1") as ObjectNode
        channel.put("pinProtected", true)
        try {
            val main = startMain(app)
            // A signed-in viewer, whose account holds the PIN.
            main.signIn()
            main.selectTab<LiveFragment>(MenuType.LIVE)
            val live = { main.supportFragmentManager.all().filterIsInstance<LiveFragment>().lastOrNull { it.view != null } }
            val ask = { main.supportFragmentManager.all().filterIsInstance<AskPinCodeFragment>().firstOrNull { it.view != null } }
            // The stand-in refuses the play until the PIN is checked: the player's stub asks for it, and its button opens the PIN screen.
            val text = app.getString(R.string.live_pin_code_error_button)
            val button = { main.window.decorView.tree().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text == text } }
            idle { button() != null }
            button()?.performClick() ?: throw AssertionError("no PIN stub: ${live()?.view?.texts()}")
            idle { ask() != null }
            // The stand-in's account has the PIN 1111 (catalogue.json).
            ask()!!.requireView().findViewById<AvocadoEditText>(R.id.enterPinCodeView).editText.setText("1111")
            ask()!!.requireView().findViewById<View>(R.id.validateButtonView).tree().first { it is android.widget.Button }.performClick()
            // The server has the session's PIN checked, and the PIN screen gives way to the channel.
            idle { ask() == null }
            assertTrue(app.server.state.sessions.values.any { it.pinValidated } && ask() == null && live() != null)
            // The channel then plays the stand-in's stream.
            val media = { live()?.playerController?.player?.currentMediaItem?.localConfiguration?.uri?.toString() }
            idle { media() != null }
            assertEquals(app.server.baseUrl + "media/hls/ch-1/index.m3u8", media())
        } finally {
            channel.remove("pinProtected")
        }
    }

    @Test
    fun aSignedOutViewersPaidChannelShowsTheSignInStubOverAStoppedPlayer() {
        val main = startMain(app)
        val rows = channelRows(main)
        val live = { main.supportFragmentManager.all().filterIsInstance<LiveFragment>().lastOrNull { it.view != null } }
        val player = { live()?.playerController?.player }
        // News 24 (ch-1), free, plays first.
        idle { player()?.currentMediaItem != null }
        val signIn = app.getString(R.string.login_auth_login_by)
        val stub = { main.window.decorView.tree().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == signIn } }
        // Music Stage (ch-2) and Sport Arena (ch-3) are paid: each shows the stub asking to sign in, under its own title, and the player has stopped News 24.
        for ((position, title) in listOf(1 to "Music Stage", 2 to "Sport Arena")) {
            rowAt(rows, position).performClick()
            val shown = { stub() != null && title in live()?.view?.texts().orEmpty() && player()?.playbackState == Player.STATE_IDLE }
            idle { shown() }
            assertTrue("${live()?.view?.texts()}, playing ${player()?.currentMediaItem?.localConfiguration?.uri}", shown())
        }
        // The stub's button opens the sign-in, which keeps its encrypted preferences' key in the key store.
        java.security.Security.removeProvider(AuthFromStartTest.InMemoryKeyStore.NAME)
        java.security.Security.addProvider(AuthFromStartTest.InMemoryKeyStore())
        stub()!!.performClick()
        idle { main.supportFragmentManager.all().any { it is AuthFragment && it.view != null } }
        assertTrue(main.supportFragmentManager.all().map { it.javaClass.simpleName }.toString(), main.supportFragmentManager.all().any { it is AuthFragment && it.view != null })
    }

    @Test
    fun aChannelRowOfAGroupWithoutFavoritesOffersNoFavoriteButton() {
        // The rows of a group where favourites are off (ChannelPageFragment: a PIN-protected group), as its controller builds them.
        val events = MutableLiveData<ActionEvent>()
        val rows = ChannelPagedController(false).apply { isFavoritesEnabled = false; eventLiveDataRef = WeakReference(events) }
        val news = LivePreview("ch-1", ContentGroup.PosterType.HORIZONTAL, IxveTix.ContentType.LIVE_CHANNEL, "News 24", "", "", IxveTix.PurchaseState.AVAILABLE, "")
        val model = rows.buildItemModel(0, news)
        val adapter = object : EpoxyController() { override fun buildModels() = add(model) }.apply { requestModelBuild() }.adapter
        val row = adapter.onCreateViewHolder(FrameLayout(app), adapter.getItemViewType(0)).also { adapter.onBindViewHolder(it, 0) }.itemView
        val favorite = row.findViewById<View>(R.id.favoriteIcon)
        favorite.performClick()
        assertEquals(View.GONE, favorite.visibility)
        assertNull(events.value)
    }

    /** The LIVE tab's channel list once its rows are loaded. */
    private fun channelRows(main: MainActivity): RecyclerView {
        main.selectTab<LiveFragment>(MenuType.LIVE)
        val rows = { main.supportFragmentManager.all().filterIsInstance<ChannelPageFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        idle { (rows()?.adapter?.itemCount ?: 0) >= 4 }
        return rows()!!
    }

    /** The row at [position], scrolled to as a viewer swipes the list. */
    private fun rowAt(rows: RecyclerView, position: Int) = rows.run {
        scrollToPosition(position)
        layOutAsPhone()
        findViewHolderForAdapterPosition(position)!!.itemView
    }
}
