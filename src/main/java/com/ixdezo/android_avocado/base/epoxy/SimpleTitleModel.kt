/*
 * Epoxy model that shows one title string in a text view, which its holder binds by resource id.
 */
package com.ixdezo.android_avocado.base.epoxy

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R

@EpoxyModelClass
abstract class SimpleTitleModel : EpoxyModelWithHolder<SimpleTitleModel.ViewHolder>() {
    /**
     * Declared lateinit, so it must be set before bind runs, or reading it throws.
     */
    @EpoxyAttribute
    lateinit var title: String

    override fun bind(holder: ViewHolder) {
        holder.titleView.text = title
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val titleView by bind<TextView>(R.id.assetCategoryTitleTextView)
    }
}
