/*
 * A promo banner row with an order button and a close control. Clicks post HomeBannerEvent.Order
 * or HomeBannerEvent.Close for the bound banner through the base model. The content id is fixed,
 * and the index defaults to 6 but can be reassigned before binding.
 */
package com.ixdezo.android_avocado.feature.subscription.external.banner.light_start

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.feature.subscription.external.banner.AbstractPromoBannerModel
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import com.ixdezo.android_avocado.helpers.ProgressButtonState
import com.ixdezo.android_avocado.helpers.ProgressButtonView

@EpoxyModelClass
abstract class LightStartBannerModel : AbstractPromoBannerModel<LightStartBannerModel.ViewHolder>() {

    class ViewHolder : KotlinEpoxyHolder() {
        val orderButton: ProgressButtonView by bind(R.id.lightStartBannerButton)
        val close: View by bind(R.id.lightStartClose)
    }

    private val bannerName: String = "LightStart"
    override fun getContentId(): String = bannerName

    var displayIndex = 6
    override fun getIndex(): Int = displayIndex

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.orderButton.setOnClickListener {
            // The button switches to in-progress before the order event is posted.
            holder.orderButton.setProgressButtonState(ProgressButtonState.IN_PROGRESS)
            super.postEvent(HomeBannerEvent.Order(banner))
        }
        holder.close.setOnClickListener {
            super.postEvent(HomeBannerEvent.Close(banner))
        }
    }

    /**
     * Clearing listeners stops a recycled view from posting events for the banner it showed
     * before.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.orderButton.setOnClickListener(null)
        holder.close.setOnClickListener(null)
    }

    companion object
}
