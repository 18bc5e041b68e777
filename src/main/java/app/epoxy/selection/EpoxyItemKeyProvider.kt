package app.epoxy.selection

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.ixdezo.android_avocado.base.epoxy.ListModel

class EpoxyItemKeyProvider(
    private val controller: EpoxyController
) : ItemKeyProvider<Long>(SCOPE_CACHED) {
    override fun getKey(position: Int): Long {
        // The selection key is the Epoxy model id.
        return controller.adapter.getModelAtPosition(position).id()
    }

    override fun getPosition(key: Long): Int = getPositionForKey(key)

    fun getPositionForKey(key: Long): Int {
        val selectionModel = controller.adapter.copyOfModels.firstOrNull { it.id() == key }
        // An unknown key or a non-ListModel maps to RecyclerView.NO_POSITION. The position comes from the model,
        // not from the list index.
        return (selectionModel as? ListModel<*>)?.position ?: RecyclerView.NO_POSITION
    }
}
