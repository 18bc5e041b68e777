package com.ixdezo.android_avocado.widget.tabbedlist

/**
 * Maps a tab to the list positions it scrolls to and selects, and a list position back to its tab.
 */
interface RelatedPositionProvider {
    fun getScrollPosition(tabPosition: Int): Int?
    fun getSelectionPosition(tabPosition: Int): Int?
    fun getTabPosition(listPosition: Int): Int?
}
