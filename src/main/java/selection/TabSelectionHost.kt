/*
 * Reads and changes which tab is selected; selectTabAt takes a fromUser flag.
 */
package selection

interface TabSelectionHost {
    fun getSelectedIndex(): Int
    fun isTabSelected(tabIndex: Int): Boolean
    fun selectTabAt(tabIndex: Int, fromUser: Boolean)
}
