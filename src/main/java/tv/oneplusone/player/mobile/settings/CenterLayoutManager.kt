/*
 * A LinearLayoutManager whose smooth scroll brings the target item to the centre of the
 * RecyclerView, not merely into view. smoothScrollToPosition builds a CenterSmoothScroller, gives
 * it the target position and starts it. The scroller replaces the distance calculation so that
 * centres line up, and it stretches the time taken per pixel.
 */
package tv.oneplusone.player.mobile.settings

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager : LinearLayoutManager {
    constructor(context: Context?) : super(context) {
    }

    constructor(
        context: Context?,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout) {
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
    }

    /**
     * Takes only the RecyclerView and a position. The scroller is built from the view's context,
     * so a null view hands a null context to LinearSmoothScroller.
     */
    fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        position: Int
    ) {
        val smoothScroller: RecyclerView.SmoothScroller =
            CenterSmoothScroller(recyclerView?.context)
        // The target must be set before startSmoothScroll, because the scroller searches for this
        // position while it runs.
        smoothScroller.setTargetPosition(position)

        startSmoothScroll(smoothScroller)
    }

    internal inner class CenterSmoothScroller : LinearSmoothScroller {
        constructor(context: Context?) : super(context)

        // Aligns the centre of the target view with the centre of the box
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Returns the box centre minus the view centre, ignoring snapPreference. Example: box
            // 0..1000 and view 100..300 give 500 - 200 = 300, so the view moves 300 px toward the
            // end.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // The base value is milliseconds per pixel, so multiplying it by 5 makes each scroll
            // take five times as long.
            return super.calculateSpeedPerPixel(displayMetrics) * 5 // Here you can change the smoothness
        }
    }

    companion object
}
