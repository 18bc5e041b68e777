/*
 * Draws a horizontal progress bar: a played part from the left edge in one colour and the rest of
 * the width in a translucent colour. Both setters store progress as a fraction of the width.
 */
package com.ixdezo.android_avocado.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ixdezo.android_avocado.R

class MovieProgressView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var progress = 0f
    private val playedPaint: Paint
    private val remainingPaint: Paint

    init {
        setWillNotDraw(false)

        playedPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.eastern_blue)
        }

        remainingPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.white_40)
        }
    }

    /**
     * Takes a value from 0 to 100 and stores it as a fraction. Zero or negative input is ignored,
     * and the previous progress stays. For 25 on a 400px-wide view, the played rectangle ends at x
     * = 100.
     */
    fun setProgress(progress: Float) {
        if (progress <= 0) return
        this.progress = progress / 100
        invalidate()
    }

    fun setProgressPercent(percent: Int) {
        if (percent <= 0) return
        progress = percent.toFloat() / 100
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (progress <= 0) return

        val measuredWidth = width.toFloat()
        val progressWidth = measuredWidth * progress
        canvas.drawRect(0f, 0f, progressWidth, height.toFloat(), playedPaint)
        canvas.drawRect(progressWidth, 0f, measuredWidth, height.toFloat(), remainingPaint)

    }
}
