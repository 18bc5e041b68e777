package com.ixdezo.android_avocado.base.selection

import com.airbnb.epoxy.EpoxyModel

interface SelectionItemAdapter<T: SelectionItem> {
    fun toSelectionItem(epoxyModel: EpoxyModel<*>): T
}
