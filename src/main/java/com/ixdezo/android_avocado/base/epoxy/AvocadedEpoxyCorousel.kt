/*
 * Epoxy carousel that takes its default item spacing from a dimension resource and does no
 * snapping. Each spacing change swaps which item decoration is attached. A spacing decoration
 * handles positive values, and a zero-offset decoration handles the rest.
 */
package com.ixdezo.android_avocado.base.epoxy

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.util.dimenFromResource

class AvocadedEpoxyCorousel(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Carousel(context, set, defStyleAttr) {

    /**
     * Created on the first setItemSpacingPx call, not at construction, so the isInitialized check
     * must run before any use.
     */
    private lateinit var spacingItemDecorator: SpacingItemDecoration
    private val emptyItemDecoration = EmptyItemDecoration()

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun initSpacingDecorator() {
        spacingItemDecorator = SpacingItemDecoration()
    }

    override fun getDefaultSpacingBetweenItemsDp(): Int {
        return resources.dimenFromResource(R.dimen.grid_margin)
    }

    /**
     * With a null factory, Carousel attaches no snap helper, so scrolling stops wherever the fling
     * ends.
     */
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        return null
    }

    // Only one of the two decorations is attached: spacing for positive values, none otherwise
    override fun setItemSpacingPx(spacingPx: Int) {
        if (!::spacingItemDecorator.isInitialized) initSpacingDecorator()
        // Both decorations are removed first so repeated calls never stack offsets. For example,
        // calling with 8 and then 0 leaves only the empty decoration.
        removeItemDecoration(emptyItemDecoration)
        removeItemDecoration(spacingItemDecorator)

        // The spacing is stored even when it is zero or negative and the decoration stays
        // detached.
        spacingItemDecorator.setSpacing(spacingPx)

        if (spacingPx > 0) {
            addItemDecoration(spacingItemDecorator)
        } else {
            addItemDecoration(emptyItemDecoration)
        }
    }

    private class EmptyItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every item gets zero offsets on all sides.
            outRect.setEmpty()
        }
    }
}
