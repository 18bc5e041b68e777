/*
 * Renders the business Superpower promo banner with a single order button. A tap first records a
 * package selection in analytics and then posts a Details event for the bound banner. The listener
 * is set in bind and removed in unbind, so a recycled view stops reporting clicks for this model.
 */
package com.ixdezo.android_avocado.feature.subscription.external.banner.super_power_b2b

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.feature.subscription.external.banner.AbstractPromoBannerModel
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent

@EpoxyModelClass
abstract class SuperPowerB2BBannerModel : AbstractPromoBannerModel<SuperPowerB2BBannerModel.ViewHolder>() {

    override val spanSize: Int
        get() = bannerPosition

    var bannerPosition: Int = 9

    override val analyticsTitle = "Superpower b2b"

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.orderButton.setOnClickListener {
            trackPurchase()
            postEvent(HomeBannerEvent.Details(banner))
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)

        holder.orderButton.setOnClickListener(null)
    }

    /**
     * Safe calls mean nothing is tracked when analyticsManager or its purchase flow is null. The
     * package name passed is the same text as analyticsTitle.
     */
    private fun trackPurchase() {
        analyticsManager?.purchaseFlow()?.trackPackageSelected(banner.promoOrderId, "Superpower b2b")
    }

    class ViewHolder : KotlinEpoxyHolder() {

        val orderButton by bind<View>(R.id.superPowerBannerButton)
    }

    companion object
}
