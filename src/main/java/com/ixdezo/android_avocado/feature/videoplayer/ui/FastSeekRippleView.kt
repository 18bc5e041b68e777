/*
 * Draws a translucent white circle that grows from a tap point while its animator runs. The player
 * sets the area width, then calls startRipple with each tap's coordinates. Each animation frame
 * stores the new radius and invalidates the view, and onDraw clips to the tapped side's area
 * before drawing. A new tap or detaching from the window cancels the running animation.
 */
package com.ixdezo.android_avocado.feature.videoplayer.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The circle that spreads from a fast-seek tap, clipped to the tapped side's area: from the left
 * edge to the area width for a tap on the left, from the right edge inwards otherwise.
 */
class FastSeekRippleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(RIPPLE_ALPHA, 255, 255, 255) }
    /**
     * Stays 0 until setRippleAreaWidth is called, and onDraw draws nothing while it is 0 or less.
     */
    private var areaWidth = 0f
    private var rippleX = 0f
    private var rippleY = 0f
    private var radius = 0f
    private var animator: ValueAnimator? = null

    fun setRippleAreaWidth(width: Float) {
        areaWidth = width
    }

    fun startRipple(x: Float, y: Float) {
        rippleX = x
        rippleY = y
        // A new tap restarts the ripple rather than leaving two animators updating the same
        // radius.
        animator?.cancel()
        // The radius grows to the larger side of the view, so the circle can reach the far edge
        // from anywhere: on a 1080x600 view it ends at 1080 px.
        animator = ValueAnimator.ofFloat(0f, maxOf(width, height).toFloat()).apply {
            duration = RIPPLE_MS
            addUpdateListener {
                radius = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val running = animator?.isRunning ?: false
        if (!running || areaWidth <= 0f) return
        canvas.save()
        // The side is picked by the tap's x against the middle of the view: on a 1000 px wide
        // view, x 300 clips to the left area and x 700 to the right.
        if (rippleX < width / 2f) {
            canvas.clipRect(0f, 0f, areaWidth, height.toFloat())
        } else {
            canvas.clipRect(width - areaWidth, 0f, width.toFloat(), height.toFloat())
        }
        canvas.drawCircle(rippleX, rippleY, radius, paint)
        canvas.restore()
    }

    /**
     * Stops the update listener from invalidating a view that is no longer attached.
     */
    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val RIPPLE_ALPHA = 48
        const val RIPPLE_MS = 400L
    }
}
