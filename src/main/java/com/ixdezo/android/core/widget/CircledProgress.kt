/*
 * Draws one stroked arc whose length follows a percent progress value, starting at a configurable
 * angle. onMeasure fits the arc's bounding rectangle to the view size. onDraw reapplies color and
 * width to one shared Paint before each draw. Progress, color, stroke width and start angle are
 * kept across state saving in a Bundle that also wraps the base View state.
 */
package com.ixdezo.android.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View

class CircledProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var progress = 0
        private set
    private var arcAngle = 0f
    var startAngle: Float
        get() = arcAngle
        set(value) {
            // Setting the angle requests a redraw so the arc moves at once.
            arcAngle = value
            invalidate()
        }
    private var sweepAngle = 0f

    private lateinit var strokePaint: Paint

    private lateinit var arcBounds: RectF

    private var finishedStrokeColor = 0

    private var arcStrokeWidth = 5f
    var strokeWidth: Float
        get() = arcStrokeWidth
        set(value) {
            arcStrokeWidth = value
            // Only the paint width is refreshed on draw; arcBounds keeps the inset computed at the
            // last measure.
            invalidate()
        }

    init {
        arcBounds = RectF()

        strokePaint = Paint()
        // finishedStrokeColor is still 0 here; onDraw sets the real color and width again before
        // every draw.
        strokePaint.color = finishedStrokeColor
        strokePaint.isAntiAlias = true
        strokePaint.strokeWidth = strokeWidth
        strokePaint.style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Resetting the paint on each draw makes later changes to color or width show up.
        strokePaint.color = finishedStrokeColor
        strokePaint.strokeWidth = arcStrokeWidth
        // Progress in percent, drawn counter-clockwise from the start angle
        val sweep = progress * 3.6f * -1
        // For progress 25, 25 × 3.6 = 90, negated to -90, a counter-clockwise quarter circle; 100
        // gives a full -360 ring.
        sweepAngle = sweep
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, strokePaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        val height = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        // The rectangle is inset by half the stroke so the stroke stays inside the view, e.g.
        // 100×100 with width 5 gives 2.5..97.5.
        arcBounds[strokeWidth / 2f, strokeWidth / 2f, width - strokeWidth / 2f] = height - strokeWidth / 2f
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Only a Bundle written by onSaveInstanceState is unpacked, and its keys must match those
        // written there.
        if (state is Bundle) {
            val bundle = state
            arcStrokeWidth = bundle.getFloat("stroke_width")
            progress = bundle.getInt("progress")
            finishedStrokeColor = bundle.getInt("finished_stroke_color")
            arcAngle = bundle.getFloat("arc_angle")
            // The base View state was stored under "saved_instance" and is handed back unwrapped.
            super.onRestoreInstanceState(bundle.getParcelable("saved_instance"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("saved_instance", super.onSaveInstanceState())
        bundle.putFloat("stroke_width", strokeWidth)
        bundle.putInt("progress", progress)
        bundle.putInt("finished_stroke_color", finishedStrokeColor)
        bundle.putFloat("arc_angle", startAngle)
        return bundle
    }

    fun setStrokeColor(strokeColor: Int) {
        finishedStrokeColor = strokeColor
    }

    companion object
}
