/*
 * Shows one titled, horizontally scrolling row of download setting tabs and keeps one tab id
 * marked selected. setGroup must be called first: it installs the centering layout manager and the
 * adapter, submits the tabs and jumps to the selected one without animation. A tab tap comes back
 * through the adapter callback. That rebuilds the list with only that tab selected, tells
 * tabSelectionListener, then smoothly scrolls to the tab.
 */
package app.download.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdezo.android_avocado.R
import brinovia.DownloadSettingsListener
import brinovia.DownloadTabAdapter
import brinovia.DownloadTabItem
import kotlin.math.max
import kotlin.properties.Delegates
import tv.oneplusone.player.mobile.settings.CenterLayoutManager

class DownloadSettingGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var tabSelectionListener: DownloadSettingsListener? = null

    private var titleView: TextView by Delegates.notNull()
    private var itemsListView: RecyclerView by Delegates.notNull()
    private val adapter = DownloadTabAdapter {
        applyTabSelection(it)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.download_setting_group_view, this)
        titleView = findViewById(R.id.title)
        itemsListView = findViewById(R.id.items_list)
    }

    /**
     * Every tab whose id equals the tapped tab's id is marked selected and all others are cleared;
     * if none matches, selectedIndex stays 0.
     */
    private fun applyTabSelection(tab: DownloadTabItem) {
        var selectedIndex = 0
        val updatedTabs = adapter.currentList.mapIndexed { index, tabItem ->
            val isSelected = tab.id == tabItem.id
            if (isSelected) selectedIndex = index
            tabItem.copy(isSelected = isSelected)
        }
        adapter.submitList(updatedTabs)
        tabSelectionListener?.onTabSelected(tab)
        scrollToTab(selectedIndex, true)
    }

    private fun scrollToTab(selectedIndex: Int, smooth: Boolean) {
        (itemsListView.layoutManager as CenterLayoutManager).apply {
            when {
                smooth -> smoothScrollToPosition(itemsListView, selectedIndex)
                else -> scrollToCenter(selectedIndex)
            }
        }
    }

    fun getSelectedTab(): DownloadTabItem? = adapter.currentList.firstOrNull { it.isSelected }

    fun setGroup(settingGroup: DownloadSettingGroup) {
        titleView.setText(settingGroup.titleRes)
        itemsListView.layoutManager = CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        itemsListView.adapter = adapter
        adapter.submitList(settingGroup.tabs)
        // indexOfFirst gives -1 when no tab is selected, so max clamps it to 0; with the second of
        // three tabs selected it gives 1.
        val initialTabIndex = max(0, settingGroup.tabs.indexOfFirst(DownloadTabItem::isSelected))
        scrollToTab(initialTabIndex, false)
    }
}
