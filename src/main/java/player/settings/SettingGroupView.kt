/*
 * Shows one titled, horizontally scrolling row of setting tabs and keeps its selection state.
 * setGroup fills the row, and a tap rebuilds the list with one selected tab, notifies
 * tabSelectionListener, and scrolls to that tab.
 */
package player.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.settings.SettingsAdapter
import app.settings.TabItem
import app.settings.TabSelectionListener
import player.plugin.DimenIds
import player.plugin.IdRes
import player.plugin.LayoutIds
import tv.oneplusone.player.mobile.settings.CenterLayoutManager
import kotlin.math.max
import kotlin.properties.Delegates

class SettingGroupView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The lazy adapter is built on first use and keeps the kids value from that moment, so
     * changing kids afterwards has no effect.
     */
    private val tabAdapter by lazy { createTabAdapter() }
    private var titleView : TextView by Delegates.notNull()
    private var itemsListView: RecyclerView by Delegates.notNull()

    init {
        LayoutInflater.from(context).inflate(LayoutIds.d, this)
        titleView = findViewById(IdRes.i)
        itemsListView = findViewById(IdRes.d)
    }

    var tabSelectionListener: TabSelectionListener? = null
    var kids: Boolean = false

    private fun createTabAdapter(): SettingsAdapter {
        return SettingsAdapter(kids, ::handleTabClick)
    }

    private fun handleTabClick(tab: TabItem) {
        selectTab(tab)
    }

    /**
     * The new list marks only the item whose id equals the tapped tab's. If no id matches,
     * centeredPosition stays 0. For tabs with ids a, b, c, tapping c gives selected flags false,
     * false, true and scrolls smoothly to index 2.
     */
    private fun selectTab(tab: TabItem) {
        var centeredPosition = 0
        val updatedTabs = tabAdapter.currentList.mapIndexed { index, item ->
            val isSelected = tab.id == item.id
            if (isSelected) {
                centeredPosition = index
            }
            item.copy(selected = tab.id == item.id)
        }
        tabAdapter.submitList(updatedTabs)
        tabSelectionListener?.onTabSelected(tab)
        scrollToTab(position = centeredPosition, smooth = true)
    }

    /**
     * The decoration is added only when none exists, so calling setGroup again does not add
     * spacing twice. The layout manager and adapter are set again on every call.
     */
    fun setGroup(group: SettingGroup) {
        titleView.setText(group.titleRes)
        if (itemsListView.itemDecorationCount == 0) {
            itemsListView.addItemDecoration(SpacingItemDecoration(resources.getDimension(DimenIds.b).toInt()))
        }
        itemsListView.layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        itemsListView.adapter = tabAdapter
        tabAdapter.submitList(group.tabs)

        // indexOfFirst returns -1 when no tab is selected, and max turns that into 0, so the row
        // starts at the first tab.
        val selectedIndex = group.tabs.indexOfFirst { it.selected }
        scrollToTab(position = max(0, selectedIndex), smooth = false)
    }

    /**
     * The cast requires the CenterLayoutManager installed by setGroup, so this must not run before
     * setGroup.
     */
    private fun scrollToTab(position: Int, smooth: Boolean) {
        val layoutManager = itemsListView.layoutManager as CenterLayoutManager
        if (smooth) {
            layoutManager.smoothScrollToPosition(itemsListView, position)
        } else {
            layoutManager.scrollToPositionCentered(position)
        }
    }
}
