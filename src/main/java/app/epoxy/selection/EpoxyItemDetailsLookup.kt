/*
 * Resolves a touch to selection item details: it finds the child under the touch point and asks
 * that holder's ListModel for the item at the holder's binding adapter position.
 */
package app.epoxy.selection

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyViewHolder
import com.ixdezo.android_avocado.base.epoxy.ListModel

class EpoxyItemDetailsLookup(
    private val recyclerView: RecyclerView
) : ItemDetailsLookup<Long>() {
    override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
        val view = recyclerView.findChildViewUnder(event.x, event.y) ?: return null
        val viewHolder =
            recyclerView.findContainingViewHolder(view) as EpoxyViewHolder
        // A model that isn't a ListModel yields null details.
        return (viewHolder.model as? ListModel<*>)?.getItem(
            viewHolder.bindingAdapterPosition
        )
    }
}
