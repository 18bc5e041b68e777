/*
 * Draws a Compose shape in the leading margin of the line where this span begins, using the given
 * brush, alpha and draw style. getLeadingMargin reserves room for the shape. drawLeadingMargin
 * applies the draw style, then paints the outline through drawWithBrush and drawHighlight, and
 * finally restores the paint's original style.
 */
package text.highlight

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

class LeadingMarginDrawSpan(
    private val painter: Shape,
    private val offsetX: Float,
    private val offsetY: Float,
    marginOffset: Float,
    private val brush: Brush?,
    private val brushAlpha: Float,
    private val drawStyle: DrawStyle,
    private val density: Density,
    width: Float,
) : LeadingMarginSpan {
    private val startMargin = (marginOffset + offsetX).roundToInt()
    private val marginWidth = width.roundToInt() - startMargin

    /**
     * Margin is reserved only when startMargin is larger than the rounded width: width 20 with
     * startMargin 30 gives marginWidth -10 and a margin of 10, while startMargin 8 gives 12 and a
     * margin of 0.
     */
    override fun getLeadingMargin(first: Boolean): Int = if (marginWidth >= 0) 0 else marginWidth.absoluteValue

    private fun drawPainter(
        size: Size,
        dir: Int,
        canvas: Canvas,
        paint: Paint,
        x: Int,
        centerY: Float,
    ) {
        paint.drawHighlight(
            painter.createOutline(size, if (dir > 0) LayoutDirection.Ltr else LayoutDirection.Rtl, density),
            canvas, x.toFloat(), centerY, dir,
        )
    }

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        canvas?.let {
            val centerY = (top + bottom) / 2f
            // Shifts the drawing left by startMargin but never past 0; for example, x 5 with
            // startMargin 12 gives 0.
            val calculatedX = (x - startMargin).coerceAtLeast(0)
            val text = text as Spanned
            val span = text.getSpanStart(this)
            // Drawing happens only on the line where the span starts, so a span covering several
            // lines gets one shape.
            if (span == start && paint != null) {
                val paintStyle = paint.style
                drawStyle.applyDrawStyle(paint)
                val size = Size(offsetX, offsetY)
                paint.drawWithBrush(brush, brushAlpha, size) {
                    drawPainter(size, dir, it, paint, calculatedX, centerY)
                }
                paint.style = paintStyle
            }
        }
    }
}
