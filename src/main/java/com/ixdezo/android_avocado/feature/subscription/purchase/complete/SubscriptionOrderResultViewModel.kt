/*
 * Runs a subscription order purchase, or shows a purchase result that was delivered elsewhere, and
 * turns the outcome into success or failure events on actionLiveData3 for the screen. The
 * lifecycle drives it: onCreate either purchases through the interactor's Rx chain or reads
 * PurchaseResultHolder, and onStart/onStop attach and detach this object as the callback-action
 * observer. Both paths meet in handleOrderSuccess or handlePurchaseError, which report to the
 * promo banner manager before emitting. Success events are chosen by the promo flag, by whether
 * the order id matches the promo provider's id, and by the order status code.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.complete

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixdezo.android.domain.exception.PurchaseError
import com.ixdezo.android.domain.model.billing.Balance
import com.ixdezo.android.domain.model.billing.OrderPurchaseResult
import com.ixdezo.android.domain.model.billing.OrderStatusCode
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.ThankYouPage
import com.ixdezo.android.domain.model.menu.service.ThankYouPageType
import com.ixdezo.android.domain.network.PromoCampaignApi
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import com.ixdezo.android.core.navigation.GlobalNavigation
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.auth.calback.CallbackActions
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.base.PaymentViewModel
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.GlobalNavigationActionObserver
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase
import com.ixdezo.android_avocado.feature.subscription.useCase.PurchaseSubscriptionInteractor
import com.ixdezo.android_avocado.service.message.handler.PurchaseResultHolder
import app.contenterror.ContentUnavailableError
import app.contenterror.ContentUnavailableErrorFactory
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import navigation2.NavigationEvent
import analytics.AnalyticsProduct

class SubscriptionOrderResultViewModel(
    savedStateHandle: SavedStateHandle,
    private val promoCampaignApi: PromoCampaignApi,
    private val promoBannersManager: PromoBannersManager,
    private val analyticsManager: AnalyticsManager,
    private val contentErrorMapper: ContentUnavailableErrorFactory,
    private val balanceUseCase: BalanceUseCase,
    private val promoOrderIdProvider: PromoOrderIdProvider,
    private val purchaseSubscriptionInteractor: PurchaseSubscriptionInteractor,
    private val subscriptionCallbackActionDelegateImpl: SubscriptionCallbackActionDelegateImpl,
    private val purchaseResultHolder: PurchaseResultHolder,
    baseViewModelArgsHolder: BaseViewModelArgs,
) : PaymentViewModel(baseViewModelArgsHolder), GlobalNavigationActionObserver<CallbackActions>, DefaultLifecycleObserver {

    /**
     * Navigation arguments are read once from the SavedStateHandle; orderId and orderTitle are
     * cached because every event builder and the promo-id comparisons use them.
     */
    private val arguments = SubscriptionOrderResultFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val orderId: String = arguments.orderId
    private val orderTitle: String = arguments.orderTitle

    /**
     * Guards only the direct purchase branch of onCreate, so a second onCreate on the same
     * ViewModel does not start a second purchase chain.
     */
    private var isSubscribed: Boolean = false

    /**
     * Picks the success event in three cases: promo order matching the provider id, any other
     * promo order, or a regular order whose page may be adjusted.
     */
    private fun createPurchaseEvent(
        code: OrderStatusCode,
        page: ThankYouPage?,
        order: Order?
    ): SubscriptionEvent.Purchase = if (arguments.isPromo) {
        // Example: isPromo is true and orderId equals the provider's order id, so a super-power
        // success is built; a null page becomes ThankYouPage.EMPTY and a non-AvailableOrder
        // becomes null.
        if (orderId == promoOrderIdProvider.getOrderId()) {
            createSuperPowerPromoSuccess(
                thankYouPage = page ?: ThankYouPage.EMPTY,
                order = order as? AvailableOrder
            )
        } else {
            // Promo orders that do not match the provider id get a fixed two-button event; the
            // stroked button sends a FAQ click that carries this orderId.
            SubscriptionEvent.Purchase.PromoSuccess(
                filledButtonAction = {
                    actionLiveData3.value = GlobalNavigation.ToDestination(0)
                },
                strokedButtonAction = {
                    actionLiveData3.value = SubscriptionEvent.FaqClick(1, orderId)
                }
            )
        }
    } else {
        page?.let {
            // For a regular order with a non-empty assetId, the server page keeps its content but
            // its button text is replaced with the promo activation string; an empty assetId
            // leaves the page as it is.
            val newPage = if (arguments.assetId.isNotEmpty()) {
                page.copy(
                    buttonText = resourceProvider.getString(R.string.deeplink_action_promo_activation)
                )
            } else page
            // When the page is null, the elvis branch still builds an order success, with a null
            // page.
            createOrderSuccess(code, newPage)
        } ?: createOrderSuccess(code, thankYouPage = null)
    }

    private fun getIsPromoAvailable() = userSessionState2.isPromoAvailable()

    fun getContentUnavailablePayload(): ContentUnavailableErrorPayload {
        // NotFoundError is chosen when the session says a promo is available, and ServerError
        // otherwise; the factory turns the chosen error into a screen payload.
        val payload = if (getIsPromoAvailable()) ContentUnavailableError.NotFoundError else ContentUnavailableError.ServerError
        return contentErrorMapper.toPayload(payload)
    }

    /**
     * The product is sent only when orderId equals the provider's order type; otherwise null is
     * sent, and the purchase event still reaches all trackers.
     */
    private fun logAnalyticsProduct(product: AnalyticsProduct?) {
        // The product is reported only for the fallback promo order
        val avocadoEventProduct = if (orderId == promoOrderIdProvider.getOrderType()) {
            product
        } else null
        analyticsManager.compositeEventLogger.sendPurchaseToAllTrackers(
            newProduct = avocadoEventProduct
        )
    }

    private fun buildFailureWithBalance(
        failure: SubscriptionEvent.Purchase.Failure
    ): Single<SubscriptionEvent.Purchase.Failure> {
        // Only these three purchase errors get the user's balance attached; every other failure
        // passes through unchanged.
        val shouldEnrichWithBalance =
            failure.error is PurchaseError.TariffNotPayed ||
                failure.error is PurchaseError.NotEnoughMoney ||
                failure.error is PurchaseError.NotProviderForTheNumber

        return if (shouldEnrichWithBalance) {
            // A failed balance fetch falls back to the original failure, and a result that is not
            // a Balance leaves balance null, so this Single does not emit an error.
            balanceUseCase.fetchBalance()
                .map { balance ->
                    failure.copy(balance = (balance as? Balance)?.value)
                }
                .onErrorReturnItem(failure)
        } else {
            Single.just(failure)
        }
    }

    private fun createOrderSuccess(
        orderStatusCode: OrderStatusCode,
        thankYouPage: ThankYouPage?
    ): SubscriptionEvent.Purchase.OrderSuccess {
        // An FTTB pending status ignores the server page and uses four local string resources
        // instead; other statuses keep the given page, which may be null.
        return if (orderStatusCode.isFTTBPendingSuccess()) {
            val newThankYouPage = ThankYouPage(
                headline = resourceProvider.getString(R.string.fttb_pending_success_header),
                textUnderButton = resourceProvider.getString(R.string.fttb_pending_success_subheader),
                description = resourceProvider.getString(R.string.fttb_pending_success_description),
                buttonText = resourceProvider.getString(R.string.fttb_pending_success_btn_text)
            )
            // In both branches the filled button navigates to the destinationId from the
            // arguments.
            SubscriptionEvent.Purchase.OrderSuccess(
                orderTitle = orderTitle,
                thankYouPage = newThankYouPage,
                filledButtonAction = {
                    actionLiveData3.value = GlobalNavigation.ToDestination(arguments.destinationId)
                }
            )
        } else {
            SubscriptionEvent.Purchase.OrderSuccess(
                orderTitle = orderTitle,
                thankYouPage = thankYouPage,
                filledButtonAction = {
                    actionLiveData3.value = GlobalNavigation.ToDestination(arguments.destinationId)
                }
            )
        }
    }

    private fun handlePurchaseError(error: Throwable) {
        // The banner manager is told the order failed before the failure event is built.
        promoBannersManager.onOrderResult(false)
        // tariffId is filled only for the provider's promo order; for any other order it is null.
        val currentOrderId = if (orderId == promoOrderIdProvider.getOrderId()) orderId else null
        // The unchecked cast lets the shared mapper write navigation events into this LiveData.
        @Suppress("UNCHECKED_CAST")
        mapSubscriptionOrPurchaseErrorResultToFailureAction(
            eventLiveData = actionLiveData3 as MutableLiveData<NavigationEvent>,
            retryAction = { retryPurchase() },
            error = error,
            tariffId = currentOrderId,
            superPowerId = promoOrderIdProvider.getOrderId(),
            orderTitle = orderTitle
        ).let {
            // The balance-enriched single is only built, never subscribed; the plain failure is posted
            buildFailureWithBalance(it)
                .subscribeOn(Schedulers.io())
            // postValue is used here because it may be called from any thread.
            actionLiveData3.postValue(it)
        }
    }

    /**
     * Order matters: the banner manager is notified and analytics are logged before the success
     * event is set on the LiveData.
     */
    private fun handleOrderSuccess(result: OrderPurchaseResult.Success) {
        promoBannersManager.onOrderResult(true)
        logOrderAnalytics(result)
        // Setting value directly requires the main thread; both callers run there, through
        // observeOn on the main scheduler or the viewModelScope collector.
        actionLiveData3.value = createPurchaseEvent(
            code = result.orderStatusCode,
            page = result.thankYouPage,
            order = result.order
        )
    }

    /**
     * Chain: the order is loaded by id, converted to purchase data, and purchased with the assetId
     * and buyOnlyProduct arguments, and the response is wrapped as Success; the work runs on io
     * and results arrive on the main thread.
     */
    private fun subscribeToOrder() {
        purchaseSubscriptionInteractor.getOrderById(orderId)
            .map { order -> purchaseSubscriptionInteractor.toOrderPurchaseData(order) }
            .flatMap { data -> purchaseSubscriptionInteractor.purchaseSubscription(data, arguments.assetId, arguments.buyOnlyProduct) }
            .map { OrderPurchaseResult.Success(it.orderStatusCode, it.thankYouPage, it.order) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Progress is shown on subscription, and doOnEvent hides it on success and on
                // error alike.
                showProgress(true)
            }
            .doOnEvent { _, _ ->
                hideProgress(true)
            }
            .subscribeBy(
                onError = { error -> handlePurchaseError(error) },
                onSuccess = { result ->
                    if (result is OrderPurchaseResult.Success) {
                        // Errors from any step of the chain end up in handlePurchaseError, which
                        // offers retryPurchase as its retry action.
                        handleOrderSuccess(result)
                    }
                }
            ).addTo(disposables)
    }

    /**
     * Starts a new purchase chain each time it is called, without checking isSubscribed.
     */
    fun retryPurchase() {
        subscribeToOrder()
    }

    private fun logOrderAnalytics(result: OrderPurchaseResult.Success) {
        // The grace check and the product type both depend on whether the order is an
        // AvailableOrder.
        val thankYouPageType = (result.order as? AvailableOrder)?.thankYouPageType
        // AvailableOrder orders are converted with fromAvailableOrder; any other order falls back
        // to fromOrder.
        val analyticsProduct = result.order.let {
            it as? AvailableOrder
        }?.let { order ->
            with(AnalyticsProduct) { order.fromAvailableOrder() }
        } ?: with(AnalyticsProduct) { result.order.fromOrder() }
        // The superpower grace event is tracked in addition to the purchase event, not in place of
        // it.
        if(thankYouPageType == ThankYouPageType.SUPERPOWER_GRACE) {
            analyticsManager.compositeEventLogger.trackSuperpowerGracePeriod()
        }
        logAnalyticsProduct(analyticsProduct)
    }

    private fun handlePurchaseResult(result: OrderPurchaseResult) {
        when (result) {
            is OrderPurchaseResult.Success -> handleOrderSuccess(result)
            is OrderPurchaseResult.Failure -> handlePurchaseError(result.error)
        }
        // The holder is cleared after every handled result, so the same result is not replayed
        // later.
        purchaseResultHolder.clear()
    }

    private fun showOrderResult() {
        // A result already stored in the holder is handled at once and the early return skips
        // collecting; otherwise results emitted later are collected for as long as viewModelScope
        // lives.
        purchaseResultHolder.takePurchaseResult()?.let {
            handlePurchaseResult(it)
            return
        }
        viewModelScope.launch {
            purchaseResultHolder.flow.collect { result ->
                handlePurchaseResult(result as OrderPurchaseResult)
            }
        }
    }

    fun createSuperPowerPromoSuccessWithHeaders(
        doneActionListener: (() -> Unit)? = null,
        toPackagesActionListener: (() -> Unit)? = null,
        thankYouPage: ThankYouPage,
        isSuperpowerGrace: Boolean? = null,
    ): SubscriptionEvent.Purchase.SuperPowerPromoSuccess {
        // Both actions default to navigating back when no listener is given.
        val toPackagesAction = toPackagesActionListener ?: {
            actionLiveData3.value = GlobalNavigation.Back
        }
        val doneAction = doneActionListener ?: {
            actionLiveData3.value = GlobalNavigation.Back
        }
        val btnText = resourceProvider.getString(R.string.deeplink_action_promo_activation)
        // Headline, text under the button and button text are replaced with local strings; the
        // other page fields are kept from the given page.
        val newThankYouPage = thankYouPage.copy(
            headline = resourceProvider.getString(R.string.superpower_promo_success_header),
            textUnderButton = resourceProvider.getString(R.string.superpower_promo_success_subheader),
            buttonText = btnText
        )
        return SubscriptionEvent.Purchase.SuperPowerPromoSuccess(
            faqButtonAction = toPackagesAction,
            closeButtonAction = doneAction,
            thankYouPage = newThankYouPage,
            gracePeriod = isSuperpowerGrace ?: false
        )
    }

    fun createSuperPowerPromoSuccess(
        doneActionListener: (() -> Unit)? = null,
        toPackagesActionListener: (() -> Unit)? = null,
        thankYouPage: ThankYouPage,
        order: AvailableOrder? = null,
    ): SubscriptionEvent.Purchase.SuperPowerPromoSuccess {
        val toPackagesAction = toPackagesActionListener ?: {
            actionLiveData3.value = GlobalNavigation.Back
        }
        val doneAction = doneActionListener ?: {
            actionLiveData3.value = GlobalNavigation.Back
        }
        var newThankYouPage = thankYouPage.let {
            // The order's own button text wins; without an order, or when it has none, the promo
            // activation string is used.
            val btnText = order?.btnText ?: resourceProvider.getString(R.string.deeplink_action_promo_activation)
            it.copy(
                buttonText = btnText
            )
        }
        return SubscriptionEvent.Purchase.SuperPowerPromoSuccess(
            faqButtonAction = toPackagesAction,
            closeButtonAction = doneAction,
            thankYouPage = newThankYouPage,
            gracePeriod = order?.isSuperPowerState2WithGrace() == true
        )
    }

    override fun handleAction(action: CallbackActions) {
        // Callback actions are forwarded unchanged to the same LiveData the screen observes, and
        // postValue allows calls from any thread.
        actionLiveData3.postValue(action)
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches on clear as well as on stop, so the delegate does not keep a reference to a
        // cleared ViewModel.
        detachCallbacks()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The showOrderResult argument decides whether this screen purchases the order itself or
        // only shows a result delivered elsewhere.
        if (arguments.showOrderResult) {
            showOrderResult()
        } else {
            if (!isSubscribed) {
                subscribeToOrder()
                isSubscribed = true
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // This observer is attached only between onStart and onStop, so callback actions reach it
        // only while the owner is started.
        subscriptionCallbackActionDelegateImpl.attachObserver(this)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        detachCallbacks()
    }

    fun detachCallbacks() {
        subscriptionCallbackActionDelegateImpl.detachObserver()
    }
}
