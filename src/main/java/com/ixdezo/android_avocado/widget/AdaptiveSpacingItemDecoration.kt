/*
 * Sets item spacing in a RecyclerView according to its layout manager. Linear lists get size
 * between neighbours, while grid and staggered-grid lists split each gap across both adjacent
 * cells so every cell loses the same width or height. edgeEnabled adds size along the outer edges,
 * and in grids extraVerticalSize is added to the gap after each line except the last.
 * reverseLayout swaps the offsets on the two ends of the scroll axis.
 */
package com.ixdezo.android_avocado.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class AdaptiveSpacingItemDecoration(
  private val size: Int,
  private val extraVerticalSize: Int = 0,
  private val edgeEnabled: Boolean = false
) : RecyclerView.ItemDecoration() {

  companion object {
    const val NO_SPACE = 0
  }

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val childPosition = parent.getChildAdapterPosition(view)
    // GridLayoutManager extends LinearLayoutManager, so its branch must come before the linear one
    // or grids would get list spacing.
    when (parent.layoutManager) {

      is GridLayoutManager -> {
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanLookup = layoutManager.spanSizeLookup
        // Divides the span count by this item's span size, e.g. 4 spans and a span size of 2 give
        // 2 effective columns; a full-width item is treated as a one-column grid.
        val spanCount = layoutManager.spanCount / spanLookup.getSpanSize(childPosition)

        applyGridOffsets(
          outRect,
          childPosition,
          state.itemCount,
          layoutManager.orientation,
          spanCount,
          layoutManager.reverseLayout
        )

      }

      is LinearLayoutManager -> {
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val orientation = layoutManager.orientation
        // Only reverseLayout flips the order; stackFromEnd just anchors items to the end.
        val isReversed = layoutManager.reverseLayout

        applyLinearOffsets(
          outRect,
          childPosition,
          state.itemCount,
          orientation,
          isReversed
        )

      }

      is StaggeredGridLayoutManager -> {
        val layoutManager = parent.layoutManager as StaggeredGridLayoutManager

        applyGridOffsets(
          outRect,
          childPosition,
          state.itemCount,
          layoutManager.orientation,
          layoutManager.spanCount,
          layoutManager.reverseLayout
        )
      }

      else -> Unit

    }
  }

  private fun applyGridOffsets(
    outRect: Rect,
    position: Int,
    itemCount: Int,
    orientation: Int,
    spanCount: Int,
    isReversed: Boolean
  ) {
    val isLastItem = position == itemCount - 1
    val forEdgeSpacing = if (edgeEnabled) size else NO_SPACE

    // Ceiling division for the number of lines, e.g. 10 items over 3 spans give 4.
    val columns = if (itemCount % spanCount == 0) itemCount / spanCount else (itemCount / spanCount) + 1

    // A vertical grid fills rows across the spans, so the line is position / spanCount; a
    // horizontal grid fills columns downward, so it is the span index position % spanCount.
    val lineNumber = if (orientation == LinearLayoutManager.VERTICAL) {
      position / spanCount
    } else {
      position % spanCount
    }

    val itemPositionInLine = if (orientation == LinearLayoutManager.VERTICAL) {
      position % spanCount
    } else {
      position / spanCount
    }

    val isFirstLineItem = itemPositionInLine == NO_SPACE

    val isFirstLine = lineNumber == 0

    // Vertical: the item is in the last row; horizontal: it is in the last span.
    val isLastLineItem = if (orientation == LinearLayoutManager.VERTICAL) {
      lineNumber == columns - 1
    } else {
      lineNumber == spanCount - 1
    }

    // Vertical: the item is in the last span; horizontal: it is in the last column.
    val isLastLineFromEntire = if (orientation == LinearLayoutManager.VERTICAL) {
      itemPositionInLine == spanCount - 1
    } else {
      itemPositionInLine == columns - 1
    }
    // These four values only drive the ends of the scroll axis: left and right in the horizontal
    // branch, top and bottom in the vertical one.
    val spaceLeft = if (isFirstLineItem) forEdgeSpacing else 0
    val spaceRight = if (isLastItem || isLastLineFromEntire) forEdgeSpacing else size
    val spaceTop = if (isFirstLine) forEdgeSpacing else 0
    val spaceBottom = if (isLastLineItem) forEdgeSpacing else extraVerticalSize + size

    when (orientation) {

      LinearLayoutManager.HORIZONTAL -> {

        outRect.left = when {
          isReversed -> spaceRight
          else -> spaceLeft
        }

        // Splits the gap across the spans so that top plus bottom is equal for every span; e.g.
        // size 12 and 3 spans without edges give 0/8, 4/4 and 8/0, leaving 12 between neighbours.
        outRect.top = ((if (edgeEnabled) size * (spanCount - lineNumber) else size * lineNumber) / spanCount)

        outRect.right = when {
          isReversed -> spaceLeft
          else -> spaceRight
        }

        outRect.bottom = ((if (edgeEnabled) size * (lineNumber + 1) else size * (spanCount - (lineNumber + 1))) / spanCount)
      }

      LinearLayoutManager.VERTICAL -> {

        // Same split across columns: with edgeEnabled, size 12 and 3 spans give 12/4, 8/8 and
        // 4/12, so each item loses 16 and the outer edges get 12.
        outRect.left = ((if (edgeEnabled) size * (spanCount - itemPositionInLine) else size * itemPositionInLine) / spanCount)

        outRect.top = when {
          // In a reversed layout the first line sits at the bottom, so the top and bottom values
          // swap.
          isReversed -> spaceBottom
          else -> spaceTop
        }

        outRect.right = ((if (edgeEnabled) size * (itemPositionInLine + 1) else size * (spanCount - (itemPositionInLine + 1))) / spanCount)

        outRect.bottom = when {
          isReversed -> spaceTop
          else -> spaceBottom
        }
      }
      else -> Unit
    }

  }

  /**
   * Every item except the first gets size before it, so each gap sits between neighbours. With
   * edgeEnabled, the first and last items also get size on their outer ends, and both cross-axis
   * sides get size.
   */
  private fun applyLinearOffsets(
    outRect: Rect,
    position: Int,
    itemCount: Int,
    orientation: Int,
    isReversed: Boolean,
  ) {
    val isLastItem = position == itemCount - 1
    val isFirstItem = position == 0
    val forEdgeSpacing = if (edgeEnabled) size else NO_SPACE
    val spaceStart = if (isFirstItem) forEdgeSpacing else size
    // Without edgeEnabled this is always 0, so only the leading side of each item carries a gap.
    val spaceEnd = if (isLastItem) forEdgeSpacing else NO_SPACE

    when (orientation) {
      LinearLayoutManager.VERTICAL -> {
        outRect.left = forEdgeSpacing
        outRect.top = when {
          isReversed -> spaceEnd
          else -> spaceStart
        }
        outRect.right = forEdgeSpacing
        outRect.bottom = when {
          isReversed -> spaceStart
          else -> spaceEnd
        }
      }
      LinearLayoutManager.HORIZONTAL -> {
        outRect.left = when {
          isReversed -> spaceEnd
          else -> spaceStart
        }
        outRect.top = forEdgeSpacing
        outRect.right = when {
          isReversed -> spaceStart
          else -> spaceEnd
        }
        outRect.bottom = forEdgeSpacing
      }
    }
  }
}
