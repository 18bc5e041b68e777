/*
 * Epoxy model base that shows or hides a loader layout according to its loading flag. The base
 * bind casts the generic holder to LoaderHolder and hands it to bindHolder, which subclasses can
 * override to bind more views.
 */
package com.ixdezo.android_avocado.feature.contentarea

import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import app.ui.ext.setVisibleOrGone

abstract class ContentAreaLoaderModel : EpoxyModelWithHolder<EpoxyHolder>() {

    open var loading: Boolean = false

    // Both binding entry points of the base model end up in bindHolder.
    override fun bind(holder: EpoxyHolder) {
        // The cast throws ClassCastException for any holder that is not a LoaderHolder.
        bindHolder(holder as ContentAreaLoaderModel.LoaderHolder)
    }

    open fun bindHolder(holder: ContentAreaLoaderModel.LoaderHolder) {
        super.bind(holder)
        holder.loader.setVisibleOrGone(loading)
    }

    class LoaderHolder : BaseEpoxyHolder() {
        val loader by bind<ConstraintLayout>(R.id.loader)
    }

}
