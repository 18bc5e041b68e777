/*
 * Renders the SuperpowerPlus promo banner, whose order button opens details. A tap marks the bound
 * banner with ClickSource.BANNER and posts a Details event with it. The click listener exists only
 * between bind and unbind, and spanSize mirrors bannerPosition, which defaults to 8.
 */
package com.ixdezo.android_avocado.feature.subscription.external.banner.super_power_plus

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.model.banner.ClickSource
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.feature.subscription.external.banner.AbstractPromoBannerModel
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent

@EpoxyModelClass
abstract class SuperPowerPlusBannerModel : AbstractPromoBannerModel<SuperPowerPlusBannerModel.ViewHolder>() {

    override val spanSize: Int
        get() = bannerPosition

    var bannerPosition: Int = 8

    override val analyticsTitle = "SuperpowerPlus"

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.orderButton.setOnClickListener {
            val promoBanner = banner
            // The source is set before posting, so whoever handles Details can tell that this
            // click came from the banner.
            promoBanner.source = ClickSource.BANNER
            postEvent(HomeBannerEvent.Details(promoBanner))
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)

        holder.orderButton.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {

        val orderButton by bind<View>(R.id.superPowerBannerButton)
    }

    companion object
}
