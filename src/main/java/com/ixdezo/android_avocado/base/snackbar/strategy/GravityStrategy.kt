/*
 * Positions a popup next to an anchor from gravity flags, computing x and y separately from the
 * anchor's layout bounds and the popup's measured size. Both views need to be measured first. The
 * returned gravity is always 0.
 */
package com.ixdezo.android_avocado.base.snackbar.strategy

import android.view.Gravity
import android.view.View

class GravityStrategy(
  private val gravity: Int
) : AnchorStrategy {

  override fun computeAnchorResult(popupView: View, anchorView: View): StrategyResult {
    val x = calculateX(popupView, anchorView)
    val y = calculateY(popupView, anchorView)
    return StrategyResult(x, y, 0)
  }

  private fun calculateX(popupView: View, anchorView: View): Int {
    return when {
      // Each axis takes the first branch whose flag bits are all set in gravity, and with no
      // matching flag the coordinate is 0.
      gravity and Gravity.LEFT == Gravity.LEFT -> anchorView.left - popupView.measuredWidth
      gravity and Gravity.RIGHT == Gravity.RIGHT -> anchorView.right
      gravity and Gravity.CENTER_HORIZONTAL == Gravity.CENTER_HORIZONTAL -> {
        // For example, an anchor with left 100 and width 200 and a popup with width 50 give 100 +
        // 100 - 25 = 175.
        anchorView.left + (anchorView.measuredWidth / 2) - (popupView.measuredWidth / 2)
      }
      else -> 0
    }
  }

  private fun calculateY(popupView: View, anchorView: View): Int {
    return when {
      // TOP lines up the popup's top with the anchor's top instead of placing the popup above it.
      gravity and Gravity.TOP == Gravity.TOP -> anchorView.top
      gravity and Gravity.BOTTOM == Gravity.BOTTOM -> anchorView.bottom
      gravity and Gravity.CENTER_VERTICAL == Gravity.CENTER_VERTICAL -> {
        anchorView.top + (anchorView.measuredHeight / 2) - (popupView.measuredHeight / 2)
      }
      else -> 0
    }
  }
}
