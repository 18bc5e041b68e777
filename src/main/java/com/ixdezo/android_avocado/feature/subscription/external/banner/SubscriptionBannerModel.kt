/*
 * Epoxy model for a subscription banner that turns taps on its order and close buttons into
 * SubscriptionBannerEvent actions through the base model's eventAction, and sends an impression to
 * analytics through a Koin-injected AnalyticsManager. Listeners are set in bind and cleared in
 * unbind, so a recycled holder does not call back into a model it no longer shows.
 */
package com.ixdezo.android_avocado.feature.subscription.external.banner

import android.view.View
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import org.koin.core.KoinComponent
import org.koin.core.inject

abstract class SubscriptionBannerModel : BaseEpoxyModel<SubscriptionBannerModel.Holder>(), KoinComponent {

    /**
     * Resolved lazily from Koin, so the lookup happens only when a qualifying visibility change
     * first reaches the tracking call.
     */
    private val analyticsManager: AnalyticsManager by inject()

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.orderButton.setOnClickListener { onOrderClick() }
        holder.close.setOnClickListener { onCloseClick() }
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: Holder) {
        // The banner impression is reported only for visibility state 4
        if (visibilityState == 4) {
            analyticsManager.subscriptionAnalytics.trackBannerShown("5d83916cae54539f12d901ed")
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.orderButton.setOnClickListener(null)
        holder.close.setOnClickListener(null)
    }

    private fun onOrderClick() {
        super.eventAction(SubscriptionBannerEvent.Order)
    }

    private fun onCloseClick() {
        super.eventAction(SubscriptionBannerEvent.Close)
    }

    /**
     * Views are looked up lazily by id the first time each property is read.
     */
    class Holder : KotlinEpoxyHolder() {
        val orderButton: View by bind(R.id.lightStartBannerButton)
        val close: View by bind(R.id.lightStartClose)
    }

}
