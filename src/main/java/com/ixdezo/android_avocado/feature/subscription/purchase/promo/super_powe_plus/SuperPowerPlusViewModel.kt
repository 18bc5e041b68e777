package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus

import androidx.lifecycle.SavedStateHandle

import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import banners.BannersManager
import livedata.EventLiveData

/**
 * Shows the plus promo popup. Every click handler depends on navigation data in the arguments.
 */
class SuperPowerPlusViewModel(
    private val bannersManager: BannersManager,
    private val analyticsManager: AnalyticsManager,
    savedStateHandle: SavedStateHandle,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {

    private val args: SuperPowerPlusArgs

    val events: EventLiveData

    init {
        this.args = SuperPowerPlusArgs.fromSavedStateHandle(savedStateHandle)
        events = EventLiveData()

        // Logged once per ViewModel instance, so a rotation that keeps the ViewModel does not log
        // the view again.
        analyticsManager.compositeEventLogger.trackPopupElementClick("view_plus_popup", "popup")
    }

    fun onConnectClicked() {
        // Without navigation data, every click handler does nothing: no event is posted and
        // nothing is logged.
        val navigationData = args.navigationData ?: return
        events.postEvent(
            SubscriptionEvent.ConnectEvent(
                orderId = navigationData.orderId,
                assetId = navigationData.assetId.orEmpty(),
                channelType = navigationData.rootDestinationId ?: 0,
                promoCode = navigationData.promoData.code,
                false
            )
        )
        analyticsManager.compositeEventLogger.trackPopupButtonClick("view_plus_popup", "connect")
    }

    fun onPlansClicked() {
        val navigationData = args.navigationData ?: return
        events.postEvent(SubscriptionEvent.ShowPlansEvent(selectedPlanIndex = 1, orderId = navigationData.orderId))
    }

    fun onCloseClicked() {
        val navigationData = args.navigationData ?: return
        // The banner for this order is dismissed before the close event is posted. The back button
        // takes the same path.
        bannersManager.dismissBanner(navigationData.orderId)
        events.postEvent(SubscriptionEvent.CloseEvent)
    }

    companion object
}
