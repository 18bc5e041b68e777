/*
 * ViewPager that ignores all touches unless swipeEnabled is true, which it is not by default. When
 * enabled, it passes to the ViewPager only ACTION_DOWN and events more than 100 px to the left of
 * that down point. onInterceptTouchEvent and onTouchEvent apply the same filter, and both go
 * through isLeftSwipe, which records downX. Rightward drags toward the previous page are therefore
 * dropped.
 */
package com.ixdezo.android_avocado.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class SwipeLessViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    var swipeEnabled: Boolean = false

    /**
     * Shared by the intercept and touch paths; each ACTION_DOWN seen by either one resets it.
     */
    private var downX = 0f

    /**
     * startX is the x of the last ACTION_DOWN, so deltaX is the travel since the touch began. The
     * result is true only when deltaX < -100, e.g. -150 gives true and 50 gives false.
     */
    fun isLeftSwipe(event: MotionEvent): Boolean {
        var result = false
        try {
            if (event.actionMasked == MotionEvent.ACTION_DOWN) downX = event.x
            val startX = downX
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
        return if (swipeEnabled) {
            // ACTION_DOWN must reach the ViewPager so it can start tracking. Example: down at x =
            // 400, then a move to 350 gives -50 and is dropped, while a move to 250 gives -150 and
            // goes to the ViewPager.
            if (isLeftSwipe(event) || event.actionMasked == MotionEvent.ACTION_DOWN) {
                super.onInterceptTouchEvent(event)
            } else {
                false
            }
        } else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) {
            if (isLeftSwipe(event) || event.actionMasked == MotionEvent.ACTION_DOWN) {
                super.onTouchEvent(event)
            } else {
                false
            }
        } else false
    }
}
