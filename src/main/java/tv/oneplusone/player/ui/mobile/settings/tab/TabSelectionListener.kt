/*
 * Callback for receiving the tab that was selected.
 */
package tv.oneplusone.player.ui.mobile.settings.tab

interface TabSelectionListener {
    fun onTabSelected(tab: TabItem)
}
