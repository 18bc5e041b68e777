/*
 * Base Epoxy model that adds selection and event posting. setupSelection paints the selection icon
 * and overlay from the tracker, then registers an observer that repaints them on each change.
 * unbindSelection removes that observer and hides both views, so the two calls must be paired.
 * Selection keys are the model's id(), which getItem exposes to the selection library.
 */
package com.ixdezo.android_avocado.base.epoxy

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.core.navigation.ActionEvent
import java.lang.ref.WeakReference

abstract class ListModel<HOLDER : KotlinEpoxyHolder> : EpoxyModelWithHolder<HOLDER>() {

    abstract class SelectableViewHolder : KotlinEpoxyHolder() {
        val selectionIconView: ImageView by bind(R.id.posterSelectionIcon)
        val selectionOverlayView: FrameLayout by bind(R.id.posterSelectionOverlay)
    }

    var position: Int = 0
    var label: String = ""
    var selectionTracker: SelectionTracker<Long>? = null
    /**
     * Held weakly, so postEvent does nothing once the LiveData is gone.
     */
    var liveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null
    /**
     * Keeps only the latest observer, so calling setupSelection twice without unbinding leaves the
     * earlier one registered.
     */
    private var selectionObserver: SelectionTracker.SelectionObserver<Long>? = null

    protected fun setupSelection(holder: SelectableViewHolder) {
        // With no tracker, the selection views are left as the layout sets them.
        if (selectionTracker == null) return

        updateSelection(holder)
        
        selectionObserver = object : SelectionTracker.SelectionObserver<Long>() {
            override fun onSelectionChanged() {
                updateSelection(holder)
            }
        }

        selectionTracker?.addObserver(selectionObserver!!)
    }

    protected fun unbindSelection(holder: SelectableViewHolder) {
        if (selectionTracker == null) return

        selectionObserver?.let { selectionTracker?.removeObserver(it) }

        holder.selectionIconView.setVisibleOrGone(false)
        holder.selectionOverlayView.setVisibleOrGone(false)
    }

    protected fun updateSelection(holder: SelectableViewHolder) {
        // A missing tracker counts as not selected.
        val isSelected = selectionTracker?.isSelected(id()) == true

        holder.selectionIconView.setVisibleOrGone(isSelected)
        holder.selectionOverlayView.setVisibleOrGone(isSelected)
    }

    protected fun postEvent(event: ActionEvent) = liveDataRef?.get()?.postValue(event)

    /**
     * The selection key is id(), the same key updateSelection checks.
     */
    fun getItem(adapterPosition: Int): ItemDetailsLookup.ItemDetails<Long> {
        return object : ItemDetailsLookup.ItemDetails<Long>() {
            override fun getPosition(): Int = adapterPosition
            override fun getSelectionKey(): Long? = id()
        }
    }
}
