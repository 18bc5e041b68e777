package com.ixdezo.android_avocado.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * ViewPager that ignores all touches unless swipeEnabled is true, which is false by default.
 */
class SwipeLessViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    var swipeEnabled: Boolean = false

    /**
     * startX is 0, so deltaX equals event.x. The result is true only when x < -100, e.g. -150
     * gives true and 50 gives false.
     */
    fun isLeftSwipe(event: MotionEvent): Boolean {
        var result = false
        try {
            val startX = 0
            val endX = event.x
            val deltaX = endX - startX
            if (abs(deltaX) > 100 && deltaX <= 0) {
                result = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // When this returns false, the event is neither intercepted nor consumed here.
        return if (swipeEnabled) {
            if (isLeftSwipe(event)) {
                super.onInterceptTouchEvent(event)
            } else {
                false
            }
        } else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) {
            if (isLeftSwipe(event)) {
                super.onTouchEvent(event)
            } else {
                false
            }
        } else false
    }
}
