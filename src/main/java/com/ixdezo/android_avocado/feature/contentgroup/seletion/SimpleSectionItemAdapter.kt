/*
 * Turns an Epoxy model into a selection item. Only ListModel instances are accepted, and their
 * label becomes the item's uuid. Any other model throws IllegalStateException.
 */
package com.ixdezo.android_avocado.feature.contentgroup.seletion

import com.airbnb.epoxy.EpoxyModel
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.base.selection.SelectionItemAdapter

class SimpleSectionItemAdapter : SelectionItemAdapter<SimpleSelectionItem> {

    override fun toSelectionItem(epoxyModel: EpoxyModel<*>): SimpleSelectionItem {
        return when (epoxyModel) {
            is ListModel<*> -> SimpleSelectionItem(epoxyModel.label)
            else ->
                throw IllegalStateException("Selection not supported for current EpoxyModel $epoxyModel")
        }
    }
}
