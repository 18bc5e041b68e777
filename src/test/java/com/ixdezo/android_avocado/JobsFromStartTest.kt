/*
 * Starts the main screen, opens home and waits until its view model lists a row titled "Popular".
 * It then scrolls the home list half a screen at a time until that row is laid out, and taps the
 * first clickable view in the first non-empty nested list of that row. Finally it waits for the
 * asset page's title and asserts it reads "Harbour Street".
 */
package com.ixdezo.android_avocado

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragment
import com.ixdezo.android_avocado.feature.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user's jobs from the program's start, through the main screen's own navigation, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class JobsFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    @Test
    fun aPosterOfAHomeRowOpensItsAssetPage() {
        val main = startMain(app)
        main.openHome(null)
        // Looked up afresh on each call, since the home fragment may not exist yet when this is
        // defined.
        val home = { main.supportFragmentManager.all().filterIsInstance<HomeFragment>().firstOrNull() }
        idle { home()?.viewModel?.model?.areaElements.orEmpty().any { it.title == "Popular" } }
        // The "Popular" row (cg-popular: s-1, m-2, most liked first): the user scrolls home down to it and taps its first poster.
        var poster: View? = null
        var seen = emptyList<String>()
        idle {
            val list = home()?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            list?.layOutAsPhone()
            val items = list?.let { (0 until it.childCount).map(it::getChildAt) }.orEmpty()
            // Each laid-out item's class name and texts are kept, so that the error thrown below
            // can say what the list showed.
            seen = items.map { item -> item.javaClass.simpleName + item.tree().filterIsInstance<TextView>().map { it.text }.toList() }
            val row = items.firstOrNull { item -> item.tree().any { it is TextView && it.text.toString() == "Popular" } }
            // The list scrolls only while the row is absent; the next pass then sees the newly
            // laid-out children.
            if (row == null) list?.let { it.scrollBy(0, it.height / 2) }
            // Nested lists with no children are skipped, since a row whose posters are not yet
            // bound has nothing to tap.
            poster = row?.tree()?.filterIsInstance<RecyclerView>()?.firstOrNull { it.childCount > 0 }
                ?.getChildAt(0)?.tree()?.firstOrNull { it.hasOnClickListeners() }
            poster != null
        }
        poster?.performClick() ?: throw AssertionError("no poster of Popular among $seen")

        val title = {
            main.supportFragmentManager.all().filterIsInstance<AssetDetailFragment>().firstOrNull()
                ?.view?.findViewById<TextView>(R.id.assetTitleTextView)?.text?.toString().orEmpty()
        }
        idle { title() == "Harbour Street" }
        // The message names every fragment present, showing which screen opened instead of the
        // asset page.
        assertEquals(main.supportFragmentManager.all().joinToString { it.javaClass.simpleName }, "Harbour Street", title())
    }
}
