package com.ixdezo.android_avocado.widget

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import kotlin.math.min

open class CirclableCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    // Radius last asked for, applied again when the size changes.
    private var requestedRadius: Float? = null

    // Limits the radius to half the width, so the card is at most a circle.
    override fun setRadius(radius: Float) {
        requestedRadius = radius
        // E.g. width 100 and radius 80 give 50; before measurement width is 0, so the radius
        // becomes 0.
        super.setRadius(min((measuredWidth / 2.0f), radius))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Re-applies the clamp to the requested radius with the new width, so a growing width
        // restores a larger radius.
        radius = requestedRadius ?: radius
    }

    // Sets the radius without limiting it to half the width.
    fun setUnclampedRadius(value: Float) {
        requestedRadius = value
        super.setRadius(value)
    }
}
