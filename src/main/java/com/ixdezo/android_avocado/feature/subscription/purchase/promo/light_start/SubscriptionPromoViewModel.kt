package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start

import com.ixdezo.android_avocado.util.NetworkMonitor
import com.ixdezo.android.domain.repository.subscription.OrderRepository
import com.ixdezo.android.domain.repository.subscription.OrderSuggestionRepository
import base.BaseViewModel
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import androidx.lifecycle.B_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import mapper.OrderMapper
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase
import com.ixdezo.android_avocado.feature.subscription.useCase.PurchaseSubscriptionInteractor
import com.ixdezo.android.domain.network.PromoCampaignApi
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android.core.network.NetworkChecker
import core.SchedulerProvider
import resources.ResourceProvider

class SubscriptionPromoViewModel(
    savedStateHandle: SavedStateHandle,
    private val promoCampaignApi: PromoCampaignApi,
    private val orderRepository: OrderRepository,
    private val promoBannersManager: PromoBannersManager,
    private val analyticsManager: AnalyticsManager,
    private val balanceUseCase: BalanceUseCase,
    private val promoOrderIdProvider: PromoOrderIdProvider,
    private val orderSuggestionRepository: OrderSuggestionRepository,
    private val purchaseSubscriptionInteractor: PurchaseSubscriptionInteractor,
    networkChecker: NetworkChecker,
    networkMonitor: NetworkMonitor,
    resourceProvider: ResourceProvider,
    schedulerProvider: SchedulerProvider,
    profileStyleProvider: ProfileStyleProvider,
    globalDisposable: Dh.a_2
) : BaseViewModel(networkChecker, networkMonitor, resourceProvider, schedulerProvider, profileStyleProvider, globalDisposable), LifecycleObserver {

    /**
     * Args are read from the saved state once, when the ViewModel is built.
     */
    private val promoArgs: SubscriptionPromoArgs = SubscriptionPromoArgs.fromSavedStateHandle(savedStateHandle)

    private val promoDataLiveData: B_2<PromoData> = B_2()
    private var selectedOrder: AvailableOrder? = null

    /**
     * This must stay after the promoArgs and promoDataLiveData declarations, because initializers
     * run in source order and an earlier init would read fields that aren't set yet.
     */
    init {
        promoDataLiveData.q(promoData)
    }

    /**
     * This runs on ON_CREATE of any lifecycle this observer is added to, and a successful load
     * leaves the result in selectedOrder.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getOrder() {
        orderRepository
            .getOrder(orderId, false)
            .R(Mh.a_2.c())
            .I(Ch.a_2.a())
            .P(Fh.g_2 { order: Order ->
                selectedOrder = OrderMapper.toAvailableOrder(order)
            }, Fh.g_2 { throwable: Throwable ->
                // Retries loading the order when the error is resolved
                handleError(throwable) {
                    // Each retry sends a new request for the same orderId.
                    getOrder()
                }
            })
            .also { Lh.a_2.a(it, getDisposables()) }
    }

    /**
     * This reads from promoArgs on every access instead of caching the value.
     */
    private val orderId: String
        get() = promoArgs.getOrderId()

    private val promoData: PromoData
        get() = promoArgs.getPromoData()
}
