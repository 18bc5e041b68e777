/*
 * Loads the order named by the navigation arguments and turns popup taps into navigation events
 * for the fragment. The load starts in onCreate when the fragment registers this observer; it runs
 * on the io scheduler, and a failure goes to handleErrorWithRetry with retryFetch, which simply
 * calls getOrder again. A successful result is stored in order, preferring its available-order
 * form. connect logs an analytics product, built from the loaded order or else from the promo
 * data, plus a button click, then posts OrderClick; postPurchaseEvent posts FaqClick.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import analytics.AnalyticsProduct
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power.data.SuperPowerNavigationData
import ui.events.SingleLiveEvent
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model_extensions.asAvailableOrder
import app.subscription.order.SuggestionRepository

class SuperPowerViewModel(
    private val orderRepository: SuggestionRepository,
    private val analyticsManager: AnalyticsManager,
    savedStateHandle: SavedStateHandle,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder),
    DefaultLifecycleObserver {
    /**
     * Lazy, so the arguments are parsed from the SavedStateHandle once, on first use, rather than
     * in the constructor.
     */
    private val navigationDataLazy: SuperPowerPromoFragmentArgs by lazy {
        createNavArgs(savedStateHandle)
    }
    /**
     * The fragment observes this and passes each posted event to its handleEvent.
     */
    val stateLiveData = SingleLiveEvent<ActionEvent>()
    /**
     * Volatile because handleOrder writes it on an io thread while connect reads it from the click
     * handler.
     */
    @Volatile
    private var order: Order? = null

    private val navigationData: SuperPowerNavigationData
        get() = navigationDataLazy.destinationData

    private fun createNavArgs(handle: SavedStateHandle): SuperPowerPromoFragmentArgs =
        SuperPowerPromoFragmentArgs.fromSavedStateHandle(handle)

    /**
     * Both subscribeOn and observeOn use io, so handleOrder and handleLoadError also run off the
     * main thread; the subscription is added to disposables.
     */
    private fun getOrder() {
        orderRepository
            .loadOrderWithRetry(navigationData.orderId, false)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = { handleLoadError(it) },
                onSuccess = { handleOrder(it) }
            ).addTo(disposables)
    }

    private fun handleLoadError(error: Throwable) {
        // Each retry goes through retryFetch and starts a new getOrder subscription.
        handleErrorWithRetry(error, ::retryFetch)
    }

    private fun retryFetch() {
        getOrder()
    }

    // Prefer the available-order form of the order when there is one.
    private fun handleOrder(order: Order) {
        // When asAvailableOrder returns null, the order is stored as loaded.
        this.order = order.asAvailableOrder() ?: order
    }

    override fun onCreate(owner: LifecycleOwner) {
        getOrder()
    }

    fun postPurchaseEvent() {
        // Uses only the navigation data, so it works whether or not the order has loaded.
        val action = SubscriptionEvent.FaqClick(
            1,
            navigationData.orderId
        )
        stateLiveData.postValue(action)
    }

    fun connect() {
        // Without a loaded order the product is built from the navigation data.
        analyticsManager.compositeEventLogger.updateProduct(
            order?.let {
                // fromOrder is called inside the AnalyticsProduct scope so its extension on Order
                // resolves.
                with(AnalyticsProduct) { it.fromOrder() }
            } ?: AnalyticsProduct(
                navigationData.promoData.productId,
                navigationData.promoData.orderTitle,
                "SVOD",
                "",
                "",
                ""
            )
        )
        analyticsManager.compositeEventLogger.trackPopupButtonClick(
            popupName = "view_superpower_popup",
            buttonName = "connect"
        )

        // isPromo is always true for events built here.
        val action = SubscriptionEvent.OrderClick(
            id = navigationData.orderId,
            assetId = navigationData.assetId,
            rootDestinationId = navigationData.rootDestinationId,
            orderTitle = navigationData.promoData.orderTitle,
            isPromo = true,
            buyOnlyProduct = navigationData.buyOnlyProduct
        )
        // postValue queues the event for the main thread; the fragment routes OrderClick to
        // navigateToResult.
        stateLiveData.postValue(action)
    }
}
