/*
 * Paints a progress fill behind the button's normal Material drawing. startAnimation repeatedly
 * posts a runnable that moves progress from 0 to 1 over the given duration and invalidates the
 * view. onDraw clips to the rounded button outline. It then paints a solid fill and a gradient,
 * both over the left width * progress part of the button, before the button itself is drawn.
 * cancel sets a flag that stops the loop and hides both layers on the next draw.
 */
package com.ixdezo.android_avocado.feature.videoplayer.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapeAppearancePathProvider
import app.injection2.StyleableAttrSets

/**
 * Button that can fill its background with a progress animation.
 */
class AnimatedButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    MaterialButton(context, attrs, defStyleAttr) {

    /**
     * Fraction of the width covered by the fill, kept in 0..1 by startAnimation and reset to 0 by
     * cancel and startAnimation.
     */
    private var progress = 0f
    private var canceled = false

    private val fillPaint = Paint()
    private var startProgressFillColor: Int? = null
    private var endProgressFillColor: Int? = null
    private var fullColor: Int? = null

    /**
     * Called when the animation started by [startAnimation] reaches its end.
     */
    var onFeelingAnimationFinished: () -> Unit = {}

    /**
     * The colours come from attribute indexes 0, 1 and 2 of the styleable set. getColor falls back
     * to -1 when an attribute is absent, so after init these three fields hold ints, never null.
     */
    init {
        context.theme.obtainStyledAttributes(attrs, StyleableAttrSets.attrIdSet012, 0, 0).apply {
            startProgressFillColor = getColor(
                2, -1
            )
            endProgressFillColor = getColor(
                0, -1
            )
            fullColor = getColor(
                1, -1
            )
        }
        fillPaint.color = fullColor!!
    }

    /**
     * The solid fill is drawn first and the gradient is drawn over the same rounded bounds. Both
     * are drawn before super.onDraw, so the label and icon stay on top.
     */
    override fun onDraw(canvas: Canvas) {
        if (!canceled && fullColor != null) {
            clipToCornerRadius(canvas)
            canvas.drawPath(createCornerPath(width, height), fillPaint)
        }
        if (!canceled && startProgressFillColor != null && endProgressFillColor != null) {
            clipToCornerRadius(canvas)
            val gradientPaint = createGradientPaint(startProgressFillColor!!, endProgressFillColor!!)
            canvas.drawPath(createCornerPath(width, height), gradientPaint)
        }
        super.onDraw(canvas)
    }

    private fun createGradientPaint(startColor: Int, endColor: Int): Paint {
        // The gradient spans 0 to width * progress with CLAMP mode. At progress 0.5 on a 400 px
        // button, the colour changes from start to end across the first 200 px.
        val gradient = LinearGradient(
            0f,
            0f,
            width * progress,
            0f,
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
        val paint = Paint()
        paint.isDither = true
        paint.shader = gradient
        return paint
    }

    private fun createCornerPath(width: Int, height: Int): Path {
        val p = Path()
        // Builds a rounded rectangle from the left edge to width * progress, using the button's
        // corner radius on every corner.
        val shapeAppearanceModel = ShapeAppearanceModel()
            .withCornerSize(cornerRadius.toFloat())
        val currentBounds = RectF(0f, 0f, width * progress, height.toFloat())
        ShapeAppearancePathProvider().calculatePath(shapeAppearanceModel, 1.0F, currentBounds, p)
        return p
    }

    /**
     * All eight radii are equal, giving each corner the same x and y radius. This keeps the
     * partial fill inside the button's rounded shape.
     */
    private fun clipToCornerRadius(canvas: Canvas) {
        val p = Path()
        val radii = floatArrayOf(
            cornerRadius.toFloat(),
            cornerRadius.toFloat(),
            cornerRadius.toFloat(),
            cornerRadius.toFloat(),
            cornerRadius.toFloat(),
            cornerRadius.toFloat(),
            cornerRadius.toFloat(),
            cornerRadius.toFloat()
        )
        p.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            radii,
            Path.Direction.CW
        )
        canvas.clipPath(p)
    }

    /**
     * The runnable reposts itself on each pass until the elapsed time reaches the duration. For
     * example, with a 2000 ms duration and 500 ms elapsed, progress is 0.25. Once progress reaches
     * 1, onFeelingAnimationFinished is called once and no more passes are posted.
     */
    fun startAnimation(duration: Long) {
        progress = 0f
        canceled = false
        val start = System.currentTimeMillis()
        val r = object : Runnable {
            override fun run() {
                if (!canceled) {
                    val progressValue =
                        ((System.currentTimeMillis() - start).toFloat() / duration).coerceAtMost(1f)
                    progress = progressValue
                    invalidate()
                    if (progressValue < 1f) {
                        post(this)
                    } else {
                        onFeelingAnimationFinished()
                    }
                } else {
                    invalidate()
                }
            }
        }
        post(r)
    }

    fun cancel() {
        progress = 0f
        canceled = true
    }

    /**
     * Updates both the stored colour and the paint, because onDraw draws with fillPaint and not
     * with the field.
     */
    fun setFullColor(color: Int) {
        fullColor = color
        fillPaint.color = color
    }
}
