package com.ixdezo.android_avocado.feature.payment.product.details

import Oh.t_2
import Zh.a
import analytics.OrderAnalyticsInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import area.ContentAreaWrapper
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
import com.ixdezo.android_avocado.base.promo.OrderHelper
import com.ixdezo.android_avocado.cache.AppCacheManager
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.model.Subscription
import com.ixdezo.android_avocado.feature.subscription.purchase.complete.PurchaseCompleteFragmentArgs
import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import com.ixdezo.android_avocado.feature.download.MotivateToDownloadPopupHelper
import event.ContentAreaEvent
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler
import com.ixdezo.android_avocado.feature.contentarea.mapper.ContentAreaUiMapper
import mapping.toPromoArgs
import navigation.navigateForResult
import navigation.navigateTo
import com.ixdezo.android.domain.repository.subscription.OrderRepository
import paging.AssetPagingSource
import velvetec.VelvetecPayment
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import promotion.hasPromotions
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import rate.RateManager
import ui.UiEvent
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetMetaDataUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupSourceFactoryUseCase
import usecase.ProductAreaUseCase
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import viewmodel.LifecycleObserverDelegate

/**
 * Screen state for one order: its details, its content areas sorted by display order, and the user
 * balance. The order, asset and content area ids come from the navigation arguments.
 */
