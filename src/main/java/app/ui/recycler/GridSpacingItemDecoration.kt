/*
 * Sets item offsets for a grid so items sit spacing apart, with no gap above the first row or at
 * the outer left and right edges. For each view it reads the layout position and treats positions
 * below spanCount as the first row. It then picks left and right insets from the position modulo
 * spanCount.
 */
package app.ui.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spacing: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val availableWidth = parent.width - spacing.toFloat() * (spanCount - 1)
        val columnWidth = (availableWidth / spanCount).toInt()
        // alternateWidth is the inset the outer columns take on their inner side. For example,
        // width 1000, spacing 20 and spanCount 3 give available 960, columnWidth 320 and
        // alternateWidth 333 - 320 = 13.
        val alternateWidth = parent.width / spanCount - columnWidth

        val itemPosition: Int = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

        if (itemPosition < spanCount) {
            outRect.top = 0
        } else {
            outRect.top = spacing
        }

        when {
            itemPosition % (spanCount) == 0 -> {
                outRect.left = 0
                outRect.right = alternateWidth
            }
            (itemPosition + 1) % (spanCount) == 0 -> {
                outRect.right = 0
                outRect.left = alternateWidth
            }
            itemPosition % spanCount == 1 -> {
                outRect.left = spacing - alternateWidth
                if (((itemPosition + 2) % spanCount) == 0) {
                    outRect.right = spacing - alternateWidth
                } else {
                    outRect.right = spacing / 2
                }
            }
            else -> {
                val leftOutside = (itemPosition + 2) % spanCount == 0
                if (leftOutside) {
                    outRect.left = spacing / 2
                    outRect.right = spacing - alternateWidth
                } else {
                    outRect.left = spacing / 2
                    outRect.right = spacing / 2
                }
            }
        }
        outRect.bottom = 0
    }
}
