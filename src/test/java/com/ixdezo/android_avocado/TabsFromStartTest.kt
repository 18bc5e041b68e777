package com.ixdezo.android_avocado

import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.menu.MenuAreaFragment
import com.ixdezo.android_avocado.feature.myvideo.MyVideoFragment
import com.ixdezo.android_avocado.feature.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.oneplusone.deeplink.api.models.MenuType

/** The main screen's bottom tabs from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class TabsFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    @Test
    fun searchShowsThePredictiveResultsOfTheQuery() {
        val search = startMain(app).selectTab<SearchFragment>(MenuType.SEARCH)
        // Before a query: the popular titles (the profile's fallback popular group of the catalogue: s-1, m-2).
        idle { search.requireView().also { it.layOutAsPhone() }.texts().contains("Harbour Street") }
        assertTrue(search.requireView().texts().toString(), "Harbour Street" in search.requireView().texts())
        search.requireView().findViewById<EditText>(R.id.searchView).setText("clock")
        idle { "The Clockmaker" in search.requireView().texts() }
        assertTrue(search.requireView().texts().toString(), "The Clockmaker" in search.requireView().texts())
    }

    @Test
    fun theProfileMenuShowsItsItems() {
        val menu = startMain(app).selectTab<MenuAreaFragment>(MenuType.PROFILE).requireView()
        // The start signs no one in: the menu offers signing in, and the settings, support, terms and about pages.
        val items = listOf(R.id.logInButtonView, R.id.settingsButtonView, R.id.supportButtonView, R.id.tosButtonView, R.id.aboutUsButtonView)
        idle { menu.texts().isNotEmpty() && items.all { menu.findViewById<View>(it).isShown } }
        items.forEach { assertTrue(app.resources.getResourceEntryName(it), menu.findViewById<View>(it).isShown) }
        assertTrue(!menu.findViewById<View>(R.id.logOutButtonView).isShown)
    }

    @Test
    fun myVideoShowsTheSignedInUsersGroups() {
        val main = startMain(app)
        // The viewer signs in with the app's own sign-in (login and password of the stand-in's account).
        main.signIn()
        val tabs = main.selectTab<MyVideoFragment>(MenuType.MyVideo).requireView().findViewById<TabLayout>(R.id.contentGroupTabs)
        val titles = { (0 until tabs.tabCount).map { tabs.getTabAt(it)?.text.toString() } }
        // The groups of the stand-in's My Video area for a signed-in viewer, in its order, with the downloads tab after the first.
        val groups = listOf("Continue watching", "Recently watched", "Watch later", "Favourite channels", "Purchased")
        idle { titles().containsAll(groups) }
        assertEquals(titles().toString(), groups, titles().filter { it in groups })
        assertEquals(app.getString(R.string.downloads_title), titles()[1])
    }
}
