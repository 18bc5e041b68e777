/*
 * Holds state for the light start promo popup. Promo data and order identifiers come from
 * navigation arguments read from SavedStateHandle. The full order loads asynchronously when the
 * observing lifecycle reaches ON_CREATE. Fragment clicks become SubscriptionEvents. The order
 * click also passes an analytics product built from the loaded order to the logger and records a
 * button click.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsProduct.ProductFactory.fromAvailableOrder
import app.subscription.order.SuggestionRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ui.events.SingleLiveEvent
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import com.ixdezo.android.core.navigation.ActionEvent

class LightStartPromoViewModel(
    savedStateHandle: SavedStateHandle,
    private val orderRepository: SuggestionRepository,
    private val analyticsManager: AnalyticsManager,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder), LifecycleObserver {

    /**
     * Stays null until a load succeeds with an AvailableOrder. While null, onOrderClick passes a
     * null product to the analytics logger.
     */
    private var availableOrder: AvailableOrder? = null
    private val eventsLiveData = SingleLiveEvent<ActionEvent>()
    private val promoLiveData = MutableLiveData<PromoData>()
    /**
     * Parsed once at construction. The getters below all read from it.
     */
    private val args = LightStartPromoFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val orderId get() = args.orderId
    private val assetId get() = args.assetId
    private val buyOnlyProduct get() = args.buyOnlyProduct
    private val destinationId get() = args.destinationId
    private val promoDataFromArgs get() = args.promoData

    /**
     * Seeded synchronously, so the first observer receives the promo data at once. Nothing shown
     * here updates it afterward.
     */
    init {
        promoLiveData.value = promoDataFromArgs
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getOrder() {
        // Loads on the io scheduler and delivers on the main thread, so the field write and the
        // error handling run on the main thread.
        val disposable = orderRepository.loadOrderWithRetry(orderId, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The safe cast stores null for any other result type, overwriting an earlier
                    // value.
                    availableOrder = it as? AvailableOrder
                },
                {
                    // Passes getOrder itself as the action to repeat, so a retry re-runs the whole
                    // load with a new subscription.
                    handleErrorWithRetry(it, ::getOrder)
                }
            )
        // Kept in disposables so the subscription can be cleared together with the view model.
        disposable.addTo(disposables)
    }

    fun events(): SingleLiveEvent<ActionEvent> = eventsLiveData

    fun promoData(): LiveData<PromoData> = promoLiveData

    fun onFaqClick() {
        eventsLiveData.value = SubscriptionEvent.FaqClick(1, orderId)
    }

    fun onOrderClick() {
        // A click before the order has loaded gives a null product.
        val product = availableOrder?.fromAvailableOrder()
        analyticsManager.compositeEventLogger.updateProduct(product)
        eventsLiveData.value = SubscriptionEvent.OrderClick(
            orderId,
            assetId,
            destinationId,
            promoLiveData.value?.orderTitle.orEmpty(),
            true,
            buyOnlyProduct
        )
        // Logged after the order event has been set.
        analyticsManager.compositeEventLogger.trackPopupButtonClick("view_lightstart_popup", "connect")
    }
}
