/*
 * Renders the second-state Superpower banner, filling its title, subtitle and button label from
 * the banner's promoBannerData. Taps post Order or Close events for the bound banner. The texts
 * are rewritten on every bind because Epoxy reuses holders, and otherwise a label from an earlier
 * banner could remain. Listeners are cleared in unbind, and spanSize returns bannerPosition, which
 * defaults to 10.
 */
package com.ixdezo.android_avocado.feature.subscription.external.banner.super_power_state2

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.feature.subscription.external.banner.AbstractPromoBannerModel
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent

@EpoxyModelClass
abstract class SuperPowerState2BannerModel : AbstractPromoBannerModel<SuperPowerState2BannerModel.ViewHolder>() {

    override val spanSize: Int
        get() = bannerPosition

    var bannerPosition: Int = 10

    override val analyticsTitle = "SuperpowerState2"

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.title.text = banner.promoBannerData.title
        holder.subtitle.text = banner.promoBannerData.promoDescription
        holder.orderButton.text = banner.promoBannerData.acceptButtonTitle
        // Both lambdas read banner when tapped rather than when bound, so each event carries the
        // banner this model holds at click time.
        holder.orderButton.setOnClickListener { postEvent(HomeBannerEvent.Order(banner)) }
        holder.close.setOnClickListener { postEvent(HomeBannerEvent.Close(banner)) }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)

        holder.orderButton.setOnClickListener(null)
        holder.close.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {

        val title by bind<TextView>(R.id.superPowerS2BannerTitle)
        val subtitle by bind<TextView>(R.id.superPowerS2BannerSubtitle)
        val orderButton by bind<Button>(R.id.superPowerS2BannerButton)
        val close by bind<View>(R.id.superPowerS2Close)
    }

    companion object
}
