/*
 * Drives the details screen for one payment order, whose order id, asset id and destination id
 * come from navigation arguments. On creation it fetches the order details, publishes them and
 * records the payment system. It then fetches the product's content areas, sorts them by display
 * order, publishes them and loads the first one into the base class's shown-area state. The
 * balance is fetched in parallel and published as a string, while a later refresh re-reads only
 * the order details. The purchase, FAQ and status actions read the latest published details or the
 * fetched order status, then navigate or post an event to the banner event stream.
 */
package com.ixdezo.android_avocado.feature.payment.product.details

import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import analytics.AnalyticsProduct.ProductFactory.fromSubscription
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.home.contentarea.ContentAreaUiModel
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import com.ixdezo.android.domain.model.billing.Balance
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.PaymentSystem
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.content.BaseContentViewModel
import com.ixdezo.android_avocado.base.promo.PromoBannerPurchaseHandler
import com.ixdezo.android_avocado.cache.AppCacheManager
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.model.Subscription
import com.ixdezo.android_avocado.feature.subscription.purchase.complete.SubscriptionOrderResultFragmentArgs
import com.ixdezo.android_avocado.R
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import com.ixdezo.android_avocado.feature.download.MotivateToDownloadPopupHelper
import app.content.ContentAreaEvent
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler
import app.content.mapping.ContentAreaMapper2
import payment.toPaymentProduct
import navigation.navigateTo
import navigation.navigateWithDirections
import com.ixdezo.android.domain.repository.subscription.OrderRepository
import app.paging.MixedContentPagingFactory
import com.ixdezo.android_avocado.feature.payment.VelvetecHelper
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import com.ixdezo.android_avocado.feature.rate.RateManager
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetContentAreaUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaDataSourceProvider
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupAssetsUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ProductDetailsAreaUseCase
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.LifecycleSubscriptionObserver
import app.user.profile.UserManager
import pagingconfig.ConfigProvider
import shorts.ShortsOnboardingManager

/**
 * The base class gets a fixed Single of an empty string and an empty id here. The real area id
 * source is set later by setAreaIdSource in loadContent and loadCarousels, once an area is chosen.
 */
