package selection

/**
 * Positions a tab index maps to, or null when the tab has none.
 */
interface TabPositionProvider {
    fun getProviderPosition(tabIndex: Int): Int?
    fun getProviderOffset(tabIndex: Int): Int?
    fun getProviderExtra(tabIndex: Int): Int?
}
