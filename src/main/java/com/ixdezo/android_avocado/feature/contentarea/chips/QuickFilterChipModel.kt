/*
 * Epoxy model for a single quick-filter chip that shows the filter's displayName and, when tapped,
 * posts ChipsClicked with the position the controller assigned and the bound filter.
 */
package com.ixdezo.android_avocado.feature.contentarea.chips

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel

@EpoxyModelClass
abstract class QuickFilterChipModel :
    BaseEpoxyModel<QuickFilterChipModel.QuickFilterChipHolder>(),
    View.OnClickListener {
    @EpoxyAttribute
    lateinit var quickFilter: QuickFilter

    override fun bind(holder: QuickFilterChipHolder) {
        super.bind(holder)
        holder.chipsName.text = quickFilter.displayName
        holder.root.setOnClickListener(this)
    }

    override fun unbind(holder: QuickFilterChipHolder) {
        super.unbind(holder)
        // Clearing the listener on unbind keeps a recycled chip view from posting events for this
        // model's filter.
        holder.root.setOnClickListener(null)
    }

    override fun onClick(view: View?) {
        postEvent(ChipsEvent.ChipsClicked(position, quickFilter))
    }

    class QuickFilterChipHolder : BaseEpoxyHolder() {
        val chipsName: TextView by bind(R.id.tv_chips_name)
        val root: LinearLayout by bind(R.id.ll_chips)
    }
}
