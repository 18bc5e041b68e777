/*
 * Epoxy model whose bind does nothing, so its view stays as inflated; its holder is the empty
 * PlaceHolder.
 */
package com.ixdezo.android_avocado.widget

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class PlaceHolderEpoxyModel : EpoxyModelWithHolder<PlaceHolder>() {

    override fun bind(holder: PlaceHolder) {
    }
}
