/*
 * Epoxy model base that routes Epoxy's bind call to an overridable bindHolder hook.
 */
package com.ixdezo.android_avocado.widget

import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class AbstractHolderModel : EpoxyModelWithHolder<PlaceHolderHolder>() {

    open fun bindHolder(holder: PlaceHolderHolder) {
    }

    override fun bind(holder: PlaceHolderHolder) {
        bindHolder(holder)
    }
}
