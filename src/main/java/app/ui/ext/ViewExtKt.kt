/*
 * View helpers for visibility, detaching from a parent, click debouncing, dp conversion and
 * reading styled attributes. hide() keeps the view's space (INVISIBLE) while gone() frees it, and
 * setVisible and setVisibleOrGone choose between the two.
 */
package app.ui.ext

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.removeFromParent() {
    val viewParent = parent
    if (viewParent is ViewGroup) {
        viewParent.removeView(this)
    }
}

/**
 * A click within intervalMillis of the last accepted click is dropped. The time is stored after
 * action runs, so the window starts when the action finishes, and lastClickTime starts at 0, so
 * the first click is measured from boot.
 */
fun View.setOnDebouncedClickListener(intervalMillis: Long = 1_000, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val isDebounced = SystemClock.elapsedRealtime() - lastClickTime < intervalMillis
            if (isDebounced) {
                return
            }

            action()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * Uses the system display density, not a context's, and truncates. For example, 3 dp at density
 * 2.625 gives 7.
 */
fun dpToPx(dp: Int) = (dp * Resources.getSystem().displayMetrics.density).toInt()

fun View.hasMeasuredSize(): Boolean {
    return measuredWidth > 0 && measuredHeight > 0
}

fun View.withStyledAttributes(attributeSet: AttributeSet, style: IntArray, block: TypedArray.() -> Unit) {
    val typedArray = context.obtainStyledAttributes(attributeSet, style)
    typedArray.block()
    typedArray.recycle()
}

fun View.setVisible(isVisible: Boolean) {
    if (isVisible) show() else hide()
}

fun View.setVisibleOrGone(isVisible: Boolean) {
    if (isVisible) show() else gone()
}

fun Int.resolveColor(context: Context) = ContextCompat.getColor(context, this)
