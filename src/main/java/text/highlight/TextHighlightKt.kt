/*
 * Canvas helpers for the highlight spans. applyDrawStyle copies a Compose DrawStyle onto a Paint.
 * drawWithBrush sets a brush's colour or shader and the alpha only for the duration of a drawing
 * block. drawHighlight draws a Compose Outline vertically centred on y, starting at x. The inline
 * wrappers at the end give the span classes access to the private functions.
 */
package text.highlight

import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import kotlin.math.round

private fun applyStrokeStyle(paint: Paint, drawStyle: DrawStyle) = when (drawStyle) {
    Fill -> {
        paint.style = Paint.Style.FILL
    }
    is Stroke -> {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = drawStyle.width
        paint.strokeMiter = drawStyle.miter
        paint.strokeCap = drawStyle.cap.toAndroidPaintCap()
        paint.strokeJoin = drawStyle.join.toAndroidPaintJoin()
        // The stroke's path effect is applied to the paint
        // A null path effect clears any left on the paint by earlier drawing.
        paint.pathEffect = drawStyle.pathEffect?.asAndroidPathEffect()
        Unit
    }
}

/**
 * Every outline kind is centred on y by moving its top up by half its height; for rectangles and
 * simple rounded rectangles, dir (1 or -1) decides whether the shape extends right or left of x.
 */
private fun drawHighlightShape(outline: Outline, canvas: Canvas, paint: Paint, x: Float, y: Float, dir: Int) = when (outline) {
    is Outline.Generic -> {
        canvas.save()
        // save and restore keep this translation from affecting later drawing on the same canvas.
        canvas.translate(x, y - (outline.bounds.height / 2F))
        canvas.drawPath(outline.path.asAndroidPath(), paint)
        canvas.restore()
    }

    is Outline.Rounded -> {
        val roundRect = outline.roundRect
        // A round rect that is not simple is drawn as a Path; a simple one has one radius
        // everywhere, so the top-left x radius serves all corners.
        if (!roundRect.isSimple) {
            val path = Path()
            path.addRoundRect(roundRect)
            canvas.save()
            canvas.translate(x, y - (roundRect.height / 2F))
            canvas.drawPath(path.asAndroidPath(), paint)
            canvas.restore()
        } else {
            val radius = roundRect.topLeftCornerRadius.x
            canvas.drawRoundRect(
                x,
                y - (roundRect.height / 2F),
                x + (dir * roundRect.width),
                y + (roundRect.height / 2F),
                radius,
                radius,
                paint,
            )
        }
    }

    is Outline.Rectangle -> {
        val bounds = outline.rect
        val top = y - (bounds.height / 2F)
        // With x 50, width 20 and dir -1, right is 30, so the rectangle lies to the left of x.
        val right = x + (dir * bounds.width)
        val bottom = y + (bounds.height / 2F)
        canvas.drawRect(
            x,
            top,
            right,
            bottom,
            paint,
        )
    }
}

private fun Paint.applyBrush(brush: Brush?, alpha: Float, size: Size, block: () -> Unit): Unit {
    if (brush == null) {
        // A NaN alpha leaves the paint's alpha alone; otherwise the old alpha is saved and the new
        // one is scaled to 0..255, so 0.5 rounds to 128.
        val paintAlpha: Int? = if (alpha.isNaN()) null else this.alpha.also { this.alpha = round(alpha * 255f).toInt() }
        block()
        paintAlpha?.let { this.alpha = it }
        return
    }
    when (brush) {
        is SolidColor -> {
            val paintColor = this.color
            val paintAlpha: Int? = if (alpha.isNaN()) null else this.alpha.also { this.alpha = round(alpha * 255f).toInt() }
            this.color = brush.value.toArgb()
            block()
            // Colour and alpha are put back after the block so the caller's paint is unchanged for
            // text drawn afterwards.
            this.color = paintColor
            paintAlpha?.let { this.alpha = it }
        }
        is ShaderBrush -> {
            val paintShader = this.shader
            val paintAlpha: Int? = if (alpha.isNaN()) null else this.alpha.also { this.alpha = round(alpha * 255f).toInt() }
            // The shader is created for the shape's Size, so a gradient spans the drawn shape.
            this.shader = brush.createShader(size)
            block()
            this.shader = paintShader
            paintAlpha?.let { this.alpha = it }
        }
    }
}

internal inline fun Paint.drawWithBrush(brush: Brush?, alpha: Float, size: Size, crossinline block: () -> Unit) = applyBrush(brush, alpha, size) { block() }

internal inline fun DrawStyle.applyDrawStyle(paint: Paint) = applyStrokeStyle(paint, this)

internal inline fun Paint.drawHighlight(outline: Outline, canvas: Canvas, x: Float, y: Float, dir: Int) = drawHighlightShape(outline, canvas, this, x, y, dir)
