/*
 * Handles the actions of a subscription FAQ sheet and the final unsubscribe request, reading the
 * order id and request type from the saved navigation arguments. handleAction turns the request
 * type into a back or close event, or, for type 1, loads suggestions for the order and posts the
 * order's full description. During that load the loading flag is raised and lowered, promo-order
 * failures can be recovered from banner data, and any other failure goes to handleErrorWithRetry.
 * checkOrderStatus loads the order, then either clears cached assets and navigates to the
 * unsubscribe success screen or posts an UnsubscribeError. All results reach the UI through
 * actionLiveData3.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.faq

import androidx.lifecycle.SavedStateHandle
import app.content3.AssetRepository
import com.ixdezo.android.data.feature.subscription.OrderRepositoryImpl
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.PromoAvailableOrder
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import com.ixdezo.android_avocado.feature.subscription.base.PaymentViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.subscription.order.SuggestionRepository

class SubscriptionFaqViewModel(
    savedStateHandle: SavedStateHandle,
    private val orderRepository: SuggestionRepository,
    private val assetRepository: AssetRepository,
    private val promoBannersManager: PromoBannersManager,
    private val promoOrderIdProvider: PromoOrderIdProvider,
    baseViewModelArgsHolder: BaseViewModelArgs
) : PaymentViewModel(baseViewModelArgsHolder) {

    /**
     * Parsed once when the view model is built; orderId and requestType read from this object on
     * each access.
     */
    private val args = SubscriptionFaqBottomSheetDialogArgs.fromSavedStateHandle(savedStateHandle)

    private val orderId: String
        get() = args.orderId

    private val requestType: Int
        get() = args.type

    // ---------- Click handling ----------

    fun handleAction() {
        // Any type other than 0 to 3 emits no event; types 2 and 3 behave the same.
        when (requestType) {
            0 -> {
                // Setting value directly must happen on the main thread, unlike the postValue
                // calls used elsewhere.
                actionLiveData3.value = SubscriptionEvent.Back
            }

            1 -> {
                prepareOrderDescriptionAction()
            }

            2 -> {
                actionLiveData3.value = SubscriptionEvent.Close
            }

            3 -> {
                actionLiveData3.value = SubscriptionEvent.Close
            }
        }
    }

    private fun prepareOrderDescriptionAction() {
        // Recovery sits before the loading hooks, so a recovered promo order reaches hideLoading
        // and the success path like a normal result; the chain both subscribes and observes on io,
        // which is why results use postValue.
        orderRepository
            .loadSuggestions(orderId)
            .onErrorResumeNext(::recoverFromPromoError)
            .doOnSubscribe(::showLoading)
            .doOnEvent(::hideLoading)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ order ->
                emitOrderDescription(order)
            }, {
                handleUnsubscribeFailure(it)
            }).addTo(disposables)
    }

    private fun showLoading(@Suppress("UNUSED_PARAMETER") disposable: Disposable) {
        loadingState.postValue(true)
    }

    private fun hideLoading(@Suppress("UNUSED_PARAMETER") order: Order?, @Suppress("UNUSED_PARAMETER") throwable: Throwable?) {
        loadingState.postValue(false)
    }

    // For promo order ids that can't be loaded, falls back to the matching promo banner data.
    private fun recoverFromPromoError(throwable: Throwable): Single<Order> {
        // Only these three exception types can be recovered; every other error is passed on
        // unchanged.
        return if (throwable is OrderRepositoryImpl.OrderNotExistException ||
            throwable is IllegalArgumentException ||
            throwable is IllegalStateException
        ) {
            // Example: if orderId is "x", equals the provider's order type, and a banner has
            // productId "x", the stream succeeds with a PromoAvailableOrder built from "x".
            if (orderId == promoOrderIdProvider.getOrderId() || orderId == promoOrderIdProvider.getOrderType()) {
                // Null banner data or no matching productId both fall through to the original
                // error.
                val promoOrder = promoBannersManager.getPromoData()?.find { it.productId == orderId }
                if (promoOrder != null) {
                    Single.just(
                        PromoAvailableOrder(
                            promoOrder.productId
                        )
                    )
                } else {
                    Single.error(throwable)
                }
            } else {
                Single.error(throwable)
            }
        } else {
            Single.error(throwable)
        }
    }

    private fun emitOrderDescription(order: Order) {
        actionLiveData3.postValue(SubscriptionEvent.FullDescription(order.fullDesc))
    }

    private fun handleUnsubscribeFailure(throwable: Throwable) {
        // The retry repeats the same suggestion load for the current orderId.
        handleErrorWithRetry(throwable) {
            orderRepository.loadSuggestions(orderId)
        }
    }

    // ---------- Order status ----------

    fun checkOrderStatus() {
        // The callbacks below call showProgress rather than posting to loadingState.
        loadingState.postValue(true)

        val disposable = orderRepository
            .loadOrder(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { unit -> onOrderStatusSuccess(unit) },
                { throwable -> showUnsubscribeError(throwable) }
            )

        // Held in globalDisposable2, a different container from the one the suggestion load uses.
        disposable.addTo(globalDisposable2)
    }

    private fun onOrderStatusSuccess(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        showProgress()

        // Cached assets are cleared before the event navigates to the unsubscribe success
        // destination.
        assetRepository.clearAll()

        actionLiveData3.postValue(SubscriptionEvent.StartDestination(R.id.unsubscribeSuccessFragment))
    }

    private fun showUnsubscribeError(throwable: Throwable) {
        actionLiveData3.postValue(SubscriptionEvent.UnsubscribeError(throwable))
        showProgress()
    }

    companion object
}
