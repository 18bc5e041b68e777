/*
 * Touch listener that feeds events into a GestureDetector and turns each fast fling into one of
 * four direction callbacks, using whichever axis moved further. The constructor throws unless at
 * least one callback is given. The enabled flag only affects horizontal flings that begin in the
 * bottom fifth of the screen, while vertical flings ignore it.
 */
package com.ixdezo.android_avocado.widget

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class SwipeGestureListener(
    private val context: Context,
    private val onSwipeRight: (() -> Unit)? = null,
    private val onSwipeLeft: (() -> Unit)? = null,
    private val onSwipeUp: (() -> Unit)? = null,
    private val onSwipeDown: (() -> Unit)? = null
) : View.OnTouchListener {

    private val gestureDetector: GestureDetector
    private var swipeEnabled = true

    init {
        if (onSwipeRight == null &&
            onSwipeLeft == null &&
            onSwipeUp == null &&
            onSwipeDown == null
        ) {
            throw IllegalArgumentException("At least on of the action listeners should not be null")
        }

        gestureDetector = GestureDetector(context, FlingListener())
    }

    /**
     * Claiming ACTION_DOWN for views that are neither clickable nor long-clickable keeps the rest
     * of the gesture coming to this listener; otherwise the detector would never see the moves and
     * the release it needs to detect a fling.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean =
        gestureDetector.onTouchEvent(event) ||
            (event.actionMasked == MotionEvent.ACTION_DOWN && !v.isClickable && !v.isLongClickable)

    fun isSwipeEnabled() = swipeEnabled

    fun setSwipeEnabled(enabled: Boolean) {
        swipeEnabled = enabled
    }

    private inner class FlingListener : GestureDetector.SimpleOnGestureListener() {

        override fun onFling(event1: MotionEvent?, event2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Without a starting event no distance can be measured, so the fling is not handled.
            event1 ?: return false
            try {
                val diffY = event2.y - event1.y
                val diffX = event2.x - event1.x
                if (abs(diffX) > abs(diffY)) {
                    // On a screen 2000 px tall, the cut-off is y = 1600, so horizontal flings
                    // starting below that are dropped while swiping is off.
                    val screenHeight = context.resources.displayMetrics.heightPixels

                    // Horizontal swipes starting in the bottom fifth of the screen are ignored while swiping is disabled
                    if (event1.y > (screenHeight - (screenHeight * 0.2)) && !isSwipeEnabled()) {
                        return false
                    }

                    // Both the distance and the speed must pass their thresholds: a move of -350
                    // px at 500 px/s calls onSwipeLeft, while a move of 250 px is ignored at any
                    // speed.
                    if (abs(diffX) > swipeThreshold && abs(velocityX) > swipeVelocityThreshold) {
                        if (diffX > 0) {
                            onSwipeRight?.invoke()
                        } else {
                            onSwipeLeft?.invoke()
                        }
                        // The fling counts as handled even when the matching callback is null.
                        return true
                    }
                } else if (abs(diffY) > swipeThreshold && abs(velocityY) > swipeVelocityThreshold) {
                    // Screen y grows downward, so a positive difference is a downward swipe.
                    if (diffY > 0) {
                        onSwipeDown?.invoke()
                    } else {
                        onSwipeUp?.invoke()
                    }
                    return true
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return false
        }
    }

    companion object {
        /**
         * Distance is in raw pixels, not dp, so the same travel is needed at every screen density;
         * velocity is in pixels per second as GestureDetector reports it.
         */
        private const val swipeThreshold = 300f
        private const val swipeVelocityThreshold = 40f
    }
}
