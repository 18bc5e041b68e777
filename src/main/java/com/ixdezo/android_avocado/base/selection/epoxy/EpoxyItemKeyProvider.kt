/*
 * Translates between adapter positions and Long selection keys, using each Epoxy model's id as the
 * key. The reverse lookup scans the controller's current models and returns the ListModel's own
 * position field rather than the list index.
 */
package com.ixdezo.android_avocado.base.selection.epoxy

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.ixdezo.android_avocado.base.epoxy.ListModel

class EpoxyItemKeyProvider(
  private val controller: EpoxyController
) : ItemKeyProvider<Long>(SCOPE_CACHED) {

  override fun getKey(position: Int): Long {
    val model = controller.adapter.getModelAtPosition(position)
    return model.id()
  }

  override fun getPosition(key: Long): Int {
    return getPositionForKey(key)
  }

  /**
   * Unknown keys, and keys of models that aren't ListModel, map to RecyclerView.NO_POSITION.
   */
  fun getPositionForKey(key: Long): Int {
    // This is a linear scan over a copy of the models, so if ids repeat, the first match wins.
    val list = controller.adapter.copyOfModels
    val model = list.firstOrNull { it.id() == key }

    if (model is ListModel<*>) {
      return model.position
    }
    return RecyclerView.NO_POSITION
  }
}
