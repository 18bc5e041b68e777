/*
 * Binds a single category title string into a text view, and `title` must be set before `bind`.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class AssetDetailsTitleModel : EpoxyModelWithHolder<AssetDetailsTitleModel.ViewHolder>() {
    // vars
    lateinit var title: String

    override fun bind(holder: ViewHolder) {
        with(holder) {
            titleView.text = title
        }
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val titleView by bind<TextView>(R.id.assetCategoryTitleTextView)
    }
}
