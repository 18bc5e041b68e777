package com.ixdezo.android_avocado.feature.subscription.purchase.complete

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.api.PromotionApi
import auth.navigation.AuthCallbackNavigator
import auth.navigation.SubscriptionCallbackDelegate
import com.ixdezo.android.domain.exception.PurchaseError
import com.ixdezo.android.domain.model.billing.OrderPurchaseResult
import com.ixdezo.android.domain.model.billing.OrderStatusCode
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.ThankYouPage
import com.ixdezo.android.domain.model.menu.service.ThankYouPageType
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.auth.calback.CallbackAction
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import com.ixdezo.android_avocado.service.message.handler.PurchaseResultHolder
import contenterror.ContentUnavailableError
import app.contenterror.ContentUnavailableErrorFactory
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import navigation2.NavigationEvent
import analytics.AnalyticsProduct
import content.ContentInfo
import app.subscription.purchase.BalanceFetcher
import app.subscription.purchase.OrderPurchaseUseCase
import app.errorscreen.BaseErrorViewModel

class SubscriptionOrderResultViewModel(
    savedStateHandle: SavedStateHandle,
    private val promoCampaignApi: PromotionApi,
    private val promoBannersManager: PromoBannersManager,
    private val analyticsManager: AnalyticsManager,
    private val contentErrorMapper: ContentUnavailableErrorFactory,
    private val balanceUseCase: BalanceFetcher,
    private val promoOrderIdProvider: ContentInfo,
    private val purchaseSubscriptionInteractor: OrderPurchaseUseCase,
    private val subscriptionCallbackActionDelegateImpl: AuthCallbackNavigator,
    private val purchaseResultHolder: PurchaseResultHolder,
    baseViewModelArgsHolder: BaseViewModelArgs,
) : BaseErrorViewModel(baseViewModelArgsHolder), SubscriptionCallbackDelegate<CallbackAction>, DefaultLifecycleObserver {

    private val arguments = SubscriptionOrderResultFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val orderId: String = arguments.orderId
    private val orderTitle: String = arguments.orderTitle

    private var isSubscribed: Boolean = false

    private fun createPurchaseEvent(
        code: OrderStatusCode,
        page: ThankYouPage?,
        order: Order?
    ): SubscriptionEvent.Purchase = if (arguments.isPromo) {
        // Only the order matching the promo id gets the super power screen; other promo orders get
        // the generic promo success.
        if (orderId == promoOrderIdProvider.getOrderId()) {
            createSuperPowerPromoSuccess(
                thankYouPage = page ?: ThankYouPage.EMPTY,
                order = order as? AvailableOrder
            )
        } else {
            SubscriptionEvent.Purchase.PromoSuccess(
                filledButtonAction = {
                    stateHolder.value = NavigationEvent.ToDestination(0)
                },
                strokedButtonAction = {
                    stateHolder.value = SubscriptionEvent.FaqClick(1, orderId)
                }
            )
        }
    } else {
        page?.let {
            // With an asset id, the button text is replaced with the promo activation text;
            // without a page, the order success carries a null page.
            val newPage = if (arguments.assetId.isNotEmpty()) {
                page.copy(
                    btnText = resourceProvider.getString(R.string.deeplink_action_promo_activation)
                )
            } else page
            createOrderSuccess(code, newPage)
        } ?: createOrderSuccess(code, thankYouPage = null)
    }

    private fun getIsPromoAvailable() = userSessionState2.isPromoAvailable()

    fun getContentUnavailablePayload(requestId: String): ContentUnavailableErrorPayload {
        // When a promo is available the content is reported as not found; otherwise as a server
        // error.
        val payload = if (getIsPromoAvailable()) ContentUnavailableError.NotFoundError else ContentUnavailableError.ServerError
        return contentErrorMapper.toPayload(payload, requestId)
    }

    private fun logAnalyticsProduct(product: AnalyticsProduct?) {
        // The product is reported only for the fallback promo order
        val avocadoEventProduct = if (orderId == promoOrderIdProvider.getOrderType()) {
            product
        } else null
        analyticsManager.compositeEventLogger.logPurchaseSuccess(
            avocadoEventProduct = avocadoEventProduct
        )
    }

    private fun buildFailureWithBalance(
        failure: SubscriptionEvent.Purchase.Failure
    ): Single<SubscriptionEvent.Purchase.Failure> {
        // Only these three errors are worth a balance; the others pass through unchanged.
        val shouldEnrichWithBalance =
            failure.error is PurchaseError.TariffNotPayed ||
                failure.error is PurchaseError.NotEnoughMoney ||
                failure.error is PurchaseError.NotProviderForTheNumber

        return if (shouldEnrichWithBalance) {
            balanceUseCase.getBalance()
                .map { balance ->
                    failure.copy(balance = balance.value)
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
        // An FTTB pending status discards the incoming page and builds one from fixed string
        // resources.
        return if (orderStatusCode.isFTTBPendingSuccess()) {
            val newThankYouPage = ThankYouPage(
                header = resourceProvider.getString(R.string.fttb_pending_success_header),
                subheader = resourceProvider.getString(R.string.fttb_pending_success_subheader),
                description = resourceProvider.getString(R.string.fttb_pending_success_description),
                btnText = resourceProvider.getString(R.string.fttb_pending_success_btn_text)
            )
            SubscriptionEvent.Purchase.OrderSuccess(
                orderTitle = orderTitle,
                thankYouPage = newThankYouPage,
                onDoneAction = {
                    stateHolder.value = NavigationEvent.ToDestination(arguments.destinationId)
                }
            )
        } else {
            SubscriptionEvent.Purchase.OrderSuccess(
                orderTitle = orderTitle,
                thankYouPage = thankYouPage,
                onDoneAction = {
                    stateHolder.value = NavigationEvent.ToDestination(arguments.destinationId)
                }
            )
        }
    }

    private fun handleError(error: Throwable) {
        // Banners are told of the failure before the failure state is built.
        promoBannersManager.onOrderResult(false)
        // The order id is passed only for the promo order; the request id is always the promo
        // order id.
        val currentOrderId = if (orderId == promoOrderIdProvider.getOrderId()) orderId else null
        buildPurchaseFailure(
            stateHolder = stateHolder,
            onRetry = { retryPurchase() },
            requestId = promoOrderIdProvider.getOrderId(),
            orderId = currentOrderId,
            orderTitle = orderTitle,
            throwable = error
        ).let {
            // The balance-enriched single is only built, never subscribed; the plain failure is posted
            buildFailureWithBalance(it)
                .subscribeOn(Schedulers.io())
            stateHolder.postValue(it)
        }
    }

    private fun handleOrderSuccess(result: OrderPurchaseResult.Success) {
        // Banners are updated and analytics logged before the success state is set.
        promoBannersManager.onOrderResult(true)
        logOrderAnalytics(result)
        stateHolder.value = createPurchaseEvent(
            code = result.orderStatusCode,
            page = result.thankYouPage,
            order = result.order
        )
    }

    private fun subscribeToOrder() {
        // Fetches the order, converts it and submits it in sequence; retryPurchase repeats the
        // whole chain, including the fetch.
        purchaseSubscriptionInteractor.fetchOrder(orderId)
            .map { order -> purchaseSubscriptionInteractor.toPurchaseData(order) }
            .flatMap { data -> purchaseSubscriptionInteractor.submitPurchase(data, arguments.assetId, arguments.buyOnlyProduct) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showProgress(true)
            }
            .doOnEvent { _, _ ->
                hideProgress(true)
            }
            .subscribeBy(
                onError = { error -> handleError(error) },
                onSuccess = { result ->
                    if (result is OrderPurchaseResult.Success) {
                        handleOrderSuccess(result)
                    }
                }
            ).addTo(disposables)
    }

    fun retryPurchase() {
        subscribeToOrder()
    }

    private fun logOrderAnalytics(result: OrderPurchaseResult.Success) {
        val thankYouPageType = (result.order as? AvailableOrder)?.thankYouPageType
        // An AvailableOrder yields a product from its own fields; any other order falls back to
        // fromOrder.
        val analyticsProduct = result.order.let {
            it as? AvailableOrder
        }?.let { order ->
            AnalyticsProduct.factory.fromAvailableOrder(order)
        } ?: AnalyticsProduct.factory.fromOrder(result.order)
        // Grace period tracking fires only for the SUPERPOWER_GRACE page type.
        if(thankYouPageType == ThankYouPageType.SUPERPOWER_GRACE) {
            analyticsManager.compositeEventLogger.trackSuperpowerGracePeriod()
        }
        logAnalyticsProduct(analyticsProduct)
    }

    private fun handlePurchaseResult(result: OrderPurchaseResult) {
        when (result) {
            is OrderPurchaseResult.Success -> handleOrderSuccess(result)
            is OrderPurchaseResult.Failure -> handleError(result.purchaseError)
        }
        // Cleared after every result, success or failure, so a later screen does not replay it.
        purchaseResultHolder.clear()
    }

    private fun showOrderResult() {
        // A result already held is handled at once and the flow is not collected, so the same
        // result is not handled twice.
        purchaseResultHolder.takePurchaseResult()?.let {
            handlePurchaseResult(it)
            return
        }
        // Collection is tied to viewModelScope and stops when the ViewModel is cleared.
        viewModelScope.launch {
            purchaseResultHolder.flow.collect { result ->
                handlePurchaseResult(result)
            }
        }
    }

    fun createSuperPowerPromoSuccessWithHeaders(
        doneActionListener: (() -> Unit)? = null,
        toPackagesActionListener: (() -> Unit)? = null,
        thankYouPage: ThankYouPage,
        isSuperpowerGrace: Boolean? = null,
    ): SubscriptionEvent.Purchase.SuperPowerPromoSuccess {
        // Both default actions navigate back, so callers need only pass the listeners they
        // override.
        val toPackagesAction = toPackagesActionListener ?: {
            stateHolder.value = NavigationEvent.Back
        }
        val doneAction = doneActionListener ?: {
            stateHolder.value = NavigationEvent.Back
        }
        val btnText = resourceProvider.getString(R.string.deeplink_action_promo_activation)
        // Header, subheader and button text always override the incoming page; other page fields
        // are kept.
        val newThankYouPage = thankYouPage.copy(
            header = resourceProvider.getString(R.string.superpower_promo_success_header),
            subheader = resourceProvider.getString(R.string.superpower_promo_success_subheader),
            btnText = btnText
        )
        return SubscriptionEvent.Purchase.SuperPowerPromoSuccess(
            doneActionListener = doneAction,
            toPackagesActionListener = toPackagesAction,
            thankYouPage = newThankYouPage,
            isSuperpowerGrace = isSuperpowerGrace ?: false
        )
    }

    fun createSuperPowerPromoSuccess(
        doneActionListener: (() -> Unit)? = null,
        toPackagesActionListener: (() -> Unit)? = null,
        thankYouPage: ThankYouPage,
        order: AvailableOrder? = null,
    ): SubscriptionEvent.Purchase.SuperPowerPromoSuccess {
        val toPackagesAction = toPackagesActionListener ?: {
            stateHolder.value = NavigationEvent.Back
        }
        val doneAction = doneActionListener ?: {
            stateHolder.value = NavigationEvent.Back
        }
        var newThankYouPage = thankYouPage.let {
            // The order's own button text wins; without it, the promo activation text is used.
            val btnText = order?.btnText ?: resourceProvider.getString(R.string.deeplink_action_promo_activation)
            it.copy(
                btnText = btnText
            )
        }
        return SubscriptionEvent.Purchase.SuperPowerPromoSuccess(
            doneActionListener = doneAction,
            toPackagesActionListener = toPackagesAction,
            thankYouPage = newThankYouPage,
            isSuperpowerGrace = order?.isSuperPowerState2WithGrace() == true
        )
    }

    override fun onCallbackAction(action: CallbackAction) {
        stateHolder.postValue(action)
    }

    override fun onCleared() {
        super.onCleared()
        // Also detaches here in case the ViewModel is cleared without a stop having detached
        // first.
        detachCallbacks()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        if (arguments.showOrderResult) {
            showOrderResult()
        } else {
            // Guards against submitting the order again when onCreate runs for a new lifecycle
            // owner while this ViewModel survives; the showOrderResult branch has no such guard.
            if (!isSubscribed) {
                subscribeToOrder()
                isSubscribed = true
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Callbacks are delivered only between onStart and onStop.
        subscriptionCallbackActionDelegateImpl.attach(this)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        detachCallbacks()
    }

    fun detachCallbacks() {
        subscriptionCallbackActionDelegateImpl.detach()
    }
}
