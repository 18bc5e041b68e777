/*
 * Places a popup beside an anchor view using the gravity flags given at construction, returning x
 * and y from the anchor's position within its parent. Each axis tries its flags in order, the
 * first match wins, and an axis with no match gets 0; both views must be measured first.
 */
package app.layout

import android.view.Gravity
import android.view.View

class GravityPositioner(private val gravity: Int) : StrategyFactory {
    override fun resolveStrategy(popupView: View, anchorView: View): StrategyResult {
        val horizontal = when {
            gravity and Gravity.LEFT == Gravity.LEFT -> anchorView.left - popupView.measuredWidth
            gravity and Gravity.RIGHT == Gravity.RIGHT -> anchorView.right
            gravity and Gravity.CENTER_HORIZONTAL == Gravity.CENTER_HORIZONTAL -> {
                // Anchor left 100, width 60, popup width 40: 100 + 30 - 20 = 110.
                anchorView.left + anchorView.measuredWidth / 2 - popupView.measuredWidth / 2
            }
            else -> 0
        }
        val vertical = when {
            gravity and Gravity.TOP == Gravity.TOP -> anchorView.top - popupView.measuredHeight
            gravity and Gravity.BOTTOM == Gravity.BOTTOM -> anchorView.bottom
            gravity and Gravity.CENTER_VERTICAL == Gravity.CENTER_VERTICAL -> {
                anchorView.top + anchorView.measuredHeight / 2 - popupView.measuredHeight / 2
            }
            else -> 0
        }
        return StrategyResult(horizontal, vertical, 0)
    }
}
