package extensions

import android.view.View

/**
 * Fades the view out and then removes it from the layout. Alpha is restored once it is gone, so a
 * later show makes it fully visible again.
 */
fun View.fadeOut() {
    animate().alpha(0f).withEndAction {
        visibility = View.GONE
        alpha = 1f
    }
}
