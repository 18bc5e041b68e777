/*
 * Turns Epoxy models into selection items keyed by their uuid. Only BaseEpoxyModel is supported,
 * and any other model makes error() throw IllegalStateException.
 */
package app.selection

import app.selection2.ModelFactory
import com.airbnb.epoxy.EpoxyModel
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel

class SelectionItemFactory : ModelFactory {

    override fun create(epoxyModel: EpoxyModel<*>): SimpleSelectionItem {
        return if (epoxyModel is BaseEpoxyModel) {
            SimpleSelectionItem(epoxyModel.uuid())
        } else error("Selection not supported for current EpoxyModel $epoxyModel")
    }

}
