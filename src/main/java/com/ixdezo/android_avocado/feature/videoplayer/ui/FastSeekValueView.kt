/*
 * A text view that shows a signed count of whole seconds centred on a point. setRippleCenter
 * stores the point, and showSeekAmount writes the text, moves the view there and runs a fade that
 * hides it again.
 */
package com.ixdezo.android_avocado.feature.videoplayer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.abs

/**
 * The seconds a fast seek moved, shown at the tap point for a moment and then faded out.
 */
class FastSeekValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var centerX = 0f
    private var centerY = 0f

    init {
        // Hidden until the first showSeekAmount call.
        visibility = View.INVISIBLE
    }

    fun setRippleCenter(x: Float, y: Float) {
        centerX = x
        centerY = y
        placeAtCenter()
    }

    fun showSeekAmount(amountMs: Int) {
        // Integer division truncates: -2500 ms shows -2, and 999 ms shows +0.
        val seconds = abs(amountMs) / MS_IN_SECOND
        text = if (amountMs < 0) "-$seconds" else "+$seconds"
        placeAtCenter()
        // Cancelling the running fade lets a repeated tap restart the 600 ms hold at full alpha.
        animate().cancel()
        alpha = 1f
        visibility = View.VISIBLE
        animate()
            .alpha(0f)
            .setStartDelay(SHOW_MS)
            .withEndAction { visibility = View.INVISIBLE }
            .start()
    }

    private fun placeAtCenter() {
        // Uses the current size, so before the first layout width and height are 0 and the view's
        // top-left corner sits on the centre point.
        x = centerX - width / 2f
        y = centerY - height / 2f
    }

    private companion object {
        const val MS_IN_SECOND = 1000
        const val SHOW_MS = 600L
    }
}
