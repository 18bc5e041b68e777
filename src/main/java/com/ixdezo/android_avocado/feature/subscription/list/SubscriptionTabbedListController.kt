/*
 * Links a tab strip to a scrolling list by acting as tab controller, list controller and position
 * provider at once. The host supplies the tab widget, the list and a selection callback through
 * Assistant. setTabs must run before selectTab, and position lookups return null until
 * setPositionProvider supplies a provider.
 */
package com.ixdezo.android_avocado.feature.subscription.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixdezo.android_avocado.widget.tabbedlist.ListController
import com.ixdezo.android_avocado.widget.tabbedlist.RelatedPositionProvider
import com.ixdezo.android_avocado.widget.tabbedlist.TabController

class SubscriptionTabbedListController(
    private val assistant: Assistant
) : RelatedPositionProvider, TabController, ListController {

    interface Assistant {

        fun onTabSelected(tabPosition: Int, isDirectAction: Boolean)

        fun getTabLayout(): TabLayout?

        fun getRecyclerView(): RecyclerView?
    }

    interface SelectableTab {

        fun setSelected(selected: Boolean)

        fun isSelected(): Boolean
    }

    private var tabs: List<SelectableTab>? = null
    private var positionProvider: RelatedPositionProvider? = null

    private var currentTabPosition: Int = RecyclerView.NO_POSITION

    override fun getActiveTabPosition(): Int {
        return currentTabPosition
    }

    override fun isTabSelected(tabPosition: Int): Boolean {
        return tabs?.get(tabPosition)?.isSelected() ?: false
    }

    override fun selectTab(tabPosition: Int, isDirectAction: Boolean) {
        val layout = assistant.getTabLayout()
        val groupListTabs = tabs
        if (groupListTabs == null || layout == null) {
            error("Check failed.")
        }

        // Clears whichever tab model is currently marked before marking the new one, so at most
        // one stays selected; e.g. moving from tab 1 to tab 3 unsets 1, then sets 3.
        val activePosition = groupListTabs.indexOfFirst { it.isSelected() }
        if (activePosition >= 0) groupListTabs[activePosition].setSelected(false)
        groupListTabs[tabPosition].setSelected(true)
        // The widget update is posted to the view's queue, so it runs after this method returns
        // and after the host's onTabSelected callback.
        layout.post {
            layout.selectTab(layout.getTabAt(tabPosition))
        }

        assistant.onTabSelected(tabPosition, isDirectAction)
    }

    override fun scrollListTo(scrollPosition: Int, focusPosition: Int) {
        val list = assistant.getRecyclerView() ?: return
        val layoutManager = list.layoutManager
        // The offset is 0 when padding clips, and the negated top padding otherwise; e.g.
        // paddingTop 24 with clipToPadding off gives offset -24.
        if (layoutManager is LinearLayoutManager) {
            // without clipping the top padding would otherwise hide the target item
            val mode =
                if (list.clipToPadding) 0 else -list.paddingTop
            layoutManager.scrollToPositionWithOffset(scrollPosition, mode)
        } else {
            list.scrollToPosition(scrollPosition)
        }

        // Focus is requested in a posted task so the target row can be laid out after the scroll;
        // if that row has no view then, nothing is focused.
        list.post {
            layoutManager?.findViewByPosition(focusPosition)?.requestFocus()
        }
    }

    fun setTabs(tabs: List<SelectableTab>?) {
        this.tabs = tabs
    }

    fun setPositionProvider(positionProvider: RelatedPositionProvider?) {
        this.positionProvider = positionProvider
    }

    /**
     * These three lookups delegate to the provider and return null while none is set.
     */
    override fun getScrollPosition(tabPosition: Int): Int? {
        return positionProvider?.getScrollPosition(tabPosition)
    }

    override fun getSelectionPosition(tabPosition: Int): Int? {
        return positionProvider?.getSelectionPosition(tabPosition)
    }

    override fun getTabPosition(listPosition: Int): Int? {
        return positionProvider?.getTabPosition(listPosition)
    }
}
