/*
 * Backs the promo details popup. It reads the promo order from the navigation arguments, logs
 * analytics, and turns the purchase, skip and close taps into one-shot SubscriptionEvent values
 * published through events. Each tap handler returns without doing anything when the arguments
 * carry no promo details data.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details

import androidx.lifecycle.SavedStateHandle
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import ui.events.SingleLiveEvent
import promo.categoryOf
import promo.popupTagOf

class PromoBannerDetailsViewModel(
    private val bannersManager: PromoBannersManager,
    private val analyticsManager: AnalyticsManager,
    savedStateHandle: SavedStateHandle,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {

    companion object

    val events = SingleLiveEvent<SubscriptionEvent>()

    /**
     * Declared before the init block, so it is already parsed when init reads it, because Kotlin
     * runs property initializers and init blocks in declaration order.
     */
    val navigationArgs: PromoDetailsFragmentArgs = PromoDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    init {
        // Logged once for each view model instance; missing promo data or a missing banner type
        // logs an empty tag instead of skipping the call.
        analyticsManager.compositeEventLogger.trackPopupElementClick(
            navigationArgs.promoDetailsData?.promoData?.bannerType?.popupTagOf() ?: "",
            "popup"
        )
    }

    fun onPurchaseClick() {
        val order = navigationArgs.promoDetailsData ?: return
        // A missing asset id becomes an empty string and a missing root destination id becomes 0,
        // so the event always gets non-null values.
        events.value = SubscriptionEvent.OrderClick(
            order.orderId,
            order.assetId.orEmpty(),
            order.rootDestinationId ?: 0,
            order.promoData.orderTitle,
            false
        )
        // The analytics call runs after the event is set and uses empty strings for a missing tag
        // or category.
        analyticsManager.compositeEventLogger.trackPopupButtonClick(
            navigationArgs.promoDetailsData?.promoData?.bannerType?.popupTagOf() ?: "",
            navigationArgs.promoDetailsData?.promoData?.bannerType?.categoryOf() ?: ""
        )
    }

    fun onSkipClick() {
        val order = navigationArgs.promoDetailsData ?: return
        events.value = SubscriptionEvent.FaqClick(
            1,
            order.orderId
        )
    }

    fun onCloseClick() {
        val order = navigationArgs.promoDetailsData ?: return
        // The banners manager is told about the order before Dismiss is emitted.
        bannersManager.onPromoAction(order.orderId)
        events.value = SubscriptionEvent.Dismiss
    }
}
