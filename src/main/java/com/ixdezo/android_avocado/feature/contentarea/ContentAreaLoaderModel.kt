package com.ixdezo.android_avocado.feature.contentarea

import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.o
import com.airbnb.epoxy.r_2
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import app.ui.ext.setVisibleOrGone

abstract class ContentAreaLoaderModel : r_2() {

    open var loading: Boolean = false

    // Both binding entry points of the base model end up in bindHolder.
    override fun O1(holder: o) {
        bindHolder(holder as ContentAreaLoaderModel.LoaderHolder)
    }

    /**
     * Subclasses overriding this should call super to keep the base binding.
     */
    open fun bindHolder(holder: ContentAreaLoaderModel.LoaderHolder) {
        super.O1(holder)
        // Loader is shown only while loading is true, otherwise gone.
        holder.loader.setVisibleOrGone(loading)
    }

    override fun m1(holder: Any) {
        bindHolder(holder as ContentAreaLoaderModel.LoaderHolder)
    }

    class LoaderHolder : BaseEpoxyHolder() {
        val loader by bind<ConstraintLayout>(R.id.loader)
    }

}
