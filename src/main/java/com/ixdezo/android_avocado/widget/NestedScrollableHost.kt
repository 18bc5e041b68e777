/*
 * Wraps one scrollable child inside a ViewPager2 and decides, for each touch event passing through
 * interception, whether ancestors may intercept the gesture. It never intercepts itself, because
 * it always returns the superclass result. On ACTION_DOWN it blocks interception. On ACTION_MOVE,
 * once the scaled drag passes the touch slop, a drag across the pager's axis releases ancestors,
 * and a drag along it stays blocked only while the child can still scroll that way.
 */
package com.ixdezo.android_avocado.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

class NestedScrollableHost : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    /**
     * Only the first child is considered; with no child, every scroll check yields false.
     */
    private val child get() = if (childCount > 0) getChildAt(0) else null
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v
        }

    private fun canScrollInDirection(orientation: Int, delta: Float): Boolean {
        // The sign is flipped because a positive drag (finger moving right or down) scrolls
        // content toward its start. For example, dx = +30 gives direction -1.
        val direction = -Math.signum(delta).toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction)
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction)
            else -> throw IllegalArgumentException()
        } ?: false
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }


    // Keeps the parent ViewPager2 from intercepting while the child can still scroll in the drag direction.
    private fun handleTouchEvent(e: MotionEvent) {
        val parentViewPager = parentViewPager ?: return

        val orientation = parentViewPager.orientation

        // A child that cannot scroll either way along the pager's axis is left alone, so the pager
        // behaves normally.
        if (!canScrollInDirection(orientation, -1f) && !canScrollInDirection(orientation, 1f))
            return

        if (e.action == MotionEvent.ACTION_DOWN) {
            downX = e.x
            downY = e.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - downX
            val dy = e.y - downY

            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // The component along the pager's axis is halved. With a horizontal pager, dx 40 and
            // dy 30 become 20 and 30, so the drag counts as vertical and ancestors may intercept.
            val scaledDx = abs(dx) * if (isVpHorizontal) .5f else 1f
            val scaledDy = abs(dy) * if (isVpHorizontal) 1f else .5f

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    if (canScrollInDirection(orientation, if (isVpHorizontal) dx else dy))
                        parent.requestDisallowInterceptTouchEvent(true)
                    else
                        parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
    }
}
