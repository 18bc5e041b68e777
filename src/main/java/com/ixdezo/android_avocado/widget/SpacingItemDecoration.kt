/*
 * Sets spacing around RecyclerView items, choosing grid or linear rules from the attached layout
 * manager. Two reverse flags meet here. The layout manager's own setting, passed in as reverse,
 * swaps the leading and trailing sides. The decoration's reverseLayout decides whether outer edges
 * get full spacing and flips how the cross-axis gap is split. edgeOffset only adds to the gap
 * below items in vertical grids.
 */
package com.ixdezo.android_avocado.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL
import androidx.recyclerview.widget.RecyclerView.VERTICAL
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SpacingItemDecoration(
    private val spacing: Int,
    private val edgeOffset: Int = 0,
    private val reverseLayout: Boolean = false
) : RecyclerView.ItemDecoration() {

    companion object

    private fun setGridOffsets(
        rect: Rect,
        position: Int,
        itemCount: Int,
        orientation: Int,
        spanCount: Int,
        reverse: Boolean
    ) {

        val isLast: Boolean = position == itemCount - 1
        rect.run {
            var edge = if (reverseLayout) spacing else 0
            var end = if (isLast) edge else spacing

            // This rounds up: 7 items in 3 spans make 3 lines.
            val lineCount = if (itemCount % spanCount == 0) itemCount / spanCount else (itemCount / spanCount + 1)
            // In vertical grids, lineNumber is the column and positionInColumn is the row;
            // horizontal grids swap the two.
            val lineNumber = if (orientation == HORIZONTAL) position / spanCount else position % spanCount
            val positionInColumn = if (orientation == HORIZONTAL) position % spanCount else position / spanCount

            val isFirstLine = positionInColumn == 0
            val isEnd = if (orientation == HORIZONTAL) lineNumber == lineCount - 1 else lineNumber == spanCount - 1
            val isLastItemInSpan =
                if (orientation == HORIZONTAL) positionInColumn == spanCount - 1 else positionInColumn == lineCount - 1

            val leftEdgeSpace = if (lineNumber == 0) edge else 0
            val rightEdgeSpace = if (isEnd) edge else end

            val topRelativeSpace = if (isFirstLine) edge else 0
            // Every row except the last gets spacing plus edgeOffset below it; the last row gets
            // the edge value.
            val bottomRelativeSpace = if (isLastItemInSpan) edge else edgeOffset + spacing

            if (orientation == HORIZONTAL) {
                left = if (reverse) rightEdgeSpace else leftEdgeSpace
                top = if (reverseLayout) spacing * (spanCount - positionInColumn) / spanCount else spacing * positionInColumn / spanCount
                right = if (reverse) leftEdgeSpace else rightEdgeSpace
                bottom = if (reverseLayout) spacing * (positionInColumn + 1) / spanCount else spacing * (spanCount - (positionInColumn + 1)) / spanCount
            } else if (orientation == VERTICAL) {
                // The cross-axis gap is split so that neighbours sum to spacing. With spacing 30
                // and 3 spans, the columns get left/right offsets of 0/20, 10/10 and 20/0. With
                // reverseLayout they get 30/10, 20/20 and 10/30, so the outer edges receive the
                // full 30.
                left = if (reverseLayout) spacing * (spanCount - lineNumber) / spanCount else spacing * lineNumber / spanCount
                top = if (reverse) bottomRelativeSpace else topRelativeSpace
                right = if (reverseLayout) spacing * (lineNumber + 1) / spanCount else spacing * (spanCount - (lineNumber + 1)) / spanCount
                bottom = if (reverse) topRelativeSpace else bottomRelativeSpace
            }
        }

    }

    private fun setLinearOffsets(rect: Rect, position: Int, itemCount: Int, orientation: Int, reverse: Boolean) {
        rect.run {
            val isLast: Boolean = position == itemCount - 1
            val isFirst: Boolean = position == 0
            val edge = if (reverseLayout) spacing else 0
            // The gap goes before every item except the first. With spacing 16 and three vertical
            // items, the tops are 0, 16 and 16 and the bottoms are 0. With reverseLayout, the
            // first top and the last bottom are also 16.
            var start = if (isFirst) edge else spacing
            var end = if (isLast) edge else 0

            if (orientation == HORIZONTAL) {
                left = if (reverse) end else start
                top = edge
                right = if (reverse) start else end
                bottom = edge
            } else if (orientation == VERTICAL) {
                left = edge
                top = if (reverse) end else start
                right = edge
                bottom = if (reverse) start else end
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        parent.layoutManager.run {
            // GridLayoutManager is tested before LinearLayoutManager because it extends it;
            // checking them the other way round would send grids to the linear rules.
            if (this is GridLayoutManager) {
                // This gives the number of spans the item effectively uses. In a 3-span grid, a
                // full-width item gives 3/3 = 1 and a single-span item gives 3.
                val spanCount = spanCount / spanSizeLookup.getSpanSize(position)
                // Inside run, orientation, spanCount and reverseLayout resolve to the layout
                // manager's properties, not the decoration's.
                setGridOffsets(outRect, position, state.itemCount, orientation, spanCount, reverseLayout)
            } else if (this is LinearLayoutManager) {
                val orientation = this.orientation
                val reverse = reverseLayout
                setLinearOffsets(outRect, parent.getChildLayoutPosition(view), state.itemCount, orientation, reverse)
            } else if (this is StaggeredGridLayoutManager) {
                val position = parent.getChildLayoutPosition(view)
                val itemCount = state.itemCount
                setGridOffsets(outRect, position, itemCount, orientation, spanCount, reverseLayout)
            }
        }
    }

}
