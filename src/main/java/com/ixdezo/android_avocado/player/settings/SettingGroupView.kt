/*
 * Shows one settings group as a title, an optional bottom divider and a horizontal row of tabs.
 * setGroup must run before any scroll, because it installs the CenterLayoutManager and adapter
 * that scrolling relies on; it then loads the items and jumps to the selected one. A tab click
 * rebuilds the list with only that tab selected, informs tabSelectionListener, then smooth-scrolls
 * to the tab.
 */
package com.ixdezo.android_avocado.player.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import resources.R
import settinggroups.SettingGroup
import settingtabs.SettingTabAdapter
import settingtabs.SettingTabItem
import settingtabs.SettingTabSelectionListener
import kotlin.properties.Delegates
import app.ui.ext.setVisible

class SettingGroupView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Called after the updated list is submitted and before the scroll starts; when null, a click
     * still updates the selection.
     */
    var tabSelectionListener: SettingTabSelectionListener? = null

    private val tabAdapter = SettingTabAdapter(::onTabItemClicked)
    /**
     * Assigned in init; reading any of these three before assignment throws IllegalStateException.
     */
    private var titleView: TextView by Delegates.notNull()
    private var bottomDividerView: View by Delegates.notNull()
    private var itemsListView: RecyclerView by Delegates.notNull()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_setting_group, this)
        titleView = findViewById(R.id.title)
        bottomDividerView = findViewById(R.id.bottom_divider)
        itemsListView = findViewById(R.id.items_list)
    }

    private fun onTabItemClicked(item: SettingTabItem) {
        selectTab(item)
    }

    private fun selectTab(item: SettingTabItem) {
        // Marks only the clicked tab as selected and remembers its position
        var scrollIndex = 0
        // Matching is by id, so every item sharing the clicked id is marked and the last match
        // sets scrollIndex; with no match nothing is selected and the scroll goes to 0. Example:
        // ids a, b, c with b clicked give false, true, false and index 1.
        val updatedItems = tabAdapter.currentList
            .mapIndexed { index, settingTabItem ->
                val isSelected = item.id == settingTabItem.id
                if (isSelected) scrollIndex = index
                settingTabItem.copy(isSelected = isSelected)
            }
        tabAdapter.submitList(updatedItems)

        tabSelectionListener?.onTabSelected(item)
        scrollToItem(scrollIndex)
    }

    private fun scrollToItem(position: Int, smooth: Boolean = true) {
        itemsListView.layoutManager.let {
            // The cast throws unless setGroup has already installed a CenterLayoutManager.
            with(it as CenterLayoutManager) {
                if (smooth) {
                    smoothScrollToCenter(itemsListView, position)
                } else {
                    scrollToPosition(position)
                }
            }
        }
    }

    fun setGroup(settingGroup: SettingGroup) {
        titleView.text = settingGroup.title

        bottomDividerView.setVisible(settingGroup.hasBottomDivider)

        itemsListView.apply {
            layoutManager = CenterLayoutManager(context, HORIZONTAL, false)
            adapter = tabAdapter
        }

        tabAdapter.submitList(settingGroup.items)
        val selectedPosition = settingGroup.items.indexOfFirst { it.isSelected }
        // indexOfFirst gives -1 when no item is selected, and maxOf turns that into 0.
        scrollToItem(maxOf(0, selectedPosition), smooth = false)
    }
}
