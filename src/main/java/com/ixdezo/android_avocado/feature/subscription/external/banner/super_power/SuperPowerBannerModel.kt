/*
 * Renders the Superpower promo banner as an Epoxy model and turns its two taps into home banner
 * events. The order button posts Order and the close view posts Close, both carrying the bound
 * banner. Listeners are attached in bind after the base bind and cleared in unbind, so the two
 * lists must stay matched when views are added.
 */
package com.ixdezo.android_avocado.feature.subscription.external.banner.super_power

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.feature.subscription.external.banner.AbstractPromoBannerModel
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent

@EpoxyModelClass
abstract class SuperPowerBannerModel : AbstractPromoBannerModel<SuperPowerBannerModel.ViewHolder>() {

    /**
     * Span size is simply whatever bannerPosition holds, so with the default of 7 the model
     * reports a span size of 7.
     */
    override val spanSize: Int
        get() = bannerPosition

    var bannerPosition: Int = 7

    override val analyticsTitle = "Superpower"

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.orderButton.setOnClickListener { postEvent(HomeBannerEvent.Order(banner)) }
        holder.close.setOnClickListener { postEvent(HomeBannerEvent.Close(banner)) }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)

        holder.orderButton.setOnClickListener(null)
        holder.close.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {

        val orderButton by bind<View>(R.id.superPowerBannerButton)
        val close by bind<View>(R.id.close)
    }

    companion object
}
