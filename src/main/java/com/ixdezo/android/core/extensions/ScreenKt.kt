/*
 * Converts between dp and px using the display density and reads the display size in pixels.
 */
package com.ixdezo.android.core.extensions

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

fun Context.dpToPx(value: Float): Float {
    // Multiplies by density: 16dp at density 2.0 gives 32px.
    return (value * resources.displayMetrics.density)
}

fun Context.pxToDp(value: Float): Float {
    return (value / resources.displayMetrics.density)
}

fun Context.displaySize(): Pair<Int, Int> {
    val point = Point()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).apply {
        defaultDisplay.getSize(point)
    }
    // Returns width first, then height.
    return point.x to point.y
}
