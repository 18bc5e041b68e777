package com.ixdezo.android_avocado.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import app.ui.ext.getScreenSize
import app.injection2.StyleableAttrSets

/**
 * Attribute indices below follow the order of StyleableAttrSets.autoWidthAttrs, so 0 is the ratio,
 * 1 the switch, 2 the count, 3 the spacing, 4 the padding and 5 the multiplier.
 */
@Suppress("MagicNumber")
class AutoWidthCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): CirclableCardView(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block so it already holds the styled values when init reads them;
     * init recycles it, so read it nowhere else.
     */
    private val attributes: TypedArray = context.obtainStyledAttributes(
        attrs,
        StyleableAttrSets.autoWidthAttrs,
        0,
        0
    )

    private var spacing: Int = DEFAULT_MARGIN

    private var horizontalPadding: Int = 2 * DEFAULT_MARGIN

    /**
     * Multiplier for screen width. This is helpful when a start/end margins are applied
     * because using of margins in this view such way is not allowed, since we explicitly
     * set layout width, overriding layout params in attrs.
     *
     * An example: we want a view to be placed on half-width of the screen and take 80 percent
     * of it's own width, i.e. we set horizontal padding to 10% of the screen.
     *
     * If there are no margins or parents with padding, widthMultiplier must be set to 1,
     * otherwise set a correct value less than 1, otherwise the view will go beyond the screen.
     *
     * In the example above we want our view to take ALL the available width, i.e. of parent's content
     * width, which is half of the screen width. To do so, we set multiplier to 0.5.
     */
    var widthMultiplier: Float = 1f

    var aspectRatio: String = "1:1"
        set(value) {
            field = value
            if (autoWidthEnabled) {
                requestLayout()
            }
        }

    var autoWidthEnabled: Boolean = false
        set(value) {
            field = value
            requestLayout()
        }

    var elementsCount: Float = 1f
        set(value) {
            field = value
            requestLayout()
        }

    init {
        aspectRatio = attributes.getString(0) ?: "1:1"
        autoWidthEnabled = attributes.getBoolean(1, false)
        elementsCount = attributes.getFloat(2, 1f)
        spacing = attributes.getDimensionPixelSize(
            3,
            DEFAULT_MARGIN
        )
        horizontalPadding = attributes.getDimensionPixelSize(
            4,
            2 * DEFAULT_MARGIN
        )
        widthMultiplier = attributes.getFloat(5, 1f)
        attributes.recycle()
    }

    /**
     * Gives width divided by height, so "16:9" yields about 1.78. A missing colon, a literal "0"
     * after it or a non-number falls back to 1 (square); parts past the second are ignored.
     */
    private fun parseAspectRatio(ratio: String): Float {
        val splitedRatio = ratio.split(":")
        return if (splitedRatio.size < 2 || splitedRatio[1] == "0") {
            1f
        } else {
            try {
                val first = splitedRatio[0].toFloat()
                val second = splitedRatio[1].toFloat()
                first / second
            } catch (e: NumberFormatException) {
                1f
            }
        }
    }

    private fun getElementWidth(): Int {
        // Example: screen 1080, multiplier 1, padding 16, spacing 8, count 3 gives (1080 - 32 -
        // 16) / 3 = 344. A fractional count such as 2.5 is allowed.
        val screenWidth = context.getScreenSize().first.toFloat() * widthMultiplier
        return ((screenWidth - 2 * horizontalPadding - (elementsCount - 1) * spacing) / elementsCount).toInt()
    }

    private fun setAutoWidth(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getElementWidth()
        var r = parseAspectRatio(aspectRatio)
        val h = (width / r).toInt()
        // super.onMeasure then runs with EXACTLY specs so the children are measured against the
        // same fixed box. With the 344 width and "16:9", the height is 193.
        setMeasuredDimension(width, h)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Runs first so that, with auto width off, the normal measurement stands.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (autoWidthEnabled) {
            setAutoWidth(widthMeasureSpec, heightMeasureSpec)
        } else {
            return
        }
    }

    /**
     * Enables auto width and sets desired parameters.
     * To disable it, use autoWidthEnabled property directly.
     */
    fun enableAutoWidth(elementsCount: Float, aspectRatio: String, radius: Float?) {
        autoWidthEnabled = true
        this.elementsCount = elementsCount
        this.aspectRatio = aspectRatio
        // The corner radius is changed only when one is given; null keeps the current one.
        radius?.let { this.radius = it }
        requestLayout()
    }

    companion object {
        private const val DEFAULT_MARGIN = 8
    }
}
