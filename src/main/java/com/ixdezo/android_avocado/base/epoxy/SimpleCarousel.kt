/*
 * Epoxy carousel view with snapping turned off, because no snap helper factory is returned, and
 * with nested scrolling enabled.
 */
package com.ixdezo.android_avocado.base.epoxy

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView

@ModelView
class SimpleCarousel(context: Context) : Carousel(context) {
    override fun getSnapHelperFactory(): SnapHelperFactory? = null

    init {
        isNestedScrollingEnabled = true
    }
}
