/*
 * Draws a small red square on a PreviewSeekBar at a stored progress value, for the seek bar's live
 * position. setProgress clamps the value and turns it into an x pixel position right away. Each
 * draw call then works out the thumb's x from the bar's own progress. The square is drawn only
 * when the stored position lies far enough to the right of the thumb. The view's draw code must
 * call draw; the helper never invalidates the view.
 */
package tv.oneplusone.player.ui.mobile.seekbar

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import tv.oneplusone.player.ui.mobile.R

class LiveRedDotHelper(private val view: PreviewSeekBar) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
    }

    /**
     * Width and height of the square in pixels, read once from resources when the helper is built.
     */
    private val dotSize = view.context.resources.getDimensionPixelSize(R.dimen.live_red_dot_size)
    private var progress = 0
    private var dotX = 0
    private var thumbX = 0

    fun draw(canvas: Canvas) {
        if (shouldDrawDot()) {
            // The square is centred on the thumb's vertical centre, shifted down by the view's top
            // padding.
            val lineY = view.paddingTop + view.thumb.bounds.centerY()
            val rect = Rect(
                dotX - dotSize / 2, lineY - dotSize / 2,
                dotX + dotSize / 2, lineY + 1 + dotSize / 2,
            )
            canvas.drawRect(rect, paint)
        }
    }

    /**
     * Values outside 0..view.max are clamped; for example, max 600 and value 700 give 600.
     */
    fun setProgress(value: Int) {
        progress = when {
            value > view.max -> view.max
            value < 0 -> 0
            else -> value
        }
        updateDotPosition()
    }

    private fun updateDotPosition() {
        val progressDrawableWidth = view.progressDrawable.bounds.width()
        val indentation = (view.width - progressDrawableWidth) / 2
        // This x is fixed at setProgress time and is not recomputed on resize. Example: view width
        // 1000 and drawable width 900 give an indentation of 50; progress 300 of max 600 gives 50
        // + 0.5 * 900 = 500.
        dotX = (indentation + progress.toFloat() / view.max * progressDrawableWidth).toInt()
    }

    private fun computeThumbX(): Int {
        val progressDrawableWidth = view.progressDrawable.bounds.width()
        val indentation = (view.width - progressDrawableWidth) / 2
        thumbX = (indentation + view.progress.toFloat() / view.max * progressDrawableWidth).toInt()
        return thumbX
    }

    /**
     * The dot is hidden when it is left of the thumb or under it. With a 40 px thumb, a dot must
     * be more than 20 px right of the thumb centre to show.
     */
    private fun shouldDrawDot(): Boolean {
        computeThumbX()
        return dotX - thumbX > view.thumb.bounds.width() / 2
    }
}
