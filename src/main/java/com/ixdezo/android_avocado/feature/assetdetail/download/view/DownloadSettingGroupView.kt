/*
 * Shows one settings group as a title above a horizontal, centering list of tabs. setGroup has to
 * run before any tab is tapped, because it installs the layout manager and adapter; it then jumps
 * to the preselected tab without animation. Tapping a tab selects that tab and no other, resubmits
 * the list, tells tabSelectionListener and smoothly centers the tab. selectedTab reads the
 * selection back from the adapter's current list.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.feature.assetdetail.download.view.tab.DownloadSettingTabAdapter
import com.ixdezo.android_avocado.feature.assetdetail.download.view.tab.DownloadTabItem
import com.ixdezo.android_avocado.feature.assetdetail.download.view.tab.TabSelectionListener
import kotlin.math.max
import kotlin.properties.Delegates
import tv.oneplusone.player.ui.mobile.settings.CenterLayoutManager

class DownloadSettingGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * notNull throws if read before assignment; init sets both before any other member can read
     * them.
     */
    private var titleView: TextView by Delegates.notNull()
    private var itemsListView: RecyclerView by Delegates.notNull()
    private val tabAdapter = DownloadSettingTabAdapter { tab -> applyTabSelection(tab) }

    var tabSelectionListener: TabSelectionListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_download_setting_group, this).apply {
            titleView = findViewById(R.id.titleView)
            itemsListView = findViewById(R.id.itemsListView)
        }
    }

    fun setGroup(settingGroup: DownloadSettingGroup) {
        titleView.setText(settingGroup.titleRes)
        itemsListView.layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        itemsListView.adapter = tabAdapter
        tabAdapter.submitList(settingGroup.tabs)

        // indexOfFirst returns -1 when no tab is selected; max turns that into 0, so the list
        // starts at the first tab.
        val index = settingGroup.tabs.indexOfFirst { it.isSelected }
        scrollToPosition(max(0, index), false)
    }

    /**
     * Tabs are matched by id. With ids a, b, c, tapping b sets position to 1. If no id matches,
     * every tab is deselected and position stays 0.
     */
    private fun applyTabSelection(tab: DownloadTabItem) {
        var position = 0
        val updatedTabs = tabAdapter.currentList
            .mapIndexed { index, it ->
                val selected = tab.id == it.id
                if (selected) position = index
                it.copy(isSelected = selected)
            }
        tabAdapter.submitList(updatedTabs)

        tabSelectionListener?.onTabSelected(tab)
        scrollToPosition(position)
    }

    /**
     * Null when no tab in the current list is selected.
     */
    val selectedTab: DownloadTabItem?
        get() = tabAdapter.currentList.firstOrNull(DownloadTabItem::isSelected)

    private fun scrollToPosition(position: Int, isAnimated: Boolean = true) {
        // The cast throws when the layout manager is not a CenterLayoutManager, as it is before
        // setGroup.
        itemsListView.layoutManager
            .let { it as CenterLayoutManager }
            .run { if (isAnimated) smoothScrollToCenter(itemsListView, position) else scrollToPosition(position) }
    }
}
