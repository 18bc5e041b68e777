/*
 * Adds a fixed gap to the right of RecyclerView items.
 */
package player.settings

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // Every position below itemCount passes, including the last item. A child without an
        // adapter position (-1) passes as well.
        if (adapterPosition < (parent.adapter?.itemCount ?: 0)) {
            outRect.right = spacing
        }
    }
}
