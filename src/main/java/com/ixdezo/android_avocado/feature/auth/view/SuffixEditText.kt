/*
 * An EditText that draws a suffix string just after the typed text, in the hint color and
 * vertically centred. Each onDraw measures the current text to find where the suffix starts.
 */
package com.ixdezo.android_avocado.feature.auth.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class SuffixEditText(context: Context, attributeSet: AttributeSet?) : AppCompatEditText(context, attributeSet) {

    private val suffixBounds = Rect()
    private val suffixPaint: TextPaint

    var suffix: String = ""

    init {
        suffixPaint = TextPaint(paint).apply {
            // The hint color is captured once, at construction.
            color = hintTextColors.defaultColor
        }
        textAlignment = TEXT_ALIGNMENT_VIEW_START
    }

    private fun drawSuffix(canvas: Canvas, value: String) {
        // A blank suffix draws nothing.
        if (value.isBlank()) return

        val text = text?.toString()?.takeIf { it.isNotEmpty() }

        // With no text, the placeholder is measured only for its height, since the x position
        // below is then 0.
        paint.getTextBounds(text ?: EMPTY_SUFFIX, 0, text?.length ?: 1, suffixBounds)

        canvas.drawText(
            value,
            text?.let { suffixBounds.width().toFloat() } ?: 0f,
            (measuredHeight / 2 + suffixBounds.height() / 2).toFloat(),
            suffixPaint
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawSuffix(canvas, suffix)
    }

    private companion object {
        private const val EMPTY_SUFFIX = ")"
    }
}
