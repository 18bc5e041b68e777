/*
 * Shows a nested grid of related VOD previews inside the asset detail list by handing a shared
 * controller to an inner `EpoxyRecyclerView`. On bind, the grid's span count and span lookup come
 * from `config`, the controller's adapter is attached, and `items` is pushed into it. A spacing
 * decoration is added on each bind and taken off on unbind or rebind, so decorations never pile up
 * on a reused view.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter.model

import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyRecyclerView
import android.widget.TextView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.dpToPx
import com.ixdezo.android.domain.model.content.preview.VodPreview
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.feature.assetdetail.adapter.related.AbstractRelatedAssetItemController
import com.ixdezo.android_avocado.feature.contentgroup.spans.ContentGroupSpanConfig
import com.ixdezo.android_avocado.widget.AdaptiveSpacingItemDecoration
import java.lang.ref.WeakReference

@EpoxyModelClass
abstract class AssetDetailsRelatedModel : EpoxyModelWithHolder<AssetDetailsRelatedModel.ViewHolder>() {
    // vars
    lateinit var controller: AbstractRelatedAssetItemController

    /**
     * Every model owns its decoration instance, which lets a rebind remove exactly the one the
     * earlier model added.
     */
    private val spacingDecoration = AdaptiveSpacingItemDecoration(8.dpToPx())
    var eventTarget: WeakReference<*>? = null
    lateinit var items: List<VodPreview>
    lateinit var config: ContentGroupSpanConfig

    /**
     * The controller and the `GridLayoutManager` both get `config.totalSpans`, which keeps the
     * span lookup in agreement with the grid. The cast throws if the layout holds any other
     * manager.
     */
    private fun bindGrid(holder: ViewHolder) {
        controller.spanCount = config.totalSpans
        val glm = (holder.containerView.layoutManager as GridLayoutManager).apply {
            spanCount = config.totalSpans
            spanSizeLookup = controller.spanSizeLookup
        }

        with(holder.containerView) {
            adapter = controller.adapter
            addItemDecoration(spacingDecoration)
            layoutManager = glm
        }
    }

    /**
     * The grid is configured before `setData`, so the first layout uses the right spans.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        bindGrid(holder)
        controller.setData(items)
    }

    /**
     * When Epoxy rebinds a view with a new model, the earlier model's decoration is removed first.
     * `super.bind` then calls `bind(holder)`, which adds this model's decoration.
     */
    override fun bind(holder: ViewHolder, previouslyBoundModel: EpoxyModel<*>) {
        (previouslyBoundModel as? AssetDetailsRelatedModel)?.let {
            holder.containerView.removeItemDecoration(it.spacingDecoration)
        }
        super.bind(holder, previouslyBoundModel)
    }

    override fun unbind(holder: ViewHolder) {
        holder.containerView.removeItemDecoration(spacingDecoration)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val containerView by bind<EpoxyRecyclerView>(R.id.posterContainerView)
        val titleView by bind<TextView>(R.id.titleView)
    }
}
