/*
 * Renders an EditText as a row of pin circles, with each entered character centred in its own
 * circle. Initialisation reads the radius and colours from styled attributes, sets up the
 * TextView's text paint and a shadowed circle paint, then takes pinCount from any length filter.
 * If no radius is given, it is derived on measure. On validation, the text paint colour is
 * animated to the error colour and back, with a redraw on every frame.
 */
package com.ixdezo.android_avocado.widget

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.ui.ext.withStyledAttributes
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.auth.ValidationListener

class PinnedEditText(context: Context, attributeSet: AttributeSet) : AppCompatEditText(context, attributeSet),
    ValidationListener {

    companion object {

        private fun applyAttributes(editText: PinnedEditText, context: Context, typedArray: TypedArray) {
            // A value of -1 marks the radius as unset; onMeasure then derives it from the text
            // size.
            editText.pinRadius = typedArray.getDimension(0, -1f)
            editText.textColor = typedArray.getColor(1, ContextCompat.getColor(context, R.color.white))
            editText.errorColor = typedArray.getColor(2, ContextCompat.getColor(context, R.color.crimson))
        }

        private fun onDefaultAnimationUpdate(text: PinnedEditText, animation: ValueAnimator) {
            text.invalidate()
        }

        private fun onErrorAnimationUpdate(text: PinnedEditText, animation: ValueAnimator) {
            text.invalidate()
        }

    }

    private var textColor: Int = 0
    private var errorColor: Int = 0
    private var pinRadius = -1f
    // Replaced by the max length filter when one is set
    private var pinCount = 4
    private val pinPaint = Paint()
    private val textBounds = Rect()

    private var currentState: ValidationListener.BackgroundState = ValidationListener.BackgroundState.DEFAULT

    override fun getCurrentState(): ValidationListener.BackgroundState = currentState

    init {
        withStyledAttributes(attributeSet, R.styleable.PinnedEditText) {
            applyAttributes(this@PinnedEditText, context, this)
        }
        initPaints()
        // If several length filters are set, the last one's maximum wins.
        filters.forEach { filter ->
            if (filter is InputFilter.LengthFilter) pinCount = filter.max
        }
    }

    private fun initPaints() {
        // paint is the TextView's own text paint, so onDraw and both colour animations work on it.
        paint.apply {
            color = textColor
            style = Paint.Style.FILL

            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            isAntiAlias = true

        }

        pinPaint.apply {
            style = Paint.Style.FILL_AND_STROKE
            color = ContextCompat.getColor(context, R.color.gray)
            isAntiAlias = true
            setShadowLayer(16f, 0f, 0f, ResourcesCompat.getColor(resources, R.color.chathams_blue, null))
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Integer division leaves any remainder pixels unused at the right edge. super.onDraw is
        // not called, so this drawing replaces the normal text rendering.
        val itemWidth = width / pinCount
        val inputText = text ?: ""

        for (currentPin in 0 until pinCount) {
            // This is the slot centre, currentPin*itemWidth + itemWidth/2. For a width of 400 and
            // 4 pins, each slot is 100px wide and the centres fall at 50, 150, 250 and 350.
            val cx = (currentPin * itemWidth * 2 + itemWidth) / 2f
            val cy = height / 2f
            canvas.drawCircle(cx, cy, pinRadius, pinPaint)

            if (inputText.length > currentPin) {
                // The glyph bounds centre the character horizontally and place its baseline half
                // its height below cy, so it sits roughly centred in the circle.
                paint.getTextBounds(inputText.toString(), currentPin, currentPin + 1, textBounds)
                canvas.drawText(
                    inputText, currentPin, currentPin + 1,
                    cx - textBounds.width() / 2f, cy + textBounds.height() / 2f, paint
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The radius is computed only once, because after the first measure it is no longer -1.
        // With 48px text and 8px of top and bottom padding, the radius is 32.
        if (pinRadius == -1f) {
            pinRadius = textSize - this.paddingBottom - this.paddingTop
        }
    }

    override fun showErrorMessage(duration: Int) {
        currentState = ValidationListener.BackgroundState.ERROR
        // The animator sets the paint colour by property name and interpolates the ARGB channels.
        // Its update listener invalidates the view, so each frame redraws with the new colour.
        ObjectAnimator.ofObject(paint, "color", ArgbEvaluator(), textColor, errorColor).apply {
            this.duration = duration.toLong()
            addUpdateListener {
                onErrorAnimationUpdate(this@PinnedEditText, it)
            }
            start()
        }
    }

    override fun clearErrorMessage(duration: Int) {
        currentState = ValidationListener.BackgroundState.DEFAULT
        ObjectAnimator.ofObject(paint, "color", ArgbEvaluator(), errorColor, textColor).apply {
            this.duration = duration.toLong()
            addUpdateListener {
                onDefaultAnimationUpdate(this@PinnedEditText, it)
            }
            start()
        }
    }

}
