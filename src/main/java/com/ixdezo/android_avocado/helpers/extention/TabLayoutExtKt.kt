/*
 * Adjusts the tab views of a TabLayout: hiding a dot inside custom views, finding the selected tab
 * and setting margins. The margin helpers treat the TabLayout's first child as the strip holding
 * the tab views. They cast each tab view's layout params to MarginLayoutParams and then call
 * requestLayout so the new margins take effect.
 */
package com.ixdezo.android_avocado.helpers.extention

import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.ixdezo.android_avocado.R
import app.ui.ext.hide

/**
 * Hides the dot view inside the custom view of every tab
 */
fun TabLayout.clearTabViews() {
    val endIndex = tabCount
    // The range 0..endIndex includes tabCount itself; getTabAt returns null for that index and the
    // safe calls skip it, as they do for tabs with no custom view or no dot view.
    for (tabIndex in 0..endIndex) {
        getTabAt(tabIndex)
            ?.customView
            ?.findViewById<View?>(R.id.dotView)
            ?.hide()
    }
}

/**
 * Get the selected [TabLayout.Tab] or null if position is less than 0
 */
fun TabLayout.getSelectedTab(): TabLayout.Tab? {
    return if (selectedTabPosition < 0) {
        null
    } else {
        getTabAt(selectedTabPosition)
    }
}

fun TabLayout.setTabMargins(
    startMargin: Int,
    topMargin: Int,
    endMargin: Int,
    bottomMargin: Int
) {
    val startOffset = 0
    val tabRange = tabCount
    for (tabIndex in startOffset until tabRange) {
        val tabLayout = getChildAt(startOffset) as ViewGroup
        val tabView = tabLayout.getChildAt(tabIndex)
        tabView.layoutParams
            .also { layoutParams ->
                layoutParams as ViewGroup.MarginLayoutParams
                // Neighbouring tabs each take half of the gap. With startMargin 16 and endMargin
                // 16, a middle tab gets 8 on each side, while the first keeps its own start margin
                // and the last its own end margin. With a single tab the first branch wins, so
                // that tab gets endMargin / 2 at its end.
                when {
                    tabIndex == startOffset -> {
                        // first item
                        layoutParams.setMargins(
                            layoutParams.marginStart,
                            topMargin,
                            endMargin / 2,
                            bottomMargin
                        )
                    }
                    tabIndex == tabCount - 1 -> {
                        // last item
                        layoutParams.setMargins(
                            startMargin / 2,
                            topMargin,
                            layoutParams.marginEnd,
                            bottomMargin
                        )
                    }
                    else -> {
                        // middle items
                        layoutParams.setMargins(
                            startMargin / 2,
                            topMargin,
                            endMargin / 2,
                            bottomMargin
                        )
                    }
                }

                tabView.requestLayout()
            }
    }
}

/**
 * Set margins on the first and last tab only.
 * @param startMargin The left margin for the first tab
 * @param endMargin The right margin for the last tab
 */
fun TabLayout.setEdgeTabMargins(
    startMargin: Int,
    endMargin: Int,
    minTabCount: Int = 1
) {
    if (tabCount < minTabCount) {
        return
    }
    // With one tab both positions are 0, so the same view gets startMargin first and then
    // endMargin, ending with both edges set.
    val firstLastPositions = listOf(0, tabCount - 1)
    val tabViews = firstLastPositions.map { tabIndex ->
        val tabLayout = getChildAt(0) as ViewGroup
        val tabView = tabLayout.getChildAt(tabIndex)
        // These are the views' own params objects, so setMargins on them changes the tabs
        // directly.
        tabView to tabView.layoutParams as ViewGroup.MarginLayoutParams
    }

    // Apply start margin to first tab
    tabViews[0].let { (view, params) ->
        params.setMargins(
            startMargin,
            params.topMargin,
            params.rightMargin,
            params.bottomMargin
        )
        view.requestLayout()
    }

    // Apply end margin to last tab
    tabViews[1].let { (view, params) ->
        params.setMargins(
            params.leftMargin,
            params.topMargin,
            endMargin,
            params.bottomMargin
        )
        view.requestLayout()
    }
}

/**
 * Every tab gets the same four margins, so two neighbouring tabs are spaced by endMargin plus
 * startMargin.
 */
fun TabLayout.setAllTabMargins(
    startMargin: Int,
    topMargin: Int,
    endMargin: Int,
    bottomMargin: Int
) {
    val startOffset = 0
    val tabRange = tabCount
    for (tabIndex in startOffset until tabRange) {
        val tabLayout = getChildAt(startOffset) as ViewGroup
        val tabView = tabLayout.getChildAt(tabIndex)
        tabView.layoutParams.also { layoutParams ->
            layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                startMargin,
                topMargin,
                endMargin,
                bottomMargin
            )
            tabView.requestLayout()
        }
    }
}
