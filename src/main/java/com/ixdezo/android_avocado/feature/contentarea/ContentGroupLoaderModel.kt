/*
 * Epoxy model for a loader row: each bind shows or hides the loader layout according to
 * loaderVisible, which Epoxy treats as a model attribute.
 */
package com.ixdezo.android_avocado.feature.contentarea

import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class ContentGroupLoaderModel : EpoxyModelWithHolder<ContentGroupLoaderModel.ViewHolder>() {

    @EpoxyAttribute
    var loaderVisible: Boolean = false

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.loader.setVisibleOrGone(loaderVisible)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val loader: ConstraintLayout by bind(R.id.loader)
    }
}
