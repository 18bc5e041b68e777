/*
 * View model for the promo screen that holds the promo data it was created with and loads the
 * order details for orderId when its observing fragment is created. Button actions from the
 * fragment become one-shot events on a LiveEvent, and the order tap also reports the loaded order
 * to analytics.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.AnalyticsOrder
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import com.ixdezo.android_avocado.feature.subscription.model.asAvailableOrNull
import common.core.base.data.repository.order.OrderRepository
import common.core.base.ui.event.ActionEvent
import common.core.base.ui.event.NavigationEvent
import common.core.base.ui.livedata.LiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class SubscriptionPromoViewModel(
    private val orderRepository: OrderRepository,
    private val orderId: String,
    promoData: PromoData,
    private val promoIndex: Int,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel(), LifecycleObserver {

    /**
     * Stays null until the order request succeeds, and also when asAvailableOrNull yields null;
     * emitOrder handles both cases.
     */
    private var order: AvailableOrder? = null

    private val events: LiveEvent<ActionEvent> = LiveEvent()
    fun getEvents(): LiveEvent<ActionEvent> = events

    private val promoLiveData: MutableLiveData<PromoData> = MutableLiveData<PromoData>().apply {
        value = promoData
    }

    fun getPromoData(): LiveData<PromoData> {
        return promoLiveData
    }

    /**
     * Runs when the observer's lifecycle reaches ON_CREATE; each call, including retries started
     * from handleOrderError, adds a new subscription to compositeDisposable.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getOrder() {
        orderRepository.getOrderDetailsById(orderId, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handleOrder, this::handleOrderError)
            .addTo(compositeDisposable)
    }

    private fun handleOrderError(error: Throwable) {
        // Passes the failure to the base class together with a lambda that runs getOrder again as
        // the retry action.
        showAndSaveFailure(error) { getOrder() }
    }

    private fun handleOrder(it: Order) {
        order = it.asAvailableOrNull()
    }

    fun emitBack() {
        // Carries promoIndex along with the back event.
        events.value = NavigationEvent.Back(promoIndex)
    }

    fun emitFaq() {
        events.value = SubscriptionEvent.OpenFaq(1, orderId)
    }

    fun emitOrder() {
        // If the order has not loaded yet, the analytics call receives null instead of an
        // AnalyticsOrder.
        analyticsManager.subscriptionAnalytics.trackOrderClick(order?.let { AnalyticsOrder.from(it) })
        // Missing promo data or a null title becomes an empty string, so the result screen always
        // gets a non-null title.
        events.value = SubscriptionEvent.OpenOrderResult(orderId, promoIndex, promoLiveData.value?.title.orEmpty(), true)
    }
}
