/*
 * Checks both kinds of Skeleton.bind. For a plain view, a shimmer layout takes the view's slot in
 * its parent and hide puts the view back. For a recycler view, a placeholder adapter is swapped in
 * and hide restores the original adapter.
 */
package com.ixdezo.android_avocado.widget.skeleton

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import io.supercharge.shimmerlayout.ShimmerLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SkeletonTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun viewSkeletonTakesTheViewsPlaceUntilHidden() {
        val content = View(context)
        // The content is the second child, so the test can check that the skeleton keeps its index
        // rather than appending.
        val parent = FrameLayout(context).apply { addView(View(context)); addView(content) }

        val screen = Skeleton.bind(content).load(android.R.layout.simple_list_item_1).show()
        assertTrue(parent.getChildAt(1) is ShimmerLayout)

        screen.hide()
        assertSame(content, parent.getChildAt(1))
        // Two children after hide means the shimmer was removed, not left beside the view.
        assertEquals(2, parent.childCount)
    }

    @Test
    fun recyclerSkeletonShowsPlaceholderRowsThenGivesTheAdapterBack() {
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 1
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        val recycler = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

        val screen = Skeleton.bind(recycler).adapter(adapter).count(20).load(android.R.layout.simple_list_item_1).show()
        // The placeholder adapter reports the requested 20 rows, not the real adapter's one item.
        assertEquals(20, recycler.adapter!!.itemCount)

        screen.hide()
        assertSame(adapter, recycler.adapter)
    }
}
