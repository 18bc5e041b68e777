package com.ixdezo.android_avocado.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.ixdezo.android_avocado.feature.home.preview.AreaBannerModel

/**
 * Vertical spacing for Epoxy lists. Items before a start position get none. The start position
 * gets a full space above and half below, middle items get half on each side, and the last item
 * gets half above and a full space below, so neighbours end up one space apart. A lone item gets a
 * full space on both sides. Adapters other than EpoxyControllerAdapter, position -1 and items with
 * id 0 get nothing.
 */
class VerticalSpaceItemDecorator(private val space: Int) : RecyclerView.ItemDecoration() {

    private var bannerPositionFound = false
    private var bannerPosition = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildLayoutPosition(view)
        // -1 means the view has no layout position, so no offsets are given.
        if (position == -1) return

        // With a null adapter the comparison is false, so the item is not treated as last.
        val isLastElement = parent.adapter?.itemCount?.minus(1) == position
        val epoxyAdapter = parent.adapter

        if (epoxyAdapter !is EpoxyControllerAdapter) return

        if (parent.adapter?.itemCount == 1) {
            outRect.top = space
            outRect.bottom = space
            return
        }

        // Spacing starts after the last banner model (or after index 1 when there is none); computed on each call
        run {
            // Example: banners at indexes 0 and 2 give indexOfLast = 2, so bannerPosition = 3.
            // With no banner, 1 + 1 = 2.
            bannerPosition = (epoxyAdapter.copyOfModels.indexOfLast { it is AreaBannerModel }
                .takeIf { it != -1 } ?: 1) + 1
            // Recomputed on each call, so later model changes move bannerPosition.
            bannerPositionFound = true
        }

        if (position < bannerPosition) return

        // Items whose adapter id is 0 get no spacing at any position.
        if (parent.adapter?.getItemId(position) == 0L) return

        if (position == bannerPosition) {
            // Example: space = 24 gives top 24 and bottom 12.
            outRect.top = space
            outRect.bottom = space / 2
            return
        }

        if (isLastElement) {
            outRect.top = space / 2
            outRect.bottom = space
            return
        }

        // Middle items get 12 above and 12 below when space = 24, which adds up to 24 between
        // neighbours.
        outRect.top = space / 2
        outRect.bottom = space / 2
    }
}
