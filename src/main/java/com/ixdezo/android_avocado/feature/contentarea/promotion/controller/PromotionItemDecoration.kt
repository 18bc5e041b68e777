/*
 * Insets depend only on an item's distance from the adapter's end, and the upward pull depends on
 * the measured height of the preceding attached item. Lists of fewer than two items get no
 * offsets.
 */
package com.ixdezo.android_avocado.feature.contentarea.promotion.controller

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.pow

/**
 * Stacks promotion items: each item is pulled up over the previous one and inset horizontally.
 */
class PromotionItemDecoration(
    private val firstItemSpacing: Int,
    private val itemSpacing: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Reads the number as dp, returning px via the system display metrics.
     */
    private fun Number.toPx() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )

    /**
     * With 3 items and spacing 8, positions 2, 1 and 0 get 0, 8dp and 16dp as px, since the last
     * branch yields twice the spacing.
     */
    private fun computeSpacing(position: Int, itemCount: Int, spacing: Int): Int {
        val reverseIndex = itemCount - (position + 1)
        return when (reverseIndex) {
            0 -> 0
            1 -> spacing.toPx()
            else -> (spacing + spacing * 1.0.pow(reverseIndex.toDouble())).toPx()
        }.toInt()
    }

    /**
     * Here spacing is the previous item's height h in px: with 4 items and h = 100, positions 1, 2
     * and 3 get 156, 100 and 100 minus firstItemSpacing in px.
     */
    private fun computeOffset(position: Int, itemCount: Int, spacing: Int): Int {
        val reverseIndex = itemCount - (position + 1)
        return when (reverseIndex) {
            0 -> spacing - firstItemSpacing.toPx().toInt()
            1 -> spacing
            else -> spacing + spacing * 0.75
                .pow(reverseIndex.toDouble())
        }.toInt()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0

        // Position 0, or a predecessor that is not attached, gives viewHeight 0.
        val currentView: View? = parent.children.firstOrNull {
            position > 0 && parent.getChildAdapterPosition(it) == position - 1
        }

        val viewHeight = currentView?.measuredHeight ?: 0

        if (itemCount > 1) {
            outRect.set(
                computeSpacing(position, itemCount, itemSpacing),
                -computeOffset(position, itemCount, viewHeight),
                computeSpacing(position, itemCount, itemSpacing),
                0
            )
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }
}
