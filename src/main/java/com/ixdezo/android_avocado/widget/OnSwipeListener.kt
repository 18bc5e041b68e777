/*
 * Turns touches on a view into up to four directional callbacks. onTouch forwards every event to a
 * GestureDetector, and its listener decides each fling by the axis with the larger travel. The
 * fling then needs more than 300 px of travel and a velocity above 40 on that axis before the
 * matching optional lambda runs. Construction fails unless at least one callback is given.
 * swipeEnabled only affects horizontal flings that start in the bottom fifth of the display.
 */
package com.ixdezo.android_avocado.widget

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class OnSwipeListener(context: Context, private val swipeRight: (() -> Unit)? = null, private val swipeLeft: (() -> Unit)? = null, private val swipeTop: (() -> Unit)? = null, private val swipeBottom: (() -> Unit)? = null) :
    View.OnTouchListener {

    private val context: Context

    private val gestureDetector: GestureDetector
    var swipeEnabled: Boolean = true

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            var result = false
            // Without a starting event no travel can be measured, so the fling is reported as not
            // handled.
            if (e1 == null) return result
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                val dX = Math.abs(diffX)
                val dY = Math.abs(diffY)
                // The axis with the larger travel wins, and ties go to the vertical branch.
                // Example: diffX = -350 and diffY = 120 is horizontal; 350 > 300 with |velocityX|
                // = 500 calls swipeLeft.
                if (dX > dY) {
                    // Horizontal flings starting in the bottom fifth of the screen are ignored while swiping is disabled
                    if (e1.y > (context.resources.displayMetrics.heightPixels - (context.resources.displayMetrics.heightPixels * 0.2)) && !swipeEnabled) {
                        return result
                    }
                    if (dX > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            swipeRight?.invoke()
                        } else {
                            swipeLeft?.invoke()
                        }
                        // The fling counts as handled even when the lambda for that direction is
                        // null.
                        result = true
                    }
                } else if (dY > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        swipeBottom?.invoke()
                    } else {
                        swipeTop?.invoke()
                    }
                    result = true
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return result
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    companion object {
        private const val SWIPE_THRESHOLD = 300
        private const val SWIPE_VELOCITY_THRESHOLD = 40
    }

    init {
        this.context = context
        // With every callback null, no fling could ever do anything, so construction is rejected.
        if (swipeRight == null && swipeLeft == null && swipeTop == null && swipeBottom == null) {
            throw IllegalArgumentException("At least on of the action listeners should not be null")
        }
        gestureDetector = GestureDetector(context, GestureListener())
    }
}
