package com.ixdezo.android_avocado

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaFragment
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupFragment
import com.ixdezo.android_avocado.feature.filter.FilterFragment
import com.ixdezo.android_avocado.feature.filter.FilterResultFragment
import com.ixdezo.android_avocado.feature.home.HomeFragment
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.pinProtection.AskPinCodeFragment
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity
import com.ixdezo.android_avocado.feature.subscription.purchase.complete.SubscriptionOrderResultFragment
import com.ixdezo.android_avocado.widget.AvocadoEditText
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Content groups and areas from the program's start, through home's own navigation, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class AreaFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    @Test
    fun theAllButtonOfAHomeRowOpensItsGroupPage() {
        val main = startMain(app)
        main.openHome(null)
        val home = { main.supportFragmentManager.all().filterIsInstance<HomeFragment>().firstOrNull() }
        idle { home()?.viewModel?.model?.areaElements.orEmpty().any { it.title == "Popular" } }
        // The "Popular" row (cg-popular: s-1, m-2): the user scrolls home down to it and taps its "all" button.
        val all = home()?.scrollTo { item ->
            item.takeIf { it.tree().any { v -> v is TextView && v.text.toString() == "Popular" } }
                ?.findViewById<View>(R.id.moreBtn)?.takeIf { it.isShown && it.hasOnClickListeners() }
        }
        all?.performClick() ?: throw AssertionError("no \"all\" button on the Popular row")

        val page = { main.supportFragmentManager.all().filterIsInstance<ContentGroupFragment>().firstOrNull()?.view }
        val titles = listOf("Harbour Street", "The Clockmaker")
        idle { page()?.texts().orEmpty().containsAll(titles) }
        val shown = page()?.texts().orEmpty()
        assertTrue("group page shows $shown; screens ${main.supportFragmentManager.all().map { it.javaClass.simpleName }}", shown.containsAll(titles))
    }

    @Test
    fun anAreaBannerOfHomeOpensItsAreaPage() {
        val main = startMain(app)
        val page = openMoviesArea(main)
        // The MOVIES area's row of all its movies (cg-movies; its cg-new row plays trailers, with no title): the user scrolls the area page down to it.
        val row = page.scrollTo { item -> item.tree().firstOrNull { it is TextView && it.text.toString() == "All movies" && it.isShown } }
        assertNotNull("no All movies row on the area page; it shows ${page.view?.texts()}", row)
    }

    @Test
    fun theTrailerRowOfAnAreaPageShowsItsPosters() {
        val main = startMain(app)
        val page = openMoviesArea(main)
        // The MOVIES area's cg-new row plays trailers; its carousel holds the row's movies (m-1, m-3), which are no live previews.
        val row = page.scrollTo { item -> item.findViewById<RecyclerView>(R.id.rvGroup)?.takeIf { it.isShown } } as RecyclerView?
            ?: throw AssertionError("no trailer row on the area page; it shows ${page.view?.texts()}")
        idle { row.also { it.layOutAsPhone() }.childCount > 0 }
        assertTrue("the trailer row holds ${row.adapter?.itemCount} posters", row.childCount > 0)
    }

    @Test
    fun theFilterOfAnAreaPageShowsTheAssetsOfTheChosenGenre() {
        val main = startMain(app)
        val area = openMoviesArea(main)
        // The area page's quick-filter row starts with its filter button.
        val button = area.scrollTo { item -> item.tree().firstOrNull { it.id == R.id.flfilterRoot && it.isShown && it.hasOnClickListeners() } }
        button?.performClick() ?: throw AssertionError("no filter button on the area page; it shows ${area.view?.texts()}")

        // The filter screen's Genre page (f-genre): the user taps "Drama", then shows the results.
        val filter = { main.supportFragmentManager.all().filterIsInstance<FilterFragment>().firstOrNull()?.view }
        val drama = { filter()?.let { it.layOutAsPhone(); it.tree() }.orEmpty().firstOrNull { it is TextView && it.text.toString() == "Drama" && it.isShown } }
        idle { drama() != null }
        val tapped = drama()?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.hasOnClickListeners() } }
        tapped?.performClick() ?: throw AssertionError("no Drama variant on the filter screen; it shows ${filter()?.texts()}")
        // The screen counts the chosen variants on its clear badge.
        idle { filter()?.findViewById<TextView>(R.id.filterClearBadge)?.let { it.isShown && it.text.toString() == "1" } == true }
        val results = main.tapTo<FilterResultFragment>(filter()!!.findViewById(R.id.filterShowResultButton))

        // The only Drama movie of the stand-in's catalogue (m-1), and not its Fantasy one (m-2).
        idle { results.view?.texts().orEmpty().contains("Northern Lights") }
        val shown = results.view?.texts().orEmpty()
        assertTrue("results page shows $shown; screens ${main.supportFragmentManager.all().map { it.javaClass.simpleName }}", "Northern Lights" in shown && "The Clockmaker" !in shown)
    }

    @Test
    fun aPinProtectedAreaAsksTheAccountsPinBeforeItsContent() {
        // The stand-in's MOVIES area, protected by the account's PIN for this test.
        val movies = app.server.catalogue.area("MOVIES") as ObjectNode
        movies.put("pinProtected", true)
        try {
            val main = startMain(app)
            main.signIn()
            openMoviesArea(main)
            val ask = { main.supportFragmentManager.all().filterIsInstance<AskPinCodeFragment>().firstOrNull { it.view != null } }
            idle { ask() != null }
            val screen = ask()?.requireView() ?: throw AssertionError("no PIN asked: ${main.supportFragmentManager.all().map { it.javaClass.simpleName }}")
            // The stand-in's account has the PIN 1111 (catalogue.json).
            screen.findViewById<AvocadoEditText>(R.id.enterPinCodeView).editText.setText("1111")
            screen.findViewById<View>(R.id.validateButtonView).tree().first { it is android.widget.Button }.performClick()
            // The server has the session's PIN checked, and the PIN screen gives way to the area page.
            idle { ask() == null }
            assertTrue(app.server.state.sessions.values.any { it.pinValidated })
            val screens = main.supportFragmentManager.all()
            assertTrue(screens.map { it.javaClass.simpleName }.toString(), ask() == null && screens.any { it is ContentAreaFragment && it.view != null })
        } finally {
            movies.remove("pinProtected")
        }
    }

    @Test
    fun aPromoBannersOrderOfAnAreaPageOpensTheOrderResultInSubscriptionActivity() {
        // For this test the stand-in's promo products also hold the Super Power order (its Light Start order under the super power
        // product's id), which is not the fixed promo order (Light Start): the signed-in viewer's area page shows its catfish banner.
        val superPower = "61278495e1540ac891dccb4e"
        @Suppress("UNCHECKED_CAST") val products = app.server.catalogue.products as MutableMap<String, JsonNode>
        products[superPower] = (products.getValue("5d83916cae54539f12d901ed") as ObjectNode).deepCopy().put("productId", superPower).put("productName", "Super Power")
        try {
            val main = startMain(app)
            main.signIn()
            val page = openMoviesArea(main)
            val connect = { page.view?.findViewById<View>(R.id.catfish_container)?.also { it.layOutAsPhone() }?.findViewById<View>(R.id.titleText)?.takeIf { it.isShown } }
            idle { connect() != null }
            // Its connect button hands the order to SubscriptionActivity's order result step (BasePromoUIHandler.handleOrderOrNothing).
            connect()?.performClick() ?: throw AssertionError("no promo catfish banner on the area page")
            var next: Intent? = null
            idle { shadowOf(main).nextStartedActivity?.also { next = it } != null }
            assertEquals(SubscriptionActivity::class.java.name, next?.component?.className)
            val flow = Robolectric.buildActivity(SubscriptionActivity::class.java, next).also { started += it }.setup().get()
            val result = { flow.supportFragmentManager.all().firstOrNull { it is SubscriptionOrderResultFragment && it.view != null } }
            idle { result() != null }
            assertTrue(flow.supportFragmentManager.all().map { it.javaClass.simpleName }.toString(), result() != null)
            // The step buys the banner's order itself: the server holds it, unpaid (billing stays unpaid), and the screen shows the promo's
            // success (the banner gives no title: a success's), whose button closes the flow.
            val button = { result()?.view?.findViewById<View>(R.id.errorActionView)?.takeIf { it.also { v -> v.layOutAsPhone() }.isShown } }
            idle { button() != null }
            assertEquals(listOf("PENDING"), app.server.state.orders.values.filter { it.productId == superPower }.map { it.status })
            assertEquals(listOf("Done", "Close"), result()?.view?.texts())
            button()?.performClick() ?: throw AssertionError("no result on the order result screen; it shows ${result()?.view?.texts()}")
            assertTrue(flow.isFinishing)
        } finally {
            products.remove(superPower)
        }
    }

    /** Opens home and taps its banner of the Movies content area; returns the area page. */
    private fun openMoviesArea(main: MainActivity): ContentAreaFragment {
        main.openHome(null)
        val home = { main.supportFragmentManager.all().filterIsInstance<HomeFragment>().firstOrNull() }
        idle { home()?.viewModel?.model?.areaElements.orEmpty().any { it.title == "Popular" } }
        // Home's banners of the other content areas: the user scrolls down to the "Movies" one and taps it.
        val banner = home()?.scrollTo { item ->
            item.tree().firstOrNull { it is TextView && it.text.toString() == "Movies" && it.isShown }
                ?.let { title -> generateSequence(title) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }
        }
        banner?.performClick() ?: throw AssertionError("no Movies banner on home")
        val page = { main.supportFragmentManager.all().filterIsInstance<ContentAreaFragment>().firstOrNull { it.view != null } }
        idle { page() != null }
        return page()!!
    }

    /** Scrolls this content page's list down, half a screen at a time as a viewer swipes it, until [find] finds a view in one of the items on screen. */
    private fun Fragment.scrollTo(find: (View) -> View?): View? {
        var found: View? = null
        idle {
            val list = view?.findViewById<RecyclerView>(R.id.recycler_view)
            list?.layOutAsPhone()
            found = list?.let { (0 until it.childCount).map(it::getChildAt) }.orEmpty().firstNotNullOfOrNull(find)
            // down half a screen at a time; from the end, back to the top (a row's content may have come in since it went by)
            if (found == null) list?.let { if (it.canScrollVertically(1)) it.scrollBy(0, it.height / 2) else it.scrollToPosition(0) }
            found != null
        }
        return found
    }
}