class PaymentPackageDetailsViewModel(
    private val productAreaUseCase: ProductAreaUseCase,
    private val contentAreaRepository: ContentAreaRepository,
    private val orderRepository: OrderRepository,
    private val velvetecPayment: VelvetecPayment,
    private val balanceUseCase: BalanceUseCase,
    private val promoOrderIdProvider: PromoOrderIdProvider,
    savedStateHandle: SavedStateHandle,
    authRepository: AuthRepository,
    liveExternalHandler: LiveExternalHandler,
    assetsUseCase: AssetsUseCase,
    assetsPagingUseCase: AssetsPagingUseCase,
    assetMetaDataUseCase: AssetMetaDataUseCase,
    contentGroupSourceFactoryUseCase: ContentGroupSourceFactoryUseCase,
    analyticsManager: AnalyticsManager,
    contentAreaUiMapper: ContentAreaUiMapper,
    purchaseResolver: PurchaseResolver,
    motivateToDownloadPopupHelper: MotivateToDownloadPopupHelper,
    assetPagingFactory: AssetPagingSource.Factory,
    cacheManager: AppCacheManager,
    promoBannersManager: PromoBannersManager,
    rateManager: RateManager,
    orderHelper: OrderHelper,
    baseViewModelArgsHolder: BaseViewModelArgs,
) : BaseContentViewModel(
    t_2.F(""),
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
    baseViewModelArgsHolder,
) {

    private val args = PaymentPackageDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    override val lifecycleObserver: LifecycleObserver by LifecycleObserverDelegate(this, authRepository)

    private val subscriptionDetailsData = MutableLiveData<Subscription.Details>()
    val subscriptionDetailsLiveData: LiveData<Subscription.Details> = subscriptionDetailsData

    private val areasData = MutableLiveData<List<ContentArea>>()
    val areasLiveData: LiveData<List<ContentArea>> = areasData

    private var paymentSystem: PaymentSystem = PaymentSystem.NONE

    private val balanceData = MutableLiveData<Double>()
    val balanceLiveData: LiveData<Double>
        get() = balanceData

    // Stays false until the details have loaded.
    val hasActivePayment: Boolean
        get() = subscriptionDetailsLiveData.value?.hasActivePayment ?: false

    val isKsPaymentSystem: Boolean
        get() {
            return paymentSystem == PaymentSystem.KS_PAYMENT_SYSTEM
        }

    private val orderId: String
        get() = args.orderId

    private val assetId: String
        get() = args.assetId

    private val contentAreaId: Int
        get() = args.contentAreaId

    init {
        loadSubscriptionDetails()
        loadBalance()
    }

    override fun refresh() {
        // A refresh re-fetches only the order details; areas and balance are kept as they are.
        observeSubscriptionDetails()
    }

    private fun loadSubscriptionDetails() {
        productAreaUseCase.getOrderDetails(orderId)
            .z { details: Subscription.Details ->
                subscriptionDetailsData.postValue(details)
                // Until details arrive, paymentSystem stays NONE and isKsPaymentSystem is false.
                paymentSystem = details.paymentSystem
                // Purchase analytics info is set from these details before their areas are
                // requested.
                updatePurchaseInfo(details)
                productAreaUseCase.getContentAreas(details.areaIds)
            }
            .Q(ai.a_2.c())
            .H(ai.a_2.c())
            .O(
                { areas: List<ContentArea> ->
                    val sortedAreas = areas.sortedWith(DisplayOrderComparator())
                    areasData.postValue(sortedAreas)
                    // Opens the area with the lowest order value once the sorted list is posted,
                    // so the lookup in loadContentArea can find it.
                    loadContentArea(sortedAreas.first().areaId, null)
                },
                { throwable: Throwable ->
                    handleErrorWithRetry(throwable) { loadSubscriptionDetails() }
                }
            )
    }

    private fun loadBalance() {
        balanceUseCase.getBalance()
            .Q(ai.a_2.c())
            .O(
                { balance: Balance -> balanceData.postValue(balance.value) },
                { throwable: Throwable ->
                    handleError(throwable)
                }
            )
    }

    private fun observeSubscriptionDetails() {
        productAreaUseCase.getOrderDetails(orderId)
            .Q(ai.a_2.c())
            .H(ai.a_2.c())
            .O(
                { subscriptionDetails: Subscription.Details ->
                    subscriptionDetailsData.postValue(subscriptionDetails)
                    paymentSystem = subscriptionDetails.paymentSystem
                },
                { throwable: Throwable ->
                    handleErrorWithRetry(throwable) { loadSubscriptionDetails() }
                }
            )
    }

    private fun trackPurchase(info: OrderAnalyticsInfo) {
        analyticsManager().purchaseTracker().track(info)
    }

    private fun updatePurchaseInfo(details: Subscription.Details) {
        analyticsManager().purchaseTracker().setInfo(OrderAnalyticsInfo.from(details))
    }

    override fun loadContentArea(contentAreaId: String, paginationMode: String?) {
        // The area id source is set even when no matching area is found.
        setAreaIdSource(t_2.F(contentAreaId))
        // Matches on areaId, while selectContentArea matches on uuid. If areas are not loaded or
        // nothing matches, nothing is requested.
        val area = areasData.value?.find { it.areaId == contentAreaId }
        if (area != null) {
            productAreaUseCase.getContentArea(area)
                .z { loadedArea: ContentArea -> loadAreaContent(mapContentArea(loadedArea)) }
                .u { showProgress() }
                .t { _, _ -> hideProgress() }
                .Q(schedulerProvider().io())
                .O(
                    { wrapper: ContentAreaWrapper -> contentAreaData().postValue(wrapper) },
                    { throwable: Throwable ->
                        handleErrorWithRetry(throwable) { loadContentArea(contentAreaId, "") }
                    }
                )
                .a(compositeDisposable())
        }
    }

    override fun selectContentArea(contentAreaId: String, paginationMode: String?) {
        setAreaIdSource(t_2.F(contentAreaId))
        val area = areasData.value?.find { it.uuid == contentAreaId }
        if (area != null) {
            productAreaUseCase.getContentArea(area)
                .u { showProgress() }
                .t { _, _ -> hideProgress() }
                .Q(schedulerProvider().io())
                .O(
                    { loadedArea: ContentArea ->
                        events().postValue(ContentAreaEvent.Show(mapContentArea(loadedArea)))
                    },
                    { throwable: Throwable -> handleError(throwable) }
                )
                .a(compositeDisposable())
        }
    }

    fun purchaseOrder(fragment: Fragment, requestCode: Int) {
        orderRepository.getOrder(orderId)
            .Q(schedulerProvider().io())
            .H(schedulerProvider().ui())
            .N { order: Order ->
                val paramModel = order as AvailableOrder
                // UPA orders go straight to purchase-complete for a result. Other orders go to
                // promotions if they have any, and to the promo process otherwise.
                if (paramModel.paymentSystem == PaymentSystem.UPA) {
                    fragment.navigateForResult(
                        requestCode,
                        PurchaseCompleteFragmentArgs.Builder(paramModel.productId, paramModel.displayName)
                            .setAssetId(assetId)
                            .setPosition(0)
                            .setFromPromo(false)
                            .build()
                            .toBundle()
                    )
                } else if (paramModel.hasPromotions()) {
                    fragment.navigateTo(
                        PaymentPackageDetailsFragmentDirections.actionProductDetailsToPromotions(
                            paramModel.toPromoArgs(assetId = assetId)
                        )
                    )
                } else {
                    fragment.navigateTo(
                        PaymentPackageDetailsFragmentDirections.actionPaymentPackageDetailsFragmentToPromoProcessFragment(
                            paramModel.toPromoArgs(assetId = assetId),
                            null
                        )
                    )
                }
            }
            .a(compositeDisposable())
    }

    fun sendSubscriptionEvent(currentItemPosition: Int) {
        events().send(
            SubscriptionEvent.ShowPlansEvent(
                currentItemPosition,
                orderId,
                subscriptionDetailsLiveData.value?.title ?: ""
            )
        )
    }

    fun updateNeedsRefresh(needsRefresh: Boolean) {
        setNeedsRefresh(needsRefresh)
    }

    fun onAreaSelected(index: Int) {
        val areas = areasLiveData.value ?: return
        // index must be within the loaded areas. When no areas are loaded yet, the call does
        // nothing.
        val selectedAreaId = areas[index].areaId

        val currentArea = contentAreaData().value

        // Reloads only when the selected area differs from the one shown, so tapping the current
        // tab does nothing.
        if (currentArea?.areaId != selectedAreaId) {
            loadContentArea(selectedAreaId, "")
        }
    }

    fun handlePurchaseStatus() {
        // With no details loaded, the status is null and no event is sent. Statuses other than
        // AVAILABLE and EXPIRED also send nothing.
        val event = when (subscriptionDetailsLiveData.value?.status) {
            Order.Status.AVAILABLE -> {
                val connectEvent = buildConnectEvent()
                // Purchase intent is tracked with the order id and title, or an empty title if the
                // details are missing.
                trackPurchase(
                    OrderAnalyticsInfo.empty().copy(orderId, subscriptionDetailsData.value?.title ?: "")
                )
                connectEvent
            }
            Order.Status.EXPIRED -> {
                val subDetails = subscriptionDetailsLiveData.value
                // An expired order may be connected again only when its details allow
                // reconnection. Otherwise an error message is shown.
                if (subDetails != null && subDetails.canBeReconnected) {
                    buildConnectEvent()
                } else {
                    UiEvent.ShowError(resourceProvider().getString(2132018106))
                }
            }
            else -> null
        }
        if (event != null) {
            events().send(event)
        }
    }

    private fun buildConnectEvent() = SubscriptionEvent.ConnectEvent(
        orderId,
        assetId,
        contentAreaId,
        subscriptionDetailsData.value?.title ?: "",
        orderId == promoOrderIdProvider.getOrderId()
    )

    companion object
}
