/*
 * Adds vertical offsets around Epoxy models in a RecyclerView: the adapter's models are passed
 * through ignoreFilter, and only models kept by it at or after a resolved start index get spacing,
 * halved between neighbours so that two adjacent halves add up to the full spacing.
 */
package com.ixdezo.android_avocado.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyControllerAdapter

class EpoxyItemSpacingDecoration(
    private val spacing: Int,
    private val ignoreFilter: (models: List<EpoxyModel<*>>) -> List<EpoxyModel<*>>,
    private val startIndexResolver: (models: List<EpoxyModel<*>>) -> Int
) : RecyclerView.ItemDecoration() {

    /**
     * Resolved once, on the first offset query, and cached for the life of the decoration, so
     * later changes to the model list do not move it.
     */
    private var startIndex = -1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val currentPosition = parent.getChildLayoutPosition(view)

        if (currentPosition == RecyclerView.NO_POSITION) return

        val adapter = parent.adapter as? EpoxyControllerAdapter ?: return
        val currentList = adapter.copyOfModels
        val item = currentList.getOrNull(currentPosition) ?: return

        val items = ignoreFilter(currentList)

        // Models the filter drops get no offsets; membership and position rely on model equality,
        // so equal models all map to the first match.
        if (item !in items) return

        val itemPosition = items.indexOf(item)

        if (startIndex == -1) {
            startIndex = startIndexResolver(items)
        }

        // With spacing 16, the start item gets 16 above and 8 below, middle items 8 and 8, and the
        // last 8 above and 16 below, so every gap between items is 16. A lone item gets 16 on both
        // sides, and if the start item is also the last, the start case is used.
        if (itemPosition >= startIndex) {
            if (items.size == 1) {
                outRect.top = spacing
                outRect.bottom = spacing
            } else {
                when (itemPosition) {
                    startIndex -> {
                        outRect.top = spacing
                        outRect.bottom = spacing / 2
                    }

                    items.lastIndex -> {
                        outRect.top = spacing / 2
                        outRect.bottom = spacing
                    }

                    else -> {
                        outRect.top = spacing / 2
                        outRect.bottom = spacing / 2
                    }
                }
            }
        }
    }
}
