package tabs

import selection.TabPositionProvider
import selection.TabScrollTarget
import selection.TabSelectionHost

/**
 * Keeps a tab row and a list in step: choosing a tab scrolls the list to that tab's part, and
 * scrolling the list selects the tab its top row belongs to, without scrolling the list again.
 */
class TabbedController(
    private val positionProvider: TabPositionProvider,
    private val tabController: TabScrollTarget,
    private val listController: TabSelectionHost
) {

    private var selectingFromList = false

    fun selectTab(position: Int) {
        val tabPosition = positionProvider.getProviderExtra(position) ?: return
        if (listController.isTabSelected(tabPosition)) return
        selectingFromList = true
        try {
            listController.selectTabAt(tabPosition, false)
        } finally {
            selectingFromList = false
        }
    }

    fun selectTabAndScroll(position: Int) {
        if (selectingFromList) return
        val scrollPosition = positionProvider.getProviderPosition(position) ?: return
        val focusPosition = positionProvider.getProviderOffset(position) ?: scrollPosition
        tabController.scrollToPosition(scrollPosition, focusPosition)
    }

    fun currentPosition(): Int = listController.getSelectedIndex()
}
