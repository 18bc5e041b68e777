/*
 * Draws a bitmap cropped to a circle, plus a stroke ring that fades in while active and a faint
 * diagonal band that sweeps across once on activation. onBoundsChange derives the shared geometry
 * and the sweep shader, setActive starts the animators, and each animator frame updates a field
 * and invalidates so draw repaints from it.
 */
package app.ui.pulse

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.animation.DecelerateInterpolator
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Custom [Drawable] that renders a circular thumbnail bitmap with
 * an animated diagonal sweep highlight and a concentric stroke ring.
 */
class PulseRingDrawable(
    private val sourceBitmap: Bitmap,
    private val strokeColor: Int,
    private val ringStroke: Float,
    private val cropInset: Float,
) : Drawable() {

    private var centerX = 0f
    private var centerY = 0f
    /**
     * outerRadius is half the shorter side minus cropInset, cachedRadius is where the bitmap and
     * clip circle end, and innerRadius is the centre line of the stroke ring.
     */
    private var outerRadius = 0f
    private var innerRadius = 0f
    private var cachedRadius = 0f
    private var isPressed = false
    /**
     * Ring opacity from alphaAnimator, kept apart from setAlpha.
     */
    private var alpha = 0

    private var sweepAnimator: ValueAnimator? = null

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = strokeColor
        strokeWidth = ringStroke
    }
    private val sweepPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clipPath = Path()
    private val circleRect = RectF()
    private val sweepMatrix = Matrix()

    private val alphaAnimator = ValueAnimator.ofInt(0, 255).apply {
        duration = 200
        interpolator = DecelerateInterpolator()
        addUpdateListener {
            this@PulseRingDrawable.alpha = it.animatedValue as Int
            invalidateSelf()
        }
    }

    /**
     * Restarts from the current ring alpha instead of an end value, so reversing mid-fade
     * continues smoothly; hiding at alpha 120 animates 120 to 0.
     */
    private fun animateAlpha(appear: Boolean) {
        alphaAnimator.cancel()
        alphaAnimator.setIntValues(
            this@PulseRingDrawable.alpha,
            if (appear) 255 else 0,
        )
        alphaAnimator.start()
        if (appear) {
            startSweep()
        } else {
            sweepAnimator?.cancel()
        }
    }

    private fun startSweep() {
        // The span is outerRadius times (2√2 + 1): with outerRadius 40 it is about 153, so the
        // band moves from about -77 to 77 on both axes. It reads outerRadius, so bounds must be
        // set first.
        val sweepRadius = outerRadius * 2 * sqrt(2f) + outerRadius
        sweepAnimator?.cancel()
        val startX = -sweepRadius / 2
        val endX = sweepRadius / 2
        val animator = ValueAnimator.ofFloat(startX, endX).apply {
            duration = 450
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val x = it.animatedValue as Float
                sweepMatrix.setTranslate(x, x)
                invalidateSelf()
            }
        }
        animator.start()
        sweepAnimator = animator
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(clipPath)
        canvas.drawBitmap(sourceBitmap, null, circleRect, bitmapPaint)

        val currentSweep = sweepAnimator
        // The band is drawn only while the sweep runs, inside the circular clip, using the shader
        // built in onBoundsChange.
        if (currentSweep?.isRunning == true) {
            sweepPaint.shader.setLocalMatrix(sweepMatrix)
            canvas.drawCircle(centerX, centerY, cachedRadius, sweepPaint)
        }

        // The ring is drawn after restore, so it is not clipped and can lie outside the bitmap
        // circle.
        canvas.restore()

        if (this@PulseRingDrawable.alpha > 0) {
            strokePaint.alpha = this@PulseRingDrawable.alpha
            canvas.drawCircle(centerX, centerY, innerRadius, strokePaint)
        }
    }

    /**
     * Only a change of state animates, so repeated calls with the same value do not restart the
     * fade or sweep.
     */
    fun setActive(active: Boolean) {
        if (isPressed != active) {
            isPressed = active
            animateAlpha(active)
        }
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        centerX = bounds.centerX().toFloat()
        centerY = bounds.centerY().toFloat()
        // With 100x100 bounds, cropInset 4 and ringStroke 6: outerRadius 46, cachedRadius 40,
        // innerRadius 43, so the stroke covers radii 40 to 46, just outside the bitmap.
        outerRadius = min(bounds.width(), bounds.height()) / 2f - cropInset
        cachedRadius = outerRadius - ringStroke
        innerRadius = outerRadius - ringStroke / 2f
        circleRect.set(
            centerX - cachedRadius,
            centerY - cachedRadius,
            centerX + cachedRadius,
            centerY + cachedRadius,
        )
        clipPath.reset()
        clipPath.addCircle(centerX, centerY, cachedRadius, Path.Direction.CW)
        val half = outerRadius / 2
        // The gradient has a faint white band at its middle; CLAMP keeps everything past its ends
        // transparent.
        sweepPaint.shader = LinearGradient(
            -half, -half, half, half,
            intArrayOf(
                android.graphics.Color.TRANSPARENT,
                android.graphics.Color.argb(80, 255, 255, 255),
                android.graphics.Color.TRANSPARENT,
            ),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP,
        )
    }

    /**
     * Framework alpha reaches only the bitmap, not the ring or the band; setColorFilter below
     * follows the same rule.
     */
    override fun setAlpha(alpha: Int) {
        bitmapPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        bitmapPaint.colorFilter = colorFilter
        invalidateSelf()
    }
}
