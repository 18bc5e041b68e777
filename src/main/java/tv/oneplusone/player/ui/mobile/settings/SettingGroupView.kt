/*
 * Shows one settings group as a title above a horizontal list of tabs. setGroup fills the title,
 * installs spacing, a CenterLayoutManager and the adapter, then jumps to the preselected tab
 * without animation. A tapped tab reaches selectTab through the adapter callback; selectTab
 * resubmits the list with only that tab selected, reports it to the listener and smooth-scrolls to
 * it.
 */
package tv.oneplusone.player.ui.mobile.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.properties.Delegates
import tv.oneplusone.player.ui.mobile.R
import tv.oneplusone.player.ui.mobile.settings.tab.TabAdapter
import tv.oneplusone.player.ui.mobile.settings.tab.TabItem
import tv.oneplusone.player.ui.mobile.settings.tab.TabSelectionListener

class SettingGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first use, which is inside setGroup, so kids must be set before the first
     * setGroup call; later changes to kids don't reach the adapter.
     */
    private val tabAdapter: TabAdapter by lazy { TabAdapter(kids) { selectTab(it) } }
    private var titleView: TextView by Delegates.notNull()
    private var itemsListView: RecyclerView by Delegates.notNull()

    var tabSelectionListener: TabSelectionListener? = null
    var kids = false

    init {
        LayoutInflater.from(context).inflate(R.layout.g, this)
        titleView = findViewById(R.id.l)
        itemsListView = findViewById(R.id.d)
    }

    // Marks only the given tab as selected, notifies the listener and scrolls to the last matching tab.
    private fun selectTab(tab: TabItem) {
        // Stays 0 when no item's id matches, so the list then scrolls to the start.
        var position = 0
        tabAdapter.submitList(
            tabAdapter.currentList.mapIndexed { index, item ->
                val isSelected = tab.id == item.id
                if (isSelected) position = index
                item.copy(isSelected = isSelected)
            }
        )

        tabSelectionListener?.onTabSelected(tab)

        scrollToPosition(position)
    }

    private fun scrollToPosition(position: Int, animated: Boolean = true) {
        // The cast only succeeds after setGroup has installed a CenterLayoutManager; called
        // earlier, it throws.
        with(itemsListView.layoutManager as CenterLayoutManager) {
            if (animated)
                smoothScrollToCenter(itemsListView, position)
            else
                scrollToPosition(position)
        }
    }

    fun setGroup(settingGroup: SettingGroup) {
        titleView.setText(settingGroup.titleRes)

        // Adds the spacing only once, so calling setGroup again doesn't stack extra gaps.
        if (itemsListView.itemDecorationCount == 0) {
            itemsListView.addItemDecoration(
                HorizontalSpaceItemDecoration(
                    resources.getDimension(R.dimen.b).toInt()
                )
            )
        }

        itemsListView.layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        itemsListView.adapter = tabAdapter

        tabAdapter.submitList(settingGroup.tabs)

        // indexOfFirst gives -1 when no tab is selected; max turns that into 0, the first tab.
        val selectedItemPosition = max(
            0,
            settingGroup.tabs.indexOfFirst { it.isSelected }
        )

        scrollToPosition(selectedItemPosition, false)
    }
}
