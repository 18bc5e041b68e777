/*
 * Backs the promotional subscription offer screen. The order id and promo data come from the
 * navigation arguments in the SavedStateHandle, and the promo data is pushed into LiveData at
 * construction. When the observed lifecycle reaches ON_CREATE, the order's status is fetched and
 * kept as an available order. The repository call runs on the IO scheduler and results arrive on
 * the main thread. Each subscription is added to the base class's disposables.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start

import com.ixdezo.android.domain.repository.subscription.OrderRepository
import com.ixdezo.android.domain.repository.subscription.OrderSuggestionRepository
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import com.ixdezo.android.domain.model_extensions.asAvailableOrder
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase
import com.ixdezo.android_avocado.feature.subscription.useCase.PurchaseSubscriptionInteractor
import com.ixdezo.android.domain.network.PromoCampaignApi
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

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
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder), LifecycleObserver {

    /**
     * This must stay above the init block: Kotlin runs property initializers and init blocks in
     * source order, so the promoData getter used in init would otherwise read promoArgs before it
     * is set.
     */
    private val promoArgs: LightStartPromoFragmentArgs = LightStartPromoFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Set through value in init, and LiveData.setValue must be called on the main thread, so the
     * view model has to be constructed there.
     */
    private val promoDataLiveData: MutableLiveData<PromoData> = MutableLiveData()
    /**
     * Stays null until the order request succeeds, and remains null if the repository emits a null
     * order.
     */
    private var selectedOrder: AvailableOrder? = null

    init {
        promoDataLiveData.value = promoData
    }

    /**
     * Runs only while this view model is registered as an observer of a lifecycle, and each
     * ON_CREATE event starts a new request.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getOrder() {
        orderRepository
            .getOrderStatus(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ order: Order? ->
                selectedOrder = order?.asAvailableOrder()
            }, { throwable: Throwable ->
                // Retries loading the order when the error is resolved
                handleErrorWithRetry(throwable) {
                    // Each retry calls this method again, which makes a new subscription and adds
                    // it to disposables.
                    getOrder()
                }
            })
            .addTo(disposables)
    }

    /**
     * Read from the arguments on every access rather than cached.
     */
    private val orderId: String
        get() = promoArgs.orderId

    private val promoData: PromoData
        get() = promoArgs.promoData
}
