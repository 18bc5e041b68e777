/*
 * Sets margins on a TabLayout's tab views and hides a dot view inside custom tab views. Each
 * margin helper treats the layout's first child as the ViewGroup holding the tab views. It changes
 * each tab view's MarginLayoutParams in place, then calls requestLayout so the new margins are
 * measured on the next pass.
 */
package com.ixdezo.android_avocado.helpers.extention

import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setInvisible

fun TabLayout.hideTabDots() {
    (0..this.tabCount).forEach {
        // Safe calls skip any index with no tab, no custom view or no view with that id.
        this.getTabAt(it)?.customView?.findViewById<View>(R.id.selected_dot)?.setInvisible()
    }
}

fun TabLayout.getSelectedTab(): TabLayout.Tab? {
    // A negative position means no tab is selected, so null is returned without a lookup.
    return if (selectedTabPosition < 0) null else getTabAt(selectedTabPosition)
}

fun TabLayout.applyTabMarginsWithEdges(left: Int, top: Int, right: Int, bottom: Int) {
    for (i in 0 until tabCount) {
        val tabView = (getChildAt(0) as ViewGroup).getChildAt(i)
        val tabLayoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
        // Halving the inner margins makes the gap between two neighbouring tabs right/2 + left/2,
        // so left = right = 16 gives a gap of 16. A single tab matches the first branch only,
        // because the branches are checked in order.
        when (i) {
            0 -> {
                tabLayoutParams.setMargins(
                    tabLayoutParams.marginStart, top,
                    (right / 2), bottom
                )
            }
            tabCount - 1 -> {
                tabLayoutParams.setMargins(
                    (left / 2), top,
                    tabLayoutParams.marginEnd, bottom
                )
            }
            else -> {
                tabLayoutParams.setMargins(
                    (left / 2), top,
                    (right / 2), bottom
                )
            }
        }

        tabView.requestLayout()
    }
}

fun TabLayout.applyEdgeTabMargins(left: Int, right: Int, minCountToApply: Int = 1) {
    if (tabCount < minCountToApply) return

    // With one tab both indices are 0, so the same view gets the left margin and then the right
    // margin. The second write reads back the first, so neither is lost.
    val edgeIndices = listOf(0, tabCount - 1)
    val edgeTabs = edgeIndices.map { index ->
        val tabView = (getChildAt(0) as ViewGroup).getChildAt(index)
        val params = tabView.layoutParams as ViewGroup.MarginLayoutParams
        Pair(tabView, params)
    }

    val (firstTabView, firstTabLayoutParams) = edgeTabs[0]
    val (lastTabView, lastTabLayoutParams) = edgeTabs[1]

    firstTabLayoutParams.setMargins(
        left,
        firstTabLayoutParams.topMargin,
        firstTabLayoutParams.rightMargin,
        firstTabLayoutParams.bottomMargin
    )
    firstTabView.requestLayout()

    lastTabLayoutParams.setMargins(
        lastTabLayoutParams.leftMargin,
        lastTabLayoutParams.topMargin,
        right,
        lastTabLayoutParams.bottomMargin
    )
    lastTabView.requestLayout()
}

fun TabLayout.applyTabMargins(
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
) {
    for (i in 0 until tabCount) {
        val tabView = (getChildAt(0) as ViewGroup).getChildAt(i)
        val tabLayoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
        // Every tab gets the same margins, so neighbours end up left + right apart.
        tabLayoutParams.setMargins(left, top, right, bottom)

        tabView.requestLayout()
    }
}
