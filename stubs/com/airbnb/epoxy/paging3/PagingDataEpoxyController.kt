// Stands in for com.airbnb.android:epoxy-paging3's PagingDataEpoxyController (not served): an
// EpoxyController over Paging 3 data. Paging's AsyncPagingDataDiffer holds the pages and diffs them on
// the diffing handler, telling the changes on the model-building handler, where buildModels runs; each
// item's model is built once by buildItemModel and rebuilt when the diff says the item changed; binding
// an item's model tells Paging which item is shown, so it loads the pages around it.
package com.airbnb.epoxy.paging3

import android.os.Handler
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow

abstract class PagingDataEpoxyController<T : Any>(
    modelBuildingHandler: Handler = EpoxyController.defaultModelBuildingHandler,
    diffingHandler: Handler = EpoxyController.defaultDiffingHandler,
    itemDiffCallback: DiffUtil.ItemCallback<T> = EqualItems(),
) : EpoxyController(modelBuildingHandler, diffingHandler) {

    /** The built model of each item, null until built or after the item changed. */
    private val models = ArrayList<EpoxyModel<*>?>()

    private val differ = AsyncPagingDataDiffer(
        itemDiffCallback,
        object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {
                models.addAll(position, List(count) { null })
                requestModelBuild()
            }

            override fun onRemoved(position: Int, count: Int) {
                models.subList(position, position + count).clear()
                requestModelBuild()
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                models.add(toPosition, models.removeAt(fromPosition))
                requestModelBuild()
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                for (i in position until position + count) models[i] = null
                requestModelBuild()
            }
        },
        modelBuildingHandler.asCoroutineDispatcher(),
        diffingHandler.asCoroutineDispatcher(),
    )

    val loadStateFlow: Flow<CombinedLoadStates>
        get() = differ.loadStateFlow

    abstract fun buildItemModel(currentPosition: Int, item: T?): EpoxyModel<*>

    final override fun buildModels() {
        while (models.size < differ.itemCount) models.add(null)
        addModels(List(differ.itemCount) { position ->
            models[position] ?: buildItemModel(position, differ.peek(position)).also { models[position] = it }
        })
    }

    open fun addModels(models: List<EpoxyModel<*>>) {
        add(models)
    }

    override fun onModelBound(
        holder: EpoxyViewHolder,
        boundModel: EpoxyModel<*>,
        position: Int,
        previouslyBoundModel: EpoxyModel<*>?,
    ) {
        if (position < differ.itemCount) differ.getItem(position)
    }

    suspend fun submitData(pagingData: PagingData<T>) = differ.submitData(pagingData)

    fun snapshot(): ItemSnapshotList<T> = differ.snapshot()

    private class EqualItems<T : Any> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }
}
