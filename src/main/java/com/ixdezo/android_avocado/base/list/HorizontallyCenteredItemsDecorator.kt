/*
 * Adds horizontal offsets to list items so that a short row sits centred. When the items plus
 * margins fit in the padded width, the first and last items take a wide outer margin; otherwise
 * every edge uses sideMargin.
 */
package com.ixdezo.android_avocado.base.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontallyCenteredItemsDecorator : RecyclerView.ItemDecoration() {

    private var sideMargin = 0
    private var itemSpacing = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val totalItemCount = state.itemCount
        // A view with no adapter position (-1) matches neither end and gets sideMargin on both
        // sides.
        val currentAdapterPosition = parent.getChildViewHolder(view).adapterPosition
        val width = parent.measuredWidth - parent.paddingStart - parent.paddingEnd
        val margin = if ((sideMargin * 2 + itemSpacing) * totalItemCount < width) {
            (width - itemSpacing * totalItemCount) / 2
        } else {
            sideMargin
        }

        val lastItemIndex = totalItemCount - 1

        outRect.left = if (currentAdapterPosition == 0) margin else sideMargin
        outRect.right = if (currentAdapterPosition == lastItemIndex) margin else sideMargin
    }
}
