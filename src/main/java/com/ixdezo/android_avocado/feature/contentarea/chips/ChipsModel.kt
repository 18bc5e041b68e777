/*
 * Epoxy model for a single quick-filter chip: bind shows the filter's display name and makes the
 * model the root's click listener, onClick posts ChipsClicked with the position and the filter,
 * and unbind clears the listener.
 */
package com.ixdezo.android_avocado.feature.contentarea.chips

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.ListModel

@EpoxyModelClass
abstract class ChipsModel : ListModel<ChipsModel.ViewHolder>(), View.OnClickListener {

    @EpoxyAttribute
    lateinit var quickFilter: QuickFilter

    override fun onClick(v: View?) {
        // position is inherited rather than set here; sending it with the bound filter tells the
        // receiver which chip was tapped.
        postEvent(ChipsAction.ChipsClicked(position, quickFilter))
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.chipsName.text = quickFilter.displayName
        holder.root.setOnClickListener(this)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.root.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val root: LinearLayout by bind(R.id.rootChips)
        val chipsName: TextView by bind(R.id.tvChipsName)
    }
}
