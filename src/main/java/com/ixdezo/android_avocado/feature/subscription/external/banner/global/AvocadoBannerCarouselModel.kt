/*
 * Epoxy model that shows a carousel of area banners through a nested controller. Each bind
 * schedules a scroll back to the first banner, sets up the decoration and controller on the
 * recycler the first time, and hands the current banner list to the controller, which rebuilds the
 * inner models. Visibility changes of the carousel are forwarded to every inner banner model.
 */
package com.ixdezo.android_avocado.feature.subscription.external.banner.global

import app.banner.mobile.MobileBannerBaseModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyCorousel
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.feature.contentarea.promotion.controller.PromotionItemDecoration
import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner

abstract class AvocadoBannerCarouselModel : EpoxyModelWithHolder<AvocadoBannerCarouselModel.BannerHolder>() {
    /**
     * Both lateinit properties must be assigned before bind runs, otherwise reading them throws
     * UninitializedPropertyAccessException.
     */
    @set:JvmName("updateAvocadoBanners")
    lateinit var avocadoBanners: List<MobileAreaBanner>

    @set:JvmName("updateController")
    lateinit var controller: AvocadoBannerController

    /**
     * Built on first access and kept for the life of this model; LazyThreadSafetyMode.NONE does no
     * locking, so it relies on being touched from one thread.
     */
    private val promotionController: PromotionItemDecoration by lazy(LazyThreadSafetyMode.NONE) {
        PromotionItemDecoration(20, 20, 8)
    }

    override fun bind(holder: BannerHolder) {
        super.bind(holder)

        // Posted so the scroll to the first banner runs after the current layout pass, leaving
        // each rebind showing the carousel from its start.
        holder.bannerRecycler.post { resetHolder(holder) }

        // The recycler is configured only once, on first bind
        if (holder.bannerRecycler.adapter == null) {
            holder.bannerRecycler.apply {
                addItemDecoration(promotionController)
                setHasFixedSize(true)
                setController(controller)
            }
        }

        // Runs on every bind, not only the first, so a model rebound with a new list pushes it
        // into the controller.
        controller.setData(avocadoBanners)
    }

    // Passes the carousel's visibility state on to every banner model it shows
    override fun onVisibilityStateChanged(visibilityState: Int, holder: BannerHolder) {
        // If there is no adapter yet, or it is not an EpoxyControllerAdapter, no banner receives the state.
        val adapter = holder.bannerRecycler.adapter as? EpoxyControllerAdapter
        adapter?.let {
            for (i in 0 until adapter.itemCount) {
                (adapter.getModelAtPosition(i) as? MobileBannerBaseModel<*>)
                    ?.handleBannerAction(visibilityState)
            }
        }
        super.onVisibilityStateChanged(visibilityState, holder)
    }

    companion object {
        private fun resetHolder(holder: BannerHolder) {
            holder.bannerRecycler.scrollToPosition(0)
        }
    }

    class BannerHolder : BaseEpoxyHolder() {
        val bannerRecycler: AvocadedEpoxyCorousel by bindView(R.id.avocadoBannerRecycler)
    }
}
