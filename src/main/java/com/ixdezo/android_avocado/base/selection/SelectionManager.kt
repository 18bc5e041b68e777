/*
 * Bridges a SelectionTracker and an Epoxy controller's models, and keeps an all-selected flag.
 * Construction requires an EpoxySelectionController, hands it the tracker, adds a build
 * interceptor and observes the tracker. Item changes and toggleSelectAll update the flag, and
 * every assignment notifies the listener. getSelectedItems maps selected models through the
 * adapter, and unregister undoes the interceptor and observer.
 */
package com.ixdezo.android_avocado.base.selection

import androidx.recyclerview.selection.SelectionTracker
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.base.selection.epoxy.EpoxySelectionController

/**
 * Keeps a [SelectionTracker] in sync with the models of an [EpoxyController]
 * and tracks whether all items are selected.
 */
class SelectionManager<T : SelectionItem>(
    private val tracker: SelectionTracker<Long>,
    private val selectionItemAdapter: SelectionItemAdapter<T>,
    private val controller: EpoxyController,
    private var onAllSelectedListener: OnAllSelectedListener?,
) : SelectionTracker.SelectionObserver<Long>() {

    /**
     * While select-all is active, each build's models are selected, so items added later join the
     * selection.
     */
    private val interceptor = EpoxyController.Interceptor {
        if (isAllSelected) {
            tracker.setItemsSelected(it.map { model -> model.id() }, true)
        }
    }

    init {
        // require throws IllegalArgumentException when the controller lacks the interface.
        require(controller is EpoxySelectionController) {
            "EpoxyController should implement interface SelectionEpoxyController for use selection"
        }
        controller.setTracker(tracker)
        controller.addInterceptor(interceptor)
        tracker.addObserver(this)
    }

    fun interface OnAllSelectedListener {
        fun onAllSelectedChanged(allSelected: Boolean)
    }

    private val models: List<EpoxyModel<*>>
        get() = controller.adapter.copyOfModels

    var isAllSelected = false
        /**
         * The listener fires on every assignment, even when the value does not change.
         */
        private set(value) {
            field = value
            onAllSelectedListener?.onAllSelectedChanged(value)
        }

    override fun onItemStateChanged(key: Long, selected: Boolean) {
        onItemSelectionChanged(key, selected)
    }

    fun clearSelection() {
        tracker.clearSelection()
    }

    fun unregister() {
        controller.removeInterceptor(interceptor)
        tracker.removeObserver(this)
    }

    fun getSelectedItems(): List<T> {
        val listModels = models as List<ListModel<*>>
        val selection = tracker.selection
        return listModels
            .filter { selection.contains(it.id()) }
            .map { selectionItemAdapter.toSelectionItem(it) }
    }

    fun isAllItemsSelected(): Boolean {
        // Compares counts only, e.g. 3 models with 3 selected keys gives true.
        return models.size == tracker.selection.size()
    }

    fun onItemSelectionChanged(key: Long, selected: Boolean) {
        // With 3 models, selecting the third sets the flag, and deselecting any item clears it.
        if (isAllSelected && !selected) {
            isAllSelected = false
        } else if (selected && isAllItemsSelected()) {
            isAllSelected = true
        }
    }

    fun toggleSelectAll() {
        val allItems = models
        // With 4 models and 2 selected, 2 < 4 selects all; with all 4 selected, every item is
        // deselected.
        val shouldSelectAll = tracker.selection.size() < allItems.size
        tracker.setItemsSelected(allItems.map { it.id() }, shouldSelectAll)
        isAllSelected = shouldSelectAll
    }
}
