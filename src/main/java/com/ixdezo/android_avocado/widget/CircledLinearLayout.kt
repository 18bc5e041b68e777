package com.ixdezo.android_avocado.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout

/*
  Usage: Just put your child inside this layout.
  The content is drawn offscreen and combined with a mask
  whose corner radius is half of the layout width.
 */
class CircledLinearLayout(
    context: Context,
    attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet) {

  private var cornerRadius = 0F

  /**
   * Sized with width and height at draw time; recreated when the size changes.
   */
  private lateinit var offscreenBitmap: Bitmap

  private val offscreenPaint: Paint? = null

  private lateinit var offscreenCanvas: Canvas

  private val maskPaint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
  }

  /**
   * Built on draw, so it reads the cornerRadius set by onSizeChanged during layout.
   */
  private lateinit var maskBitmap: Bitmap

  /**
   * Draws the children offscreen, draws the mask over them, then copies the result to the real
   * canvas.
   */
  override fun draw(canvas: Canvas) {
    if (!::offscreenBitmap.isInitialized ||
        offscreenBitmap.width != width ||
        offscreenBitmap.height != height
    ) {
      offscreenBitmap = Bitmap.createBitmap(
          width,
          height,
          Bitmap.Config.ARGB_8888
      )
      offscreenCanvas = Canvas(offscreenBitmap)
      maskBitmap = createMask(width, height)
    }
    offscreenBitmap.eraseColor(Color.TRANSPARENT)
    super.draw(offscreenCanvas)
    offscreenCanvas.drawBitmap(
        maskBitmap,
        0F,
        0F,
        maskPaint
    )
    canvas.drawBitmap(
        offscreenBitmap,
        0F,
        0F,
        offscreenPaint
    )
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // Half the width, so a square view is masked to a circle.
    cornerRadius = w / 2F
  }

  private fun createMask(width: Int, height: Int): Bitmap {
    val mask = Bitmap.createBitmap(
        width,
        height,
        Bitmap.Config.ALPHA_8
    )

    val canvas = Canvas(mask)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    canvas.drawRect(
        0F,
        0F,
        width.toFloat(),
        height.toFloat(),
        paint
    )
    // The mask starts fully opaque. CLEAR erases the rounded rect, leaving alpha only in the
    // corners outside it.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    canvas.drawRoundRect(
        RectF(
            0F,
            0F,
            width.toFloat(),
            height.toFloat()
        ),
        cornerRadius,
        cornerRadius,
        paint
    )
    return mask
  }
}
