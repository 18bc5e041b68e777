/*
 * Draws decorative ovals over a solid background colour and, as a ValidationListener, fades that
 * background to an accent colour on error and back on clear. The XML constructor reads styled
 * attributes into the colour, scale, angle and numberState fields, then builds the paints from
 * those colours. onDraw uses numberState to choose which ovals to draw. The top oval is drawn on a
 * canvas rotated by rotationAngle, and the bottom oval in plain view coordinates.
 */
package com.ixdezo.android_avocado.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.View
import app.ui.ext.resolveColor
import app.ui.ext.withStyledAttributes
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.auth.ValidationListener

class EllipsizedView : View, ValidationListener {

    companion object {

        private fun applyAttributes(ellipsizedView: EllipsizedView, context: Context, typedArray: TypedArray) {
            // When an attribute is absent, the defaults are mako, white and crimson colours,
            // scales of 0.15 and 0.4, and a -15 degree angle.
            ellipsizedView.primaryColor = typedArray.getColor(2, R.color.mako.resolveColor(context))
            ellipsizedView.backgroundColor = typedArray.getColor(0, R.color.white.resolveColor(context))
            ellipsizedView.accentColor = typedArray.getColor(1, R.color.crimson.resolveColor(context))
            ellipsizedView.verticalScale = typedArray.getFloat(6, .15f)
            ellipsizedView.horizontalScale = typedArray.getFloat(5, .4f)
            ellipsizedView.rotationAngle = typedArray.getFloat(4, -15f)
            ellipsizedView.background = ColorDrawable(ellipsizedView.backgroundColor)
            // The stored integer is used as an ordinal, so 0, 1 and 2 select TOP, BOTTOM and BOTH;
            // BOTH is the default.
            val stateIndex = typedArray.getInt(3, NumberState.BOTH.ordinal)
            ellipsizedView.numberState = NumberState.values()[stateIndex]
        }

    }

    enum class NumberState {
        TOP, BOTTOM, BOTH
    }

    private var primaryColor: Int = 0
    private var backgroundColor: Int = 0
    private var accentColor: Int = 0
    private var verticalScale: Float = 0.toFloat()
    private var horizontalScale: Float = 0.toFloat()
    private var rotationAngle: Float = 0.toFloat()
    private var currentState: ValidationListener.BackgroundState = ValidationListener.BackgroundState.DEFAULT

    override fun getCurrentState(): ValidationListener.BackgroundState = currentState
    private var numberState = NumberState.BOTH
    private val primaryPaint = Paint()
    private val secondaryPaint = Paint()

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        readAttributes(attributeSet, context)
    }

    private fun drawBottomDot(canvas: Canvas, width: Float, height: Float) {
        // The oval runs from 10% of the width left of the view to 10% past twice the width, and
        // from half the height to one and a half times the height, so it is centred on the
        // bottom-right corner. For a 200x100 view it spans (-20, 50) to (420, 150).
        canvas.drawOval(-width * .1f, height / 2, width * 2 + width * .1f, height + height / 2, primaryPaint)
    }

    private fun drawTopDot(canvas: Canvas, width: Float, height: Float) {
        // The oval is centred on the canvas origin, with half-axes of width*horizontalScale and
        // height*verticalScale. With the defaults on a 200x100 view it spans (-80, -15) to (80,
        // 15) before the rotation is applied.
        canvas.drawOval(-width * horizontalScale, -height * verticalScale, width * horizontalScale, height * verticalScale, primaryPaint)
    }

    private fun readAttributes(attrs: AttributeSet, context: Context) {
        withStyledAttributes(attrs, R.styleable.EllipsizedView) {
            applyAttributes(this@EllipsizedView, context, this)
        }
        // The paints copy the colour fields, so they must be set up after the attributes are
        // applied.
        initPaints()
    }

    private fun initPaints() {
        primaryPaint.style = Paint.Style.FILL
        primaryPaint.isAntiAlias = true
        primaryPaint.color = primaryColor
        secondaryPaint.style = Paint.Style.FILL
        secondaryPaint.isAntiAlias = true
        secondaryPaint.color = backgroundColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = measuredWidth.toFloat()
        val height = measuredHeight.toFloat()

        when (numberState) {
            NumberState.TOP -> {
                canvas.save()
                canvas.rotate(rotationAngle)
                drawTopDot(canvas, width, height)
                canvas.restore()
            }
            NumberState.BOTTOM -> {
                drawBottomDot(canvas, width, height)
            }
            NumberState.BOTH -> {
                canvas.save()
                canvas.rotate(rotationAngle)
                drawTopDot(canvas, width, height)
                // The restore must come before drawBottomDot so that only the top oval is rotated.
                canvas.restore()
                drawBottomDot(canvas, width, height)
            }
        }
    }

    override fun showErrorMessage(duration: Int) {
        currentState = ValidationListener.BackgroundState.ERROR
        // Each call starts from the full background colour, whatever is currently showing, and
        // fades over duration milliseconds.
        val transition = TransitionDrawable(arrayOf(ColorDrawable(backgroundColor), ColorDrawable(accentColor)))
        background = transition
        transition.startTransition(duration)
    }

    override fun clearErrorMessage(duration: Int) {
        currentState = ValidationListener.BackgroundState.DEFAULT
        val transition = TransitionDrawable(arrayOf(ColorDrawable(accentColor), ColorDrawable(backgroundColor)))
        background = transition
        transition.startTransition(duration)
    }

}
