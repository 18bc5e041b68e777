/*
 * Applies equal left and right margins to each item, asking a caller-supplied function for the
 * size from the adapter position and item id.
 */
package com.ixdezo.android_avocado.feature.contentarea.promotion.controller

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixdezo.android_avocado.util.getItemIdOrDefault

class ItemMarginsDecorator(
    private val marginProvider: (index: Int, itemId: Int) -> Number
): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val index = parent.getChildAdapterPosition(view)
        // Falls back to id 0 when there is no adapter.
        val itemId = parent.adapter?.getItemIdOrDefault(index, 0) ?: 0
        val margin = marginProvider(index, itemId).toInt()
        // No vertical margin is set, and a fractional result such as 12.7 truncates to 12.
        outRect.set(margin, 0, margin, 0)
    }
}
