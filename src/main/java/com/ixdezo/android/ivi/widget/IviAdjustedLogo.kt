/*
 * Draws a logo scaled to the view's aspect ratio, with a filled triangular opening behind it whose
 * shape depends on one of four positions. The layout work happens in onMeasure: it sizes the
 * drawable bounds, builds the opening path from the measured size and the logo size, and stores
 * the point where the logo starts. onDraw only replays those results, so any change to the
 * position needs a new measure before drawing. The background flag and the position come from XML
 * attributes at construction, and the two setters can change them later.
 */
package com.ixdezo.android.ivi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ixdezo.android.ivi.widget.IviAdjustedLogo.OpeningPointPosition.BOTTOM_CENTER
import com.ixdezo.android.ivi.widget.IviAdjustedLogo.OpeningPointPosition.CENTER
import com.ixdezo.android.ivi.widget.IviAdjustedLogo.OpeningPointPosition.START_BOTTOM
import com.ixdezo.android.ivi.widget.IviAdjustedLogo.OpeningPointPosition.START_CENTER
import ivi.R
import kotlin.math.abs

class IviAdjustedLogo(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    private var logoDrawable: Drawable? = null
    /**
     * Top-left corner of the logo in view coordinates; it is set on every measure from the opening
     * position and stays null until the first measure.
     */
    private var logoOffset: Point? = null
    /**
     * Built only when a logo drawable exists, and drawn in untranslated view coordinates.
     */
    private var openingPath: Path? = null
    private val paint = Paint()

    private var openingPointPosition: OpeningPointPosition = CENTER

    private var isWithLogoBackground = false

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.IviAdjustedLogo).apply {
            isWithLogoBackground = getBoolean(R.styleable.IviAdjustedLogo_withLogoBackground, false)
            // The attribute's integer is used as an index into the enum's declaration order, so
            // reordering the constants changes which position each XML value selects.
            openingPointPosition =
                OpeningPointPosition.values()[getInt(
                    R.styleable.IviAdjustedLogo_openingPointPosition,
                    CENTER.ordinal
                )]
            recycle()
        }

        // Runs after the attributes are read, so the background reflects withLogoBackground.
        initResources()
    }

    fun setOpeningPointPosition(openingPointPosition: OpeningPointPosition) {
        this.openingPointPosition = openingPointPosition
        // The path and the logo offset are derived in onMeasure, so a new layout pass is needed,
        // not only a redraw.
        requestLayout()
        invalidate()
    }

    fun setIsWithLogoBackground(isWithLogoBackground: Boolean) {
        this.isWithLogoBackground = isWithLogoBackground
        setBackgroundColor(
            if (isWithLogoBackground) ContextCompat.getColor(context, R.color.logo_background) else Color.TRANSPARENT
        )
    }

    override fun onDraw(canvas: Canvas) {
        // The path is drawn before the translate, so it stays in view coordinates while only the
        // logo moves to logoOffset.
        openingPath?.run { canvas.drawPath(this, paint) }
        logoOffset?.run { canvas.translate(x.toFloat(), y.toFloat()) }

        logoDrawable?.draw(canvas)
    }

    @Suppress("MagicNumber")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)

        logoDrawable?.let {
            setLogoDrawableBounds(it)
            // Uses the bounds set just above, so the slope of the opening follows the scaled logo
            // size.
            openingPath = buildOpeningPath(it.bounds.width(), it.bounds.height())
        }

        logoOffset = getStartPoint(measuredWidth)
    }

    // Point on the top edge where the opening outline returns to.
    private fun intersectionAtTop(anchor: Point, start: Point, logoWidth: Int, logoHeight: Int): Point {
        val dy = anchor.y - start.y
        // start.y is always 0, so dy is the anchor depth. Example: logoWidth 60, logoHeight 20,
        // dy 100 gives 60 / 80 * 100 = 75.
        val xAtTop = (logoWidth.toFloat() / (dy - logoHeight) * dy).toInt()

        return Point(start.x + xAtTop, 0)
    }

    private fun calculateLogoWidth(width: Int, windowHeight: Int): Int {
        val currentRatio = width / windowHeight.toFloat()

        // Example: a 900 by 300 view has ratio 3.0, the nearest constant is EXTRA_WIDE, and the
        // logo is 900 / 8 = 112 pixels wide.
        val closestAspectRatio =
            ContainerAspectRatio.values().minByOrNull { abs(currentRatio - it.aspectValue) }

        return (width / (closestAspectRatio?.modules ?: 2.0f)).toInt()
    }

    private fun getAnchorPoint(width: Int, height: Int): Point {
        return when (openingPointPosition) {
            START_CENTER -> Point(0, height / 2)
            START_BOTTOM -> Point(0, height)
            CENTER -> Point(width / 2, height / 2)
            BOTTOM_CENTER -> Point(width / 2, height)
        }
    }

    private fun getStartPoint(width: Int): Point {
        // Start positions put the logo at the top-left corner, and centered positions put it at
        // the middle of the top edge.
        return when (openingPointPosition) {
            START_CENTER, START_BOTTOM -> Point(0, 0)
            CENTER, BOTTOM_CENTER -> Point(width / 2, 0)
        }
    }

    private fun buildOpeningPath(logoWidth: Int, logoHeight: Int): Path {
        val startPoint = getStartPoint(measuredWidth)
        val anchorPoint = getAnchorPoint(measuredWidth, measuredHeight)
        val topPoint = intersectionAtTop(anchorPoint, startPoint, logoWidth, logoHeight)

        // Filling treats the open contour as closed back to the start, which gives a triangle from
        // the start, down to the anchor, and back up to the top-edge point.
        return Path().apply {
            moveTo(startPoint.x.toFloat(), startPoint.y.toFloat())
            lineTo(anchorPoint.x.toFloat(), anchorPoint.y.toFloat())
            lineTo(topPoint.x.toFloat(), topPoint.y.toFloat())
        }
    }

    private fun initResources() {
        // Keeps a drawable that is already set and otherwise loads the default logo.
        logoDrawable = logoDrawable ?: ContextCompat.getDrawable(context, R.drawable.logo)
        paint.apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.logo_fill)
            isAntiAlias = true
        }

        setIsWithLogoBackground(isWithLogoBackground)
    }

    private fun setLogoDrawableBounds(drawable: Drawable) {
        calculateLogoWidth(measuredWidth, measuredHeight).let { width ->
            val aspectRatio = width / drawable.intrinsicWidth.toFloat()
            drawable.setBounds(0, 0, width, (drawable.intrinsicHeight * aspectRatio).toInt())
        }
    }

    enum class OpeningPointPosition {
        START_CENTER, START_BOTTOM, CENTER, BOTTOM_CENTER
    }

    enum class ContainerAspectRatio(
        aRatio: Int,
        bRatio: Int,
        val modules: Float
    ) {
        EXTRA_WIDE(3, 1, 8.0f),
        WIDE(2, 1, 6.0f),
        SQUARE(1, 1, 3.0f),
        ALMOST_SQUARE(2, 3, 3.0f),
        THIN(1, 2, 2.25f),
        EXTRA_THIN(1, 3, 2.0f);

        /**
         * Width over height; ALMOST_SQUARE, for example, is 2 / 3, about 0.667. modules is the
         * number the view width is divided by to size the logo.
         */
        val aspectValue: Float = aRatio / bRatio.toFloat()
    }
}
