/*
 * Lets a Compose DrawStyle control how Android text spans are painted. When the text renderer
 * calls updateDrawState, the span switches the paint between fill and stroke, and for a stroke it
 * copies the width, miter, join, cap and path effect.
 */
package text.highlight

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.asAndroidPathEffect

class DrawStyleSpan(
    private val drawStyle: DrawStyle,
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        paint?.let {
            when (drawStyle) {
                // Fill only changes the style; stroke width and the other stroke settings already
                // on the paint stay as they are.
                Fill -> {
                    it.style = Paint.Style.FILL
                }
                is Stroke -> {
                    it.style = Paint.Style.STROKE
                    it.strokeWidth = drawStyle.width
                    it.strokeMiter = drawStyle.miter
                    it.strokeJoin = drawStyle.join.toAndroidPaintJoin()
                    it.strokeCap = drawStyle.cap.toAndroidPaintCap()
                    // Applies the stroke's path effect to the paint, or clears it when there is none.
                    it.pathEffect = drawStyle.pathEffect?.asAndroidPathEffect()
                    Unit
                }
            }
        }
    }
}
