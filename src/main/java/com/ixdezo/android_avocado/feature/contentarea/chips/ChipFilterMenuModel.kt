/*
 * Epoxy model for the filter-menu entry in the chips row: while it is bound, a tap on its root
 * view posts ChipsFilterMenuClicked through ListModel's postEvent, and unbind removes the listener
 * so a recycled view stops calling this model.
 */
package com.ixdezo.android_avocado.feature.contentarea.chips

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.ListModel

@EpoxyModelClass
abstract class ChipFilterMenuModel : ListModel<ChipFilterMenuModel.ViewHolder>(), View.OnClickListener {

    /**
     * The clicked view is ignored; every tap posts the same object event.
     */
    override fun onClick(v: View?) {
        postEvent(ChipsAction.ChipsFilterMenuClicked)
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The model itself is the listener, so each bind reuses it rather than creating a new
        // lambda.
        holder.root.setOnClickListener(this)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.root.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val root: FrameLayout by bind(R.id.root)
        val filter: TextView by bind(R.id.filtersTextView)
    }
}
