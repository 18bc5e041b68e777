/*
 * Turns popup button clicks into analytics calls plus one action event each, posting that event to
 * events for the fragment to act on.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b

import app.promo.navigation.PromoNavigationAction
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android.core.navigation.ActionEvent
import ui.effect.PaymentEffect
import ui.events.SingleLiveEvent

class SuperPowerB2BViewModel(
    private val analyticsManager: AnalyticsManager, baseViewModelArgsHolder: BaseViewModelArgs,

    ) : BaseViewModel(baseViewModelArgsHolder) {

    companion object

    val events = SingleLiveEvent<ActionEvent>()

    /**
     * Logs that checkout opened and that the connect button was clicked, then posts an OpenLink
     * with a fixed web address, which the fragment opens in the activity.
     */
    fun onConnectClicked() {
        analyticsManager.compositeEventLogger.trackCheckoutOpened()
        analyticsManager.compositeEventLogger.trackPopupButtonClick(
            "view_superpower_b2b_popup",
            "connect"
        )
        events.postValue(PaymentEffect.OpenLink("https://telecom.example/business/mobile/services/selfcare"))
    }

    /**
     * Logs that checkout closed before posting Dismiss, which the fragment turns into navigation
     * to product details.
     */
    fun onCloseClicked() {
        analyticsManager.compositeEventLogger.trackCheckoutClosed()
        events.postValue(PromoNavigationAction.Dismiss)
    }


}
