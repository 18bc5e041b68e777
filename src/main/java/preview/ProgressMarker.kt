/*
 * Draws a red square on a seek bar at a stored progress value, kept apart from the bar's own
 * progress. setProgress clamps the value to 0..max and recomputes the marker's x at that moment.
 * drawMarker recomputes the thumb's x and draws onto the given canvas only when the marker is far
 * enough ahead of the thumb.
 */
package preview

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.ixdezo.android_avocado.R
import tv.oneplusone.player.mobile.seekbar.PreviewSeekBar

class ProgressMarker(private val seekBar: PreviewSeekBar) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
    }
    private val markerSize = seekBar.context.resources.getDimensionPixelSize(R.dimen.mobile_marker_size)
    private var progress = 0
    private var markerX = 0
    private var thumbX = 0

    private fun updatePosition() {
        val pW = seekBar.progressDrawable.bounds.width()
        val pLeft = (seekBar.width - pW) / 2
        // The progress drawable is taken as centred in the bar: bar width 600, drawable width 500
        // and progress 30 of 100 give pLeft 50 and markerX 200.
        markerX = (progress.toFloat() / seekBar.max * pW + pLeft).toInt()
    }

    private fun computeThumbX(): Int {
        val pW = seekBar.progressDrawable.bounds.width()
        val pLeft = (seekBar.width - pW) / 2
        thumbX = (seekBar.progress.toFloat() / seekBar.max * pW + pLeft).toInt()
        return thumbX
    }

    // True when the marker lies ahead of the thumb by more than half the thumb's width.
    private fun isNearThumb(): Boolean {
        computeThumbX()
        return markerX - thumbX > (seekBar.thumb.bounds.width() / 2)
    }

    fun drawMarker(canvas: Canvas) {
        if (isNearThumb()) {
            // Centres the square vertically on the thumb, shifted by top padding, with one extra
            // pixel at the bottom.
            val markerY = seekBar.thumb.bounds.centerY() + seekBar.paddingTop
            canvas.drawRect(
                Rect(
                    markerX - markerSize / 2,
                    markerY - markerSize / 2,
                    markerX + markerSize / 2,
                    markerY + 1 + markerSize / 2
                ),
                paint
            )
        }
    }

    fun setProgress(progress: Int) {
        // Clamping keeps markerX within the progress drawable's span.
        if (progress > seekBar.max) {
            this.progress = seekBar.max
        } else if (progress < 0) {
            this.progress = 0
        } else {
            this.progress = progress
        }
        updatePosition()
    }
}