class PaymentPackageDetailsViewModel(
    private val productAreaUseCase: ProductDetailsAreaUseCase,
    private val contentAreaRepository: ContentAreaRepository,
    private val orderRepository: OrderRepository,
    private val velvetecPayment: VelvetecHelper,
    private val balanceUseCase: BalanceUseCase,
    private val promoOrderIdProvider: PromoOrderIdProvider,
    savedStateHandle: SavedStateHandle,
    authRepository: AuthRepository,
    liveExternalHandler: LiveExternalHandler,
    assetsUseCase: ContentGroupAssetsUseCase,
    assetsPagingUseCase: AssetsPagingUseCase,
    assetMetaDataUseCase: AssetContentAreaUseCase,
    contentGroupSourceFactoryUseCase: ContentAreaDataSourceProvider,
    analyticsManager: AnalyticsManager,
    contentAreaUiMapper: ContentAreaMapper2,
    purchaseResolver: PurchaseResolver,
    motivateToDownloadPopupHelper: MotivateToDownloadPopupHelper,
    assetPagingFactory: MixedContentPagingFactory.Creator,
    cacheManager: AppCacheManager,
    promoBannersManager: PromoBannersManager,
    rateManager: RateManager,
    orderHelper: PromoBannerPurchaseHandler,
    shortsOnboardingManager: ShortsOnboardingManager,
    profileRepository: UserManager,
    baseViewModelArgsHolder: BaseViewModelArgs,
    pagingConfigProvider: ConfigProvider,
) : BaseContentViewModel(
    Single.just(""),
    "",
    assetsUseCase,
    assetsPagingUseCase,
    assetMetaDataUseCase,
    contentGroupSourceFactoryUseCase,
    analyticsManager,
    authRepository,
    liveExternalHandler,
    contentAreaUiMapper,
    purchaseResolver,
    motivateToDownloadPopupHelper,
    assetPagingFactory,
    cacheManager,
    promoBannersManager,
    rateManager,
    orderHelper,
    shortsOnboardingManager,
    profileRepository,
    baseViewModelArgsHolder,
    pagingConfigProvider,
) {

    // The navigation arguments are read once from the saved state, so the order id, asset id and
    // destination id stay fixed for the life of this view model.
    private val args = PaymentPackageDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    override val lifecycleObserver: LifecycleObserver by LifecycleSubscriptionObserver(this, authRepository)

    // Written from background threads with postValue, so reading the value right after a post may
    // still return the previous details.
    private val subscriptionDetailsData = MutableLiveData<Subscription.Details>()
    val subscriptionDetailsLiveData: LiveData<Subscription.Details> = subscriptionDetailsData

    // Holds the product areas sorted by order. loadContent, loadCarousels and onAreaSelected look
    // areas up here and do nothing while it is unset.
    private val areasData = MutableLiveData<List<ContentArea>>()
    val areasLiveData: LiveData<List<ContentArea>> = areasData

    // Starts as NONE and is overwritten whenever details arrive, from both the initial load and a
    // refresh.
    private var paymentSystem: PaymentSystem = PaymentSystem.NONE

    // Stays null until a balance request succeeds, because a failure never writes to it.
    private val balanceData = MutableLiveData<String?>()
    val balanceLiveData: LiveData<String?>
        get() = balanceData

    // Reports false while no details have been published yet.
    val hasActivePayment: Boolean
        get() = subscriptionDetailsLiveData.value?.isPurchased ?: false

    val isKsPaymentSystem: Boolean
        get() {
            return paymentSystem == PaymentSystem.KS_PAYMENT_SYSTEM
        }

    private val orderId: String
        get() = args.orderId

    private val assetId: String
        get() = args.assetId

    // Passed as the content area id in the connect event built by buildConnectEvent.
    private val contentAreaId: Int
        get() = args.destinationId

    // Both requests start immediately and run independently of each other. Only the details
    // request goes on to load the areas.
    init {
        loadSubscriptionDetails()
        loadBalance()
    }

    // A refresh re-reads only the order details; the areas and the balance are not reloaded, and
    // no analytics selection is logged.
    override fun refreshData() {
        observeSubscriptionDetails()
    }

    // The details request and the product areas request run in sequence on the io scheduler, with
    // the product id from the details feeding the second request. A null product id becomes an
    // empty string. A failure in either step retries the whole chain through handleErrorWithRetry.
    private fun loadSubscriptionDetails() {
        productAreaUseCase.getOrderDetails(orderId)
            .flatMap { details: Subscription.Details ->
                subscriptionDetailsData.postValue(details)
                // Stored before the areas request starts, so isKsPaymentSystem already reflects
                // the order while the areas are still loading.
                paymentSystem = details.paymentSystem
                // Logs the product selection once for each successful details load on this path.
                updatePurchaseInfo(details)
                productAreaUseCase.getProductDetails(details.productId.orEmpty())
                    .map { @Suppress("UNCHECKED_CAST") (it as List<ContentArea>) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(schedulerProvider2.primary)
            .subscribe(
                { areas: List<ContentArea> ->
                    val sortedAreas = areas.sortedWith(DisplayOrderComparator())
                    // Assigned directly instead of posted, which is possible because observeOn
                    // moved this callback to the primary scheduler.
                    areasData.value = sortedAreas
                    // Opens the area with the lowest order value once the sorted list is set,
                    // so the lookup in loadContentArea can find it.
                    sortedAreas.firstOrNull()?.let { loadContent(it.areaId, null) }
                },
                { throwable: Throwable ->
                    handleErrorWithRetry(throwable) { loadSubscriptionDetails() }
                }
            )
            .addTo(disposables)
    }

    // There is no observeOn, so the result is posted from the io thread. Errors go to handleError
    // without any retry.
    private fun loadBalance() {
        balanceUseCase.fetchBalance()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { balance -> balanceData.postValue((balance as Balance).value) },
                { throwable: Throwable ->
                    handleError(throwable)
                }
            )
            .addTo(disposables)
    }

    // Observing also runs on io, so the details are posted, and callers reading
    // subscriptionDetailsLiveData.value right away may see the older details.
    private fun observeSubscriptionDetails() {
        productAreaUseCase.getOrderDetails(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { subscriptionDetails: Subscription.Details ->
                    subscriptionDetailsData.postValue(subscriptionDetails)
                    paymentSystem = subscriptionDetails.paymentSystem
                },
                { throwable: Throwable ->
                    handleErrorWithRetry(throwable) { observeSubscriptionDetails() }
                }
            )
            .addTo(disposables)
    }

    private fun trackPurchase() {
        analyticsManager.compositeEventLogger.trackCheckoutOpened()
    }

    private fun updatePurchaseInfo(details: Subscription.Details) {
        analyticsManager.compositeEventLogger.selectProduct(details.fromSubscription())
    }

    // Finds the area by areaId in the sorted list; if the list is unset or has no match, nothing
    // is loaded. The mapped UI model is posted to mutableContentArea, which onAreaSelected
    // compares against. Progress is shown on subscribe and hidden on success or error through
    // doOnEvent. A retry calls loadContent again with an empty pagination mode.
    override fun loadContent(contentAreaId: String, paginationMode: String?) {
        // The base class area id source is repointed before the lookup, even when no matching area
        // is then found.
        setAreaIdSource(Single.just(contentAreaId))
        val area = areasData.value?.find { it.areaId == contentAreaId }
        if (area != null) {
            productAreaUseCase.execute(area)
                .map { loadedArea: ContentArea -> mapContentArea(loadedArea) }
                .doOnSubscribe { showProgress() }
                .doOnEvent { _, _ -> hideProgress() }
                .subscribeOn(schedulerProvider2.tertiary)
                .subscribe(
                    { areaUi: ContentAreaUiModel -> mutableContentArea.postValue(areaUi) },
                    { throwable: Throwable ->
                        handleErrorWithRetry(throwable) { loadContent(contentAreaId, "") }
                    }
                )
                .addTo(disposables)
        }
    }

    // Unlike loadContent, it matches areas by uuid rather than areaId. The mapped area is posted
    // as an OpenContentAreaEvent on the banner event stream instead of replacing the shown area,
    // and errors are handled without retry.
    override fun loadCarousels(contentAreaId: String, paginationMode: String?) {
        setAreaIdSource(Single.just(contentAreaId))
        val area = areasData.value?.find { it.uuid == contentAreaId }
        if (area != null) {
            productAreaUseCase.execute(area)
                .doOnSubscribe { showProgress() }
                .doOnEvent { _, _ -> hideProgress() }
                .subscribeOn(schedulerProvider2.tertiary)
                .subscribe(
                    { loadedArea: ContentArea ->
                        getBannerEvents().postValue(ContentAreaEvent.OpenContentAreaEvent(mapContentArea(loadedArea)))
                    },
                    { throwable: Throwable -> handleError(throwable) }
                )
                .addTo(disposables)
        }
    }

    // Fetches the current order status and navigates on the primary scheduler. It goes to one of
    // three destinations: a UPA order opens the order result screen, a promo order opens
    // promotions, and any other order opens the promo process screen with a null second argument.
    fun purchaseOrder(fragment: Fragment, requestCode: Int) {
        orderRepository.getOrderStatus(orderId)
            .subscribeOn(schedulerProvider2.tertiary)
            .observeOn(schedulerProvider2.primary)
            .subscribe({ order: Order? ->
                val paramModel = order as AvailableOrder
                // UPA is checked before isPromo, so an order that is both UPA and promo still
                // opens the result screen.
                if (paramModel.paymentSystem == PaymentSystem.UPA) {
                    fragment.navigateTo(
                        R.id.action_paymentPackageDetailsFragment_to_subsOrderResultFragment,
                        SubscriptionOrderResultFragmentArgs.SubscriptionOrderResultFragmentArgsBuilder(paramModel.productId, paramModel.displayName)
                            .setAssetId(assetId)
                            .setDestinationId(0)
                            .setIsPromo(false)
                            .build()
                            .toBundle()
                    )
                } else if (paramModel.isPromo) {
                    fragment.navigateWithDirections(
                        PaymentPackageDetailsFragmentDirections.actionProductDetailsToPromotions(
                            paramModel.toPaymentProduct(assetId = assetId)
                        )
                    )
                } else {
                    fragment.navigateWithDirections(
                        PaymentPackageDetailsFragmentDirections.actionPaymentPackageDetailsFragmentToPaymentPromoProcessFragment(
                            paramModel.toPaymentProduct(assetId = assetId),
                            null
                        )
                    )
                }
            }, { throwable: Throwable -> handleError(throwable) })
            .addTo(disposables)
    }

    // The title falls back to an empty string while no details have been published.
    fun sendSubscriptionEvent(currentItemPosition: Int) {
        getBannerEvents().postValue(
            SubscriptionEvent.FaqClick(
                currentItemPosition,
                orderId,
                subscriptionDetailsLiveData.value?.title ?: ""
            )
        )
    }

    // Forwards the flag to the base class, which tracks whether the shown content needs updating.
    fun updateNeedsRefresh(needsRefresh: Boolean) {
        setNeedsContentUpdate(needsRefresh)
    }

    // Returns without doing anything while the areas are not loaded. The index must lie inside the
    // areas list. For example, with areas A and B and A shown, index 1 loads B, while index 0 does
    // nothing because A is already the current area.
    fun onAreaSelected(index: Int) {
        val areas = areasLiveData.value ?: return
        val selectedAreaId = areas[index].areaId

        val currentArea = mutableContentArea.value

        if (currentArea?.areaId != selectedAreaId) {
            loadContent(selectedAreaId, "")
        }
    }

    // Chooses the event from the current status. AVAILABLE always yields a connect event. EXPIRED
    // yields one only while grace is available, and otherwise posts a server error to
    // failureEvent. Any other status, or no details yet, posts nothing to the banner event stream.
    fun handlePurchaseStatus() {
        val event = when (subscriptionDetailsLiveData.value?.status) {
            Order.Status.AVAILABLE -> {
                val connectEvent = buildConnectEvent()
                // Purchase intent is tracked as the checkout opening for the product selected from
                // the details.
                trackPurchase()
                connectEvent
            }
            Order.Status.EXPIRED -> {
                val subDetails = subscriptionDetailsLiveData.value
                // An expired order still lets the user connect while grace is available.
                if (subDetails != null && subDetails.isGraceAvailable) {
                    buildConnectEvent()
                } else {
                    failureEvent.postValue(General.ServerError(resourceProvider.getString(2132018106)))
                    null
                }
            }
            else -> null
        }
        if (event != null) {
            getBannerEvents().postValue(event)
        }
    }

    // The last field is true only when this order id equals the id from promoOrderIdProvider. The
    // title falls back to an empty string while no details are present.
    private fun buildConnectEvent() = SubscriptionEvent.OrderClick(
        orderId,
        assetId,
        contentAreaId,
        subscriptionDetailsData.value?.title ?: "",
        orderId == promoOrderIdProvider.getOrderId()
    )

    companion object
}
