/*
 * Runs an action on each scroll step the user drives by dragging a RecyclerView; scrolls with no
 * movement and scrolling while the list settles are ignored.
 */
package tv.oneplusone.core.ui.utils

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addOnUserScrollListener(action: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dx != 0 || dy != 0) {
                // Ruling out idle and settling leaves only the dragging state, so a fling that
                // settles after release never triggers the action.
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_SETTLING) {
                        action()
                    }
                }
            }
        }
    })
}
