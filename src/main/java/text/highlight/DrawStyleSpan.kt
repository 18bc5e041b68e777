package text.highlight

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Applies a DrawStyle to the text paint of the covered characters; UpdateAppearance marks it as
 * changing appearance only.
 */
class DrawStyleSpan(
    private val drawStyle: DrawStyle,
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        paint?.let {
            // Fill only sets the style, so stroke width, miter, join and cap keep whatever the
            // paint already had.
            when (drawStyle) {
                Fill -> {
                    it.style = Paint.Style.FILL
                }
                is Stroke -> {
                    it.style = Paint.Style.STROKE
                    it.strokeWidth = drawStyle.width
                    it.strokeMiter = drawStyle.miter
                    it.strokeJoin = drawStyle.join.toAndroidPaintJoin()
                    it.strokeCap = drawStyle.cap.toAndroidPaintCap()
                    // The stroke's path effect is read but never applied to the paint
                    drawStyle.pathEffect
                    // Clears any path effect set on the paint before this span.
                    it.pathEffect = null
                    Unit
                }
            }
        }
    }
}
