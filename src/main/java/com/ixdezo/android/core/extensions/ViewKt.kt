/*
 * Visibility shortcuts, dp conversion, color lookup, styled attribute reading and a click listener
 * that drops repeated taps.
 */
package com.ixdezo.android.core.extensions

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Uses the system display density and truncates, e.g. 3 at density 2.625 gives 7.875, then 7.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.withStyledAttributes(
    attributeSet: AttributeSet,
    style: IntArray,
    block: TypedArray.() -> Unit
) {
    val array = context.obtainStyledAttributes(attributeSet, style)
    array.block()
    // The TypedArray is recycled right after block, so block must not keep it.
    array.recycle()
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.isVisible() = visibility == View.VISIBLE

fun @receiver:ColorRes Int.getColorFromResource(context: Context) = ContextCompat.getColor(context, this)

fun View.setVisibleOrGone(show: Boolean) {
    if (show) setVisible() else setGone()
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    if (visible) setVisible() else setInvisible()
}

fun View.setOnClickListenerWithDelay(delay: Long = 1000L, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {

        private var lastClickedTime = 0L

        override fun onClick(v: View) {
            // With delay 1000, a click handled at 5000 ms blocks clicks until 6000; the timestamp
            // is taken after action returns, so a slow action extends the window.
            if (SystemClock.elapsedRealtime() - lastClickedTime < delay) return
            action.invoke()
            lastClickedTime = SystemClock.elapsedRealtime()
        }
    })
}
