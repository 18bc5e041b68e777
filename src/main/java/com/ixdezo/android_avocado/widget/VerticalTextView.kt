/*
 * Shows text turned a quarter turn by laying it out against swapped dimensions and rotating the
 * canvas before drawing the layout. An attribute chooses which way it turns.
 */
package com.ixdezo.android_avocado.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixdezo.android_avocado.R

class VerticalTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(
    context,
    attrs,
    defStyleAttr
) {

    companion object

    private var verticalTextDirection = 0

    init {
        attrs?.let { readAttributes(it) }
    }

    private fun readAttributes(attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.VerticalTextView)
        setVerticalTextDirection(ta.getInt(0, 0))
        ta.recycle()
    }

    @JvmName("applyVerticalTextDirection")
    private fun setVerticalTextDirection(h: Int) {
        verticalTextDirection = h
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // super.onDraw is skipped, so the layout paint's colour and drawable state have to be set
        // here.
        layout.paint.color = currentTextColor
        layout.paint.drawableState = drawableState
        canvas.save()
        // 0 turns the text clockwise, 1 counter-clockwise
        when (verticalTextDirection) {
            1 -> {
                canvas.translate(0f, height.toFloat())
                canvas.rotate(-90f)
            }
            0 -> {
                canvas.translate(width.toFloat(), 0f)
                canvas.rotate(90f)
            }
            else -> {
            }
        }
        // This translation is applied after the rotation, so the padding is measured in the text's
        // own frame.
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        layout.draw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is passed as the width, so lines wrap to the available height. Swapping
        // the result turns a 300x40 text block into a view 40 wide and 300 tall.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }
}
