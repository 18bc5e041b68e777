/*
 * Shows a horizontally scrolling carousel of banners inside one Epoxy row, fed by a nested
 * AvocadoBannerController. Both controller and avocadoBanners are lateinit and must be assigned
 * before bind, which hands the list to the controller on every bind. Visibility changes of this
 * row are passed down to each child banner model.
 */
package com.ixdezo.android_avocado.feature.subscription.external.banner.global

import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyCorousel
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.feature.contentarea.promotion.controller.OverlapDecoration
import com.ixdezo.android_avocado.feature.subscription.external.banner.AbstractPromoBannerModel

@EpoxyModelClass
abstract class AvocadoBannerModel : EpoxyModelWithHolder<AvocadoBannerModel.ViewHolder>() {

    class ViewHolder : KotlinEpoxyHolder() {
        val bannerRecycler: AvocadedEpoxyCorousel by bind(R.id.bannerRecycler)
    }

    lateinit var controller: AvocadoBannerController

    lateinit var avocadoBanners: List<AvocadoUIBanners>

    /**
     * One decoration instance per model, created on first use; NONE skips locking, so it is only
     * built from the binding thread.
     */
    private val decoration by lazy(LazyThreadSafetyMode.NONE) {
        OverlapDecoration(20, 20, 8)
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The call is queued on the view's message queue, so it runs after this bind returns.
        holder.bannerRecycler.post {
            holder.bannerRecycler.D0()
        }

        // A null adapter means this holder has never been wired, so the decoration, fixed size and
        // controller are added once; without the check a rebound holder would stack decorations.
        if (holder.bannerRecycler.adapter == null) {
            holder.bannerRecycler.addItemDecoration(decoration)
            holder.bannerRecycler.setHasFixedSize(true)
            holder.bannerRecycler.setController(controller)
        }

        controller.setData(avocadoBanners)
    }

    companion object

    /**
     * Only children that are AbstractPromoBannerModel get the state, and nothing is passed down if
     * the adapter is not an EpoxyControllerAdapter.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, holder: ViewHolder) {
        val adapter = holder.bannerRecycler.adapter as? EpoxyControllerAdapter
        adapter?.let {
            for (i in 0 until adapter.itemCount) {
                val model = adapter.getModelAtPosition(i)
                if (model is AbstractPromoBannerModel<*>) {
                    model.onVisibilityChanged(visibilityState)
                }
            }
        }
        super.onVisibilityStateChanged(visibilityState, holder)
    }
}
