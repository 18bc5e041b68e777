package tv.oneplusone.player.ui.mobile.settings

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Custom layout manager that allows to scroll recycler to
 * the particular position index with its centering
 * */
class CenterLayoutManager : LinearLayoutManager {
    constructor(context: Context?) : super(context)

    constructor(
        context: Context?,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(
        context,
        orientation,
        reverseLayout
    ) {
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
    }

    fun smoothScrollToCenter(view: RecyclerView?, position: Int) {
        // A null view gives a null context, which is passed on unchanged.
        val smoothScroller: RecyclerView.SmoothScroller = CenterSmoothScroller(view?.context)
        smoothScroller.setTargetPosition(position)
        startSmoothScroll(smoothScroller)
    }

    /**
     * snapPreference is ignored, so every target is centered whichever direction it comes from.
     */
    inner class CenterSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        // Moves the center of the view onto the center of the box
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Worked example: box 0..1000 has center 500, view 100..300 has center 200, so dt =
            // 500 - 200 = 300 and the view moves 300 px forward. Integer division rounds each half
            // toward zero.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }

        // Scrolls five times slower than the default speed
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return super.calculateSpeedPerPixel(displayMetrics) * 5
        }

    }
}
