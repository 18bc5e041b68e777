/*
 * Adds horizontal insets around carousel banners so the outer edges get a full spacing and each
 * gap between neighbours gets two halves.
 */
package com.ixdezo.android_avocado.feature.contentarea.promotion

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The [RecyclerView.ItemDecoration] implementation that sets space between items horizontally.
 */
internal class PromoBannersSpaceItemDecoration : RecyclerView.ItemDecoration() {

    private var spacing: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view)
        // Index of the last item, not a count; it is -1 when there is no adapter.
        val itemCount: Int = (parent.adapter?.itemCount ?: 0) - 1

        if (parent.adapter?.itemCount == 1) {
            outRect.right = spacing
            outRect.left = spacing
        } else if (position == 0) {
            outRect.left = spacing
            outRect.right = spacing / 2
        } else if (position == itemCount) {
            outRect.left = spacing / 2
            outRect.right = spacing
        } else {
            outRect.left = spacing / 2
            outRect.right = spacing / 2
        }
    }
}
