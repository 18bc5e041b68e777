package recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.contentarea.ContentAreaUiModel

/**
 * Lays out the content groups of one area as a vertical list.
 */
object ContentAreaLayoutHelper {
    fun setup(recyclerView: RecyclerView, contentArea: ContentAreaUiModel) {
        // A layout manager already set is kept, so switching areas does not reset the list.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        }
    }
}
