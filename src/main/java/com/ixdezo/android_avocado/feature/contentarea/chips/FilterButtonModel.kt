/*
 * Epoxy model for the filter button that posts FilterButtonClicked through postEvent when its root
 * view is tapped.
 */
package com.ixdezo.android_avocado.feature.contentarea.chips

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel

@EpoxyModelClass
abstract class FilterButtonModel : BaseEpoxyModel<FilterButtonModel.FilterButtonHolder>(),
    View.OnClickListener {
    override fun bind(holder: FilterButtonHolder) {
        super.bind(holder)
        holder.root.setOnClickListener(this)
    }

    override fun unbind(holder: FilterButtonHolder) {
        super.unbind(holder)
        // Clearing the listener on unbind stops a recycled view from calling back into this model
        // once another model takes the view.
        holder.root.setOnClickListener(null)
    }

    override fun onClick(view: View?) {
        postEvent(ChipsEvent.FilterButtonClicked)
    }

    class FilterButtonHolder : BaseEpoxyHolder() {
        private val filter: TextView by bind(R.id.tvFilter)
        val root: FrameLayout by bind(R.id.flfilterRoot)
    }
}
