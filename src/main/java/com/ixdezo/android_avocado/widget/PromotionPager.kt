/*
 * An Epoxy carousel that settles on one item per fling through a pager snap helper and keeps its
 * scrolling from a nested-scrolling parent.
 */
package com.ixdezo.android_avocado.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import com.airbnb.epoxy.Carousel

class PromotionPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    Carousel(context, attrs, defStyle) {

    init {
        // With nested scrolling off, its scrolls are not dispatched to a parent.
        isNestedScrollingEnabled = false
    }

    /**
     * Replaces the carousel's default snapping with a PagerSnapHelper, one page per fling.
     */
    override fun getSnapHelperFactory(): SnapHelperFactory = object : SnapHelperFactory() {
        override fun buildSnapHelper(context: Context): SnapHelper = PagerSnapHelper()
    }
}
