/*
 * Sizes an image so that a row of equal elements fills the screen width: the width is the screen
 * width less padding on both sides and the gaps between elements, divided by the element count,
 * and the height follows from the aspect ratio. Styled attributes are read once during
 * construction, and when auto width is off the measurement from the superclass stands unchanged.
 */
package com.ixdezo.android_avocado.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.ui.ext.getScreenSize
import app.injection2.StyleableAttrSets

@Suppress("MagicNumber")
class AutoWidthImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AppCompatImageView(context, attrs, defStyleAttr) {
    private val defaultScale = 1f
    private val defaultRatio = 1f
    private val defaultMultiplier = 1f
    private val defaultSpacing: Int = 8
    private val defaultPadding: Int = 16
    private val defaultAutoWidth: Boolean = false

    private var aspectRatio: Float = 1f
    private var elementsCount: Float = 1f
    private var spacing: Int = defaultSpacing
    private var horizontalPadding: Int = defaultPadding
    private var autoWidthEnabled: Boolean = defaultAutoWidth

    private val attributes: TypedArray = context.obtainStyledAttributes(
        attrs,
        StyleableAttrSets.autoWidthAttrs,
        0,
        0
    )

    init {
        // A missing attribute falls back to defaultRatio here, while a string that can't be parsed
        // falls back to 1 inside parseAspectRatio.
        aspectRatio = attributes.getString(0)?.let { parseAspectRatio(it) } ?: defaultRatio
        autoWidthEnabled = attributes.getBoolean(1, defaultAutoWidth)
        elementsCount = attributes.getFloat(2, 1f)
        spacing = attributes.getDimensionPixelSize(
            3,
            defaultSpacing
        )
        horizontalPadding = attributes.getDimensionPixelSize(
            4,
            defaultPadding
        )
        attributes.recycle()
        // Images wider than square are cropped to fill the computed box.
        if (aspectRatio > defaultRatio) scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * Turns "width:height" into width divided by height, so "16:9" gives about 1.78. Fewer than
     * two parts, a literal "0" denominator or a non-numeric part all yield defaultRatio.
     */
    private fun parseAspectRatio(ratio: String): Float {
        val splitedRatio = ratio.split(":")
        return if (splitedRatio.size < 2 || splitedRatio[1] == "0") {
            defaultRatio
        } else {
            try {
                val first = splitedRatio[0].toFloat()
                val second = splitedRatio[1].toFloat()
                first / second
            } catch (e: NumberFormatException) {
                defaultRatio
            }
        }
    }

    private fun getHeight(width: Int): Int {
        val ratio = aspectRatio
        // For wide ratios the integer part of the ratio times spacing is taken off first. With
        // width 344, ratio 2 and spacing 8 this gives (344 - 16) / 2 = 164, while ratio 1.5 takes
        // off only 8, giving 336 / 1.5 = 224.
        val newWidth = if (ratio > defaultRatio) width - ratio.toInt() * spacing else width
        return (newWidth / (ratio)).toInt()
    }

    private fun getElementWidth(): Int {
        val screenWidth = context.getScreenSize().first
        // For example, with a screen of 1080, padding 16, spacing 8 and three elements: (1080 - 32
        // - 16) / 3 = 344.
        return ((screenWidth - 2 * horizontalPadding - (elementsCount - 1) * spacing) / elementsCount).toInt()
    }

    private fun setAutoWidth(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getElementWidth()
        val h = getHeight(width)
        setMeasuredDimension(width, h)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Super runs first so the usual measurement is kept when auto width is off; setAutoWidth
        // then overwrites it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (autoWidthEnabled) {
            setAutoWidth(widthMeasureSpec, heightMeasureSpec)
        } else {
            return
        }
    }

    fun setElementsCount(count: Float) {
        // The element count is read only during measurement, so a new layout pass is requested.
        elementsCount = count
        requestLayout()
    }
}
