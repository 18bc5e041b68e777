/*
 * Keeps the tab strip and a RecyclerView in step. Callers must first pass in the tab items and a
 * position provider. Position and offset queries are passed on to that provider. selectTabAt marks
 * one item as selected, updates the TabLayout and reports the change to the assistant.
 * scrollToPosition scrolls the list and then moves focus to the view at a given adapter position.
 */
package com.ixdezo.android_avocado.feature.subscription.list

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import selection.TabPositionProvider
import selection.TabScrollTarget
import selection.TabSelectionHost

class TabSelectionController(
    private val assistant: TabSelectionAssistant,
) : TabPositionProvider, TabScrollTarget, TabSelectionHost {

    private var tabItems: List<SelectableTab>? = null
    private var positionProvider: TabPositionProvider? = null

    /**
     * Stays RecyclerView.NO_POSITION until the first selectTabAt call, and only that method
     * changes it.
     */
    private var selectedIndex: Int = RecyclerView.NO_POSITION

    interface SelectableTab {
        fun setSelected(isSelected: Boolean)
        fun isSelected(): Boolean
    }

    interface TabSelectionAssistant {
        fun getTabLayout(): TabLayout?
        fun getRecyclerView(): RecyclerView?
        fun onTabSelected(position: Int, fromUser: Boolean)
    }

    fun setPositionProvider(positionProvider: TabPositionProvider?) {
        this.positionProvider = positionProvider
    }

    fun setTabItems(tabs: List<SelectableTab>?) {
        this.tabItems = tabs
    }

    /**
     * Returns null while no provider is set; the same holds for the offset and extra queries.
     */
    override fun getProviderPosition(tabIndex: Int): Int? {
        return positionProvider?.getProviderPosition(tabIndex)
    }

    override fun getProviderOffset(tabIndex: Int): Int? {
        return positionProvider?.getProviderOffset(tabIndex)
    }

    override fun getProviderExtra(tabIndex: Int): Int? {
        return positionProvider?.getProviderExtra(tabIndex)
    }

    override fun getSelectedIndex(): Int {
        return selectedIndex
    }

    override fun isTabSelected(tabIndex: Int): Boolean {
        // Returns false when no items are set; an index outside the list throws from List.get.
        return tabItems?.get(tabIndex)?.isSelected() == true
    }

    override fun scrollToPosition(position: Int, focusIndex: Int) {
        val recyclerView = assistant.getRecyclerView() ?: return
        val layoutManager = recyclerView.layoutManager

        if (layoutManager is LinearLayoutManager) {
            // When clipToPadding is false, items may draw under the top padding. The offset
            // -paddingTop then aligns the item with the view's top edge; for example, a paddingTop
            // of 48 gives an offset of -48.
            val offset = if (!recyclerView.clipToPadding) -recyclerView.paddingTop else 0
            layoutManager.scrollToPositionWithOffset(position, offset)
        } else {
            recyclerView.scrollToPosition(position)
        }
        // Posted so that it runs after the scroll has been laid out. Before that,
        // findViewByPosition may return null and nothing would get focus.
        recyclerView.post { requestFocusAt(layoutManager, focusIndex) }
    }

    override fun selectTabAt(tabIndex: Int, fromUser: Boolean) {
        val tabLayout = assistant.getTabLayout()
        val tabs = tabItems
        // Throws IllegalStateException unless setTabItems has been called and the assistant
        // returns a TabLayout.
        check(tabs != null && tabLayout != null)

        // Only the first item found selected is cleared. Reselecting the same index clears it and
        // then sets it again.
        val prevSelectedIndex = tabs.indexOfFirst { it.isSelected() }
        if (prevSelectedIndex >= 0) {
            tabs[prevSelectedIndex].setSelected(false)
        }
        tabs[tabIndex].setSelected(true)
        selectedIndex = tabIndex
        // The TabLayout change is posted, so the assistant below is told before the tab strip
        // visibly changes.
        tabLayout.post { selectTabLayout(tabLayout, tabIndex) }

        assistant.onTabSelected(tabIndex, fromUser)
    }

    private fun requestFocusAt(layoutManager: RecyclerView.LayoutManager?, focusIndex: Int) {
        val viewAtPosition: View? = layoutManager?.findViewByPosition(focusIndex)
        viewAtPosition?.requestFocus()
    }

    private fun selectTabLayout(layout: TabLayout, tabPos: Int) {
        val tab = layout.getTabAt(tabPos)
        layout.selectTab(tab)
    }
}
