/*
 * Shows a CameraX PreviewView filling the layout, dims everything outside a PovView child, and
 * crops captured bitmaps to a region sized from that PovView. The preview is inserted as the first
 * child, and drawChild paints the dimming overlay right after it, so later children such as the
 * PovView draw on top. The PovView lookup, its rectangle and the dimming path are lazy and
 * computed once on first access. They therefore need the layout to be measured first, and they do
 * not follow later size or position changes.
 */
package com.ixdezo.android_avocado.feature.connect_device.view

import com.ixdezo.android_avocado.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import kotlin.math.max

class RegionPreviewView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Recycled inside the foregroundPaint initializer, so it must not be read by any initializer
     * placed after that one.
     */
    val customAttributes =
        context.obtainStyledAttributes(attrs, R.styleable.RegionPreviewView)

    /**
     * Takes the first PovView child; throws if none of the children is a PovView.
     */
    private val povView by lazy {
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<PovView>()[0]
    }

    val foregroundPaint = Paint().apply {
        // Reads the first attribute of the styleable; the default 0 is a fully transparent color.
        color = customAttributes.getColor(0, 0)
        customAttributes.recycle()
        style = Paint.Style.FILL
    }

    private val previewView: PreviewView = PreviewView(context).apply {
        scaleType = PreviewView.ScaleType.FILL_CENTER
        id = generateViewId()
    }

    val surfaceProvider = previewView.surfaceProvider

    /**
     * Uses the PovView's x and y, which are relative to this layout, so the rectangle is in this
     * view's coordinates.
     */
    private val povViewRect by lazy {
        Rect(
            povView.x.toInt(),
            povView.y.toInt(),
            povView.x.toInt() + povView.measuredWidth,
            povView.y.toInt() + povView.measuredHeight
        )
    }

    // Area of the view outside the PovView, used to dim everything but the point-of-view region
    private val pathOfAllExceptPov: Path by lazy {
        // Tiles the complement with four rectangles: full-height strips left and right of the
        // PovView, plus bands above and below it. For example, a 1000x800 view with the PovView at
        // (200,100)-(800,500) yields 0..200 and 800..1000 wide strips, then 200..800 by 0..100 and
        // 200..800 by 500..800.
        Path().apply {
            addRect(
                RectF(0F, 0F, povViewRect.left.toFloat(), measuredHeight.toFloat()),
                Path.Direction.CW
            )
            addRect(
                RectF(povViewRect.right.toFloat(), 0F, measuredWidth.toFloat(), measuredHeight.toFloat()),
                Path.Direction.CW
            )
            addRect(
                RectF(povViewRect.left.toFloat(), 0F, povViewRect.right.toFloat(), povViewRect.top.toFloat()),
                Path.Direction.CW
            )
            addRect(
                RectF(
                    povViewRect.left.toFloat(),
                    povViewRect.bottom.toFloat(),
                    povViewRect.right.toFloat(),
                    measuredHeight.toFloat()
                ),
                Path.Direction.CW
            )
        }
    }

    init {
        // Index 0 puts the preview beneath any children declared in XML.
        addView(previewView, 0)
        ConstraintSet().apply {
            connect(previewView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            connect(previewView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(previewView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(previewView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            applyTo(this@RegionPreviewView)
        }
        setChildrenDrawingOrderEnabled(true)
    }

    /**
     * Scales the PovView size into bitmap pixels and crops at the bitmap centre, not at the
     * PovView's position. For example, a 4000x3000 image and a 1000x1500 preview give ratios 4.0
     * and 2.0, so the factor is 4.0. A 500x400 PovView then gives a 1090x872 crop starting at
     * (1455,1064). createBitmap throws if that region exceeds the original.
     */
    fun cropToPovView(original: Bitmap): Bitmap {
        val previewViewWidth = this.previewView.measuredWidth
        val previewViewHeight = this.previewView.measuredHeight

        val imageWidthDelimiter = original.width.toFloat() / previewViewWidth
        val imageHeightDelimiter = original.height.toFloat() / previewViewHeight

        val delimiter = max(imageWidthDelimiter, imageHeightDelimiter)

        val croppedWidth = delimiter * povView.measuredWidth * PREVIEW_VIEW_CROP_COEFFICIENT
        val croppedHeight = delimiter * povView.measuredHeight * PREVIEW_VIEW_CROP_COEFFICIENT

        val bitmapCropX = (original.width / 2) - (croppedWidth / 2)
        val bitmapCropY = (original.height / 2) - (croppedHeight / 2)

        val matrix = Matrix().apply {
            // Rotating the cropped pixels swaps the result's width and height.
            postRotate(90f)
        }

        original.let {
            return Bitmap.createBitmap(it, bitmapCropX.toInt(), bitmapCropY.toInt(), croppedWidth.toInt(), croppedHeight.toInt(), matrix, false)
        }
    }

    override fun drawChild(canvas: Canvas, child: View?, drawingTime: Long): Boolean {
        return super.drawChild(canvas, child, drawingTime).also {
            when (child) {
                is PreviewView -> {
                    canvas.apply {
                        save()
                        // save and restore keep this clip from affecting children drawn
                        // afterwards.
                        clipPath(pathOfAllExceptPov)
                        drawRect(Rect(0, 0, this@RegionPreviewView.width, this@RegionPreviewView.height), foregroundPaint)
                        restore()
                    }
                }
            }
        }
    }

    companion object {
        private const val PREVIEW_VIEW_CROP_COEFFICIENT = 0.545
    }
}
