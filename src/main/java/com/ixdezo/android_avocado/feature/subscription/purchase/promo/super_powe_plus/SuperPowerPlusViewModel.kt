/*
 * Backs a promo popup by turning its button clicks into navigation events. Init reads
 * destinationData from the navigation args held in the SavedStateHandle and logs one analytics
 * event for the popup. Each handler builds a SubscriptionEvent from that data and posts it to the
 * events SingleLiveEvent, which the fragment observes. Every handler does nothing when
 * destinationData is null.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus

import androidx.lifecycle.SavedStateHandle

import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import com.ixdezo.android.core.navigation.ActionEvent
import ui.events.SingleLiveEvent

class SuperPowerPlusViewModel(
    private val bannersManager: PromoBannersManager,
    private val analyticsManager: AnalyticsManager,
    savedStateHandle: SavedStateHandle,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {

    private val args: SuperPowerPromoPlusFragmentArgs

    val events: SingleLiveEvent<ActionEvent>

    init {
        this.args = SuperPowerPromoPlusFragmentArgs.fromSavedStateHandle(savedStateHandle)
        events = SingleLiveEvent()

        // Runs at construction, so this fires once per view model instance and not again when the
        // view is recreated.
        analyticsManager.compositeEventLogger.trackPopupElementClick("view_plus_popup", "popup")
    }

    fun onConnectClicked() {
        // With no destinationData the click is dropped: no event is posted and no analytics are
        // logged.
        val navigationData = args.destinationData ?: return
        // Missing values get defaults here: a null assetId becomes an empty string and a null
        // rootDestinationId becomes 0.
        events.postValue(
            SubscriptionEvent.OrderClick(
                id = navigationData.orderId,
                assetId = navigationData.assetId.orEmpty(),
                rootDestinationId = navigationData.rootDestinationId ?: 0,
                orderTitle = navigationData.promoData.orderTitle,
                isPromo = true,
                buyOnlyProduct = navigationData.buyOnlyProduct
            )
        )
        analyticsManager.compositeEventLogger.trackPopupButtonClick("view_plus_popup", "connect")
    }

    fun onPlansClicked() {
        val navigationData = args.destinationData ?: return
        events.postValue(SubscriptionEvent.FaqClick(type = 1, orderId = navigationData.orderId))
    }

    fun onCloseClicked() {
        val navigationData = args.destinationData ?: return
        // The promo action is recorded by order id before Close is posted, so it is stored even if
        // the fragment is gone before the event arrives.
        bannersManager.onPromoAction(navigationData.orderId)
        events.postValue(SubscriptionEvent.Close)
    }

    companion object
}
