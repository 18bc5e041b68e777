/*
 * Maps a touch event on the RecyclerView to selection details for the Epoxy row under it. Only
 * rows whose model is a ListModel produce details, and touches on empty space produce null.
 */
package com.ixdezo.android_avocado.base.selection.epoxy

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyViewHolder
import com.ixdezo.android_avocado.base.epoxy.ListModel

class EpoxyItemDetailsLookup(
  private val recyclerView: RecyclerView
) : ItemDetailsLookup<Long>() {

  override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
    val view = recyclerView.findChildViewUnder(event.x, event.y)
    if (view != null) {
      // The cast expects every holder in this RecyclerView to be an EpoxyViewHolder, and any other
      // holder type throws here.
      val holder = recyclerView.findContainingViewHolder(view) as EpoxyViewHolder
      if (holder.model is ListModel<*>) {
        val listModel = holder.model as ListModel<Long>
        return listModel.getItem(holder.adapterPosition)
      }
    }
    return null
  }
}
