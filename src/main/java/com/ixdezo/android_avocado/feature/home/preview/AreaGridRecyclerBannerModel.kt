/*
 * Renders a list of content area banners as a nested grid inside one Epoxy row. On each bind it
 * gives the span count to the controller, builds a new GridLayoutManager from the controller's
 * span size lookup, and attaches the controller's adapter. It then replaces the grid divider and
 * passes the banners to the controller last. The controller is shared state: it gets the span
 * count before its lookup or data are used.
 */
package com.ixdezo.android_avocado.feature.home.preview

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.list.GridDividerItemDecoration
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaGroupController
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData

@EpoxyModelClass
abstract class AreaGridRecyclerBannerModel : EpoxyModelWithHolder<AreaGridRecyclerBannerModel.ViewHolder>(),
    AreaBannerModel {

    @EpoxyAttribute
    lateinit var contentAreaBanners: List<ContentAreaData>

    @EpoxyAttribute
    lateinit var controller: ContentAreaGroupController

    @EpoxyAttribute
    lateinit var name: String

    /**
     * Defaults to one column when the caller never sets it.
     */
    @EpoxyAttribute
    var spanCount = 1

    // Keeps the state of the nested grid when the model is rebound
    override fun shouldSaveViewState(): Boolean = true

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        controller.spanCount = spanCount
        // A new layout manager is built on every bind because a recycled view may have last shown
        // a model with a different span count.
        val layoutManager = GridLayoutManager(holder.recycler.context, spanCount)
        layoutManager.spanSizeLookup = controller.spanSizeLookup
        with(holder.recycler) {
            this.adapter = controller.adapter
            this.layoutManager = layoutManager
            // Item decorations stay on the RecyclerView across binds, so without this removal each
            // rebind would stack another divider; the code assumes the only decoration is the one
            // added here.
            if (itemDecorationCount > 0) removeItemDecorationAt(0)
            addItemDecoration(
                GridDividerItemDecoration(
                    resources.getDimension(R.dimen.grid_gutter).toInt(),
                    spanCount
                )
            )
        }
        // Data is pushed only after the adapter and layout manager are attached.
        controller.setData(contentAreaBanners)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val recycler by bind<RecyclerView>(R.id.myListRecyclerView)
    }
}
