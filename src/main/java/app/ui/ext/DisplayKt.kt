/*
 * Converts between dp and px using the display density, and reads the default display's size in
 * pixels as a width-to-height pair.
 */
package app.ui.ext

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import kotlin.Pair

fun Context.dpToPx(dp: Float): Float {
    val r = this.resources
    // For example, 16dp at density 2.0 gives 32px.
    return dp * r.displayMetrics.density
}

fun Context.pxToDp(px: Float): Float {
    val r = this.resources
    return px / r.displayMetrics.density
}

fun Context.getScreenSize(): Pair<Int, Int> {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val size = Point()
    windowManager.defaultDisplay.getSize(size)
    val width = size.x
    val height = size.y
    return width to height
}
