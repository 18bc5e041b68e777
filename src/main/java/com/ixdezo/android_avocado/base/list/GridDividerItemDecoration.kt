/*
 * Item decoration that spaces the columns of a grid RecyclerView evenly. Each column gives up the
 * same share of the total horizontal spacing, split between its left and right offsets, and every
 * row after the first gets the spacing as a top gap.
 */
package com.ixdezo.android_avocado.base.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridDividerItemDecoration(
    private val mSizeGridSpacingPx: Int,
    private val mGridSize: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Carries state between calls, so a column-1 item takes the firstColumn branch only if the
     * call just before it was for a column-0 item.
     */
    private var firstColumn = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Part of the total spacing that falls to each column
        val cardWidth =
            parent.width / mGridSize - ((parent.width.toFloat() - mSizeGridSpacingPx.toFloat() * (mGridSize - 1)) / mGridSize).toInt()
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

        outRect.top = if (position < mGridSize) 0 else mSizeGridSpacingPx

        // Example with width 1000, spacing 30 and three columns: cardWidth = 333 - 313 = 20.
        // Column 0 gets left 0 and right 20, column 1 gets 10 and 10, and column 2 gets 20 and 0,
        // so each column loses 20 and each gap adds up to 30.
        when {
            position % mGridSize == 0 -> {
                outRect.left = 0
                outRect.right = cardWidth
                firstColumn = true
            }
            (position + 1) % mGridSize == 0 -> {
                firstColumn = false
                outRect.right = 0
                outRect.left = cardWidth
            }
            firstColumn -> {
                firstColumn = false
                outRect.left = mSizeGridSpacingPx - cardWidth
                when {
                    (position + 2) % mGridSize == 0 -> {
                        outRect.right = mSizeGridSpacingPx - cardWidth
                    }
                    else -> {
                        outRect.right = mSizeGridSpacingPx / 2
                    }
                }
            }
            else -> {
                when {
                    (position + 2) % mGridSize == 0 -> {
                        outRect.left = mSizeGridSpacingPx / 2
                        outRect.right = mSizeGridSpacingPx - cardWidth
                    }
                    else -> {
                        outRect.left = mSizeGridSpacingPx / 2
                        outRect.right = mSizeGridSpacingPx / 2
                    }
                }
            }
        }

        outRect.bottom = 0
    }

}
