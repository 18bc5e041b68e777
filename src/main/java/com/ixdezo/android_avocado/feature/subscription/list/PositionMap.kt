/*
 * Maps tabs to list positions and back. addMapping records two things for each tab: a scroll
 * target with the tab's first list position, and the inclusive list range the tab covers. The
 * getters answer lookups in either direction and return null for positions never mapped.
 */
package com.ixdezo.android_avocado.feature.subscription.list

import com.ixdezo.android_avocado.widget.tabbedlist.RelatedPositionProvider

class PositionMap : RelatedPositionProvider {

    // tab position -> (scroll position, first list position of the tab)
    private val scrollByTab = mutableMapOf<Int, Pair<Int, Int>>()

    // (first, last) list position range -> tab position
    private val tabByListRange = mutableMapOf<Pair<Int, Int>, Int>()

    fun addMapping(
        tabPosition: Int,
        scrollPosition: Int,
        listSelectionFrom: Int,
        listSelectionTo: Int
    ) {
        scrollByTab[tabPosition] = scrollPosition to listSelectionFrom
        tabByListRange[listSelectionFrom to listSelectionTo] = tabPosition
    }

    override fun getScrollPosition(tabPosition: Int): Int? {
        return scrollByTab[tabPosition]?.first
    }

    override fun getSelectionPosition(tabPosition: Int): Int? {
        return scrollByTab[tabPosition]?.second
    }

    override fun getTabPosition(listPosition: Int): Int? {
        // Ranges are scanned in insertion order and the first one containing the position wins;
        // e.g. position 5 with ranges (0,4) and (5,9) returns the second range's tab.
        tabByListRange.keys.forEach {
            if ((listPosition >= it.first) && (listPosition <= it.second)) {
                return tabByListRange[it]
            }
        }

        return null
    }
}
