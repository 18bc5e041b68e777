/*
 * Lays carousel items over one another: each gets a negative top offset derived from the measured
 * height of the child before it, plus equal left and right insets. Both are chosen by how far the
 * item is from the end of the list, and lists with one item or none get no offsets.
 */
package com.ixdezo.android_avocado.feature.contentarea.promotion.controller

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.pow

class OverlapDecoration (
    private val overlapSizeVertical: Int,
    private val overlapSizeHorizontal: Int,
    private val firstElementOverlapSizeVertical: Int
) : RecyclerView.ItemDecoration() {

    private fun dpToPx(value: Number): Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value.toFloat(),
            Resources.getSystem().displayMetrics
        )

    /**
     * With overlapSize 8: the last item gets 0, the next-to-last 8dp in pixels, and every earlier
     * item 16dp, since 1.0 raised to any power is 1.
     */
    private fun calculateHorizontalOffset(position: Int, size: Int, overlapSize: Int): Int {
        return when (val positionFromEnd = size - (position + 1)) {
            0 -> 0.0f
            1 -> dpToPx(overlapSize)
            else -> {
                val c = overlapSize.toDouble()
                dpToPx(c + 1.0.pow(positionFromEnd) * c)
            }
        }.toInt()
    }

    /**
     * overlapSize here is a pixel height and is not converted; a height of 100 with n = 2 gives
     * 100 + 56.25, truncated to 156.
     */
    private fun calculateVerticalOffset(position: Int, size: Int, overlapSize: Int): Int {
        return when (val positionFromEnd = size - (position + 1)) {
            0 -> overlapSize - dpToPx(overlapSizeVertical).toInt()
            1 -> overlapSize
            else -> {
                val c = overlapSize.toDouble()
                (c + 0.75.pow(positionFromEnd) * c).toInt()
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount: Int = parent.adapter?.itemCount ?: 0
        // Height of the child at index position - 1 among the laid-out children, or 0 for the
        // first item or when that child is absent.
        val viewHeight = parent
            .children
            .toList()
            .getOrNull(position - 1)
            ?.measuredHeight ?: 0

        if (itemCount > 1) {
            // The top offset is negated so the item is pulled upward over the one before it.
            outRect.set(
                calculateHorizontalOffset(position, itemCount, overlapSizeHorizontal),
                -calculateVerticalOffset(position, itemCount, viewHeight),
                calculateHorizontalOffset(position, itemCount, overlapSizeHorizontal),
                0
            )
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }
}
