/*
 * Loads the details of one order, the user's balance and the order's content areas, and turns them
 * into a screen state with tabs, a top bar and a bottom bar. Loading starts on construction
 * through a Refreshing event. The subscription is fetched first, then the balance and areas in
 * parallel, and only the first tab's content is mapped up front. Later tab selections load each
 * tab's content on demand and merge it into the current Content state. State changes go through
 * reduce and screen transitions through post, and most handlers do nothing unless the state is
 * already Content.
 */
package com.ixdezo.android_avocado.feature.payment.product.composedetails

import analytics.AnalyticsProduct
import app.ixvetix.IxveTixMapper
import app.ixvetix.LivePreviewMapper
import app.content.mapping.ContentAreaMapper2
import app.home.contentarea.ContentAreaUiModel
import app.home.contentarea.ContentGroupModel
import app.resources2.ResourceProvider
import app.subscription.order.SuggestionRepository
import app.subscription.purchase.BalanceFetcher
import app.subscription.ui.toSubscriptionItem
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import billing.toBalanceState
import bottombar.PackageDetailsBottomBarUi
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.PaymentSystem
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetFlowUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.OrderContentAreaUseCase
import com.ixdezo.android_avocado.feature.subscription.model.PackageDetailsModels.PackageDetailsState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import payment.toPaymentProduct
import persistent.toPersistentList
import promo.OrderHelper
import com.ixdezo.android.domain.model.billing.Balance
import subscription.screen.Navigation
import subscription.screen.ScreenState
import subscription.screen.SubscriptionState
import subscription.screen.UiEvent
import subscription.screen.withItems
import tv.oneplusone.core.ui.mvi.BaseMviViewModel

class ComposePaymentPackageDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val observeAssetPagingUseCase: AssetFlowUseCase,
    private val productUseCase: OrderContentAreaUseCase,
    private val contentAreaUiMapper: ContentAreaMapper2,
    private val analyticsManager: AnalyticsManager,
    private val balanceUseCase: BalanceFetcher,
    private val orderRepository: SuggestionRepository,
    private val resourceProvider: ResourceProvider,
    private val livePreviewMapper: LivePreviewMapper,
    private val vodPreviewMapper: IxveTixMapper,
    private val ioDispatcher: CoroutineDispatcher
) : BaseMviViewModel<ScreenState, UiEvent, Navigation>() {

    /**
     * Navigation arguments restored from the saved state; the order id and asset id below are read
     * from here on each access.
     */
    private val args = ComposePaymentPackageDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Caches one paging flow per content group uuid, so repeated calls for the same group return
     * the same stream instead of starting a new load.
     */
    private val ixveTixCache = mutableStateMapOf<String, Flow<PagingData<CardItem>>>()

    override fun createInitialState(): ScreenState = ScreenState.Loading()

    init {
        // Starts the first load as soon as the model is created, while the state is still the
        // initial Loading.
        dispatch(UiEvent.Refreshing)
    }

    /**
     * Builds the flow only on the first call for a group uuid. Each asset is mapped to a card, and
     * the result is cached in viewModelScope so paging data survives collector restarts.
     */
    fun observeAssetPreviewsFor(group: ContentGroupModel): Flow<PagingData<CardItem>> =
        ixveTixCache.getOrPut(group.uuid) {
            observeAssetPagingUseCase
                .getAssetsFlow(PagingParamsRequest.ContentGroup(group.uuid), group.contentType)
                .map { pagingData ->
                    pagingData.map { asset -> asset.toPreviewItem() }
                }
                .cachedIn(viewModelScope)
        }

    private fun Asset.toPreviewItem(): CardItem {
        // Live channels become channel tiles; every other asset type becomes a poster with an
        // empty duration prefix and the REGULAR item type.
        return when (type) {
            Asset.AssetType.LIVE_CHANNEL -> CardItem.ChannelView(
                uuid = uuid,
                channelCardUi = livePreviewMapper.toTileItem(this)
            )

            else -> CardItem.PosterView(
                uuid = uuid,
                posterView = vodPreviewMapper.toPosterItem(
                    asset = this,
                    durationPrefix = "",
                    itemType = ContentGroup.Type.REGULAR
                )
            )
        }
    }

    private val assetId: String
        get() = args.assetId

    private val orderId: String
        get() = args.orderId

    /**
     * Overlay open and close share one handler, which tells them apart by the event's type.
     */
    override suspend fun handleIntent(intent: UiEvent) {
        when (intent) {
            is UiEvent.Refreshing -> refresh()
            is UiEvent.TabSelected -> selectTab(intent.index)
            is UiEvent.DetailsOverlayOpen, is UiEvent.DetailsOverlayClose -> intent.setOverlayVisible()
            is UiEvent.FaqClicked -> intent.onFaqClick()
            is UiEvent.OnOrderClick -> onOrder()
        }
    }

    /**
     * Resets to Loading before each load, so a refresh always passes through the loading state.
     */
    private fun refresh() = viewModelScope.launch(ioDispatcher) {
        reduce { ScreenState.Loading() }

        // A null result means the fetch failed and the error state is already set, so the refresh
        // stops and leaves that error in place.
        val subDetails = fetchSubscription() ?: return@launch

        val topBar = toSubscriptionItem(subDetails, resourceProvider)

        // Balance and areas are fetched concurrently. Each fetch catches its own failure and
        // returns a fallback, so neither can fail the other or the whole scope.
        val (balanceValue, tabs) = coroutineScope {
            val balance = async { fetchBalanceValue() }
            val areas = async { fetchProductAreas(subDetails.id) }
            balance.await() to areas.await()
        }

        // Tabs are ordered by their order field. Only the first tab's content is loaded here, and
        // it is null when there are no tabs or its mapping fails.
        val sortedTabs = tabs.sortedBy { it.order }
        val firstArea = sortedTabs.getOrNull(0)?.let { fetchContentAreaUi(it) }
        // A failed balance fetch gives null, which becomes Unknown; that hides the bottom bar.
        val balanceModel: Balance = balanceValue?.let(Balance::Available) ?: Balance.Unknown
        val subscriptionModel: SubscriptionState = SubscriptionState.Present(subDetails)
        val bottomBar = buildBottomBar(balanceModel, subscriptionModel)

        // The first sorted tab starts selected at index 0, together with its preloaded content.
        val content = withItems(
            ScreenState.Content(
                balance = balanceModel,
                subscription = subscriptionModel
            ),
            sortedTabs.toPersistentList(),
            0,
            firstArea
        )
        // Top and bottom bars are attached to the frame after the content state is built.
        reduce {
            content.copy(
                frame = content.frame.withBars(topBar, bottomBar)
            )
        }
    }

    /**
     * On success, logs a product selection to analytics. On failure, sets the error state and
     * returns null.
     */
    private suspend fun fetchSubscription(): PackageDetailsState? = runCatching {
        productUseCase.getOrderArea(orderId).await()
    }.onSuccess { subDetails ->
        analyticsManager.compositeEventLogger.selectProduct(AnalyticsProduct.fromSvod(subDetails))
    }.onFailure { e ->
        reduce { errorState(e) }
    }.getOrNull()

    /**
     * Any failure while fetching or reading the balance yields null instead of an error screen.
     */
    private suspend fun fetchBalanceValue(): String? = runCatching {
        balanceUseCase.getBalance().await().value
    }.getOrNull()

    /**
     * A failure gives an empty list, so the screen shows no tabs rather than an error.
     */
    private suspend fun fetchProductAreas(subId: String): List<ContentArea> =
        runCatching { productUseCase.getProductArea(subId).await() }.getOrDefault(emptyList())

    private suspend fun fetchContentAreaUi(area: ContentArea): ContentAreaUiModel? = runCatching {
        contentAreaUiMapper.mapArea(productUseCase.loadAreaElements(area).await())
    }.getOrNull()

    /**
     * Ignored when the state is not Content or the index is outside the tab list. A mapping
     * failure replaces the whole screen with the error state.
     */
    private fun loadContentFor(index: Int) = viewModelScope.launch(ioDispatcher) {
        val current = state.value as? ScreenState.Content ?: return@launch
        val area = current.tabs.items
            .getOrNull(index) ?: return@launch

        runCatching {
            contentAreaUiMapper.mapArea(productUseCase.loadAreaElements(area).await())
        }.onSuccess { contentArea ->
            updateTabContent(index, contentArea)
        }.onFailure { e ->
            reduce { errorState(e) }
        }
    }

    /**
     * Re-reads the state when the load finishes. If it is no longer Content, the loaded content is
     * dropped.
     */
    private fun updateTabContent(index: Int, area: ContentAreaUiModel) {
        val current = state.value as? ScreenState.Content ?: return
        reduce {
            current.copy(
                tabs = current.tabs.withTabContent(index, area)
            )
        }
    }

    /**
     * A throwable without a message gives an empty error message.
     */
    private fun errorState(e: Throwable) = ScreenState.Error(message = e.message.orEmpty())

    /**
     * Does nothing when there are no tabs or the tab is already selected. Otherwise the selection
     * changes at once, and the tab's content arrives later through updateTabContent.
     */
    private fun selectTab(index: Int) {
        val current = state.value as? ScreenState.Content ?: return
        reduce {
            val tabs = current.tabs
            if (tabs.items.isEmpty() || index == tabs.selectedIndex) return@reduce current

            val newTabs = tabs.selectTab(index)
            loadContentFor(index)

            current.copy(tabs = newTabs)
        }
    }

    /**
     * Opening the overlay works only when a subscription is present, while closing always hides
     * it. For example, an open event with no subscription leaves the state unchanged.
     */
    private fun UiEvent.setOverlayVisible() = (this is UiEvent.DetailsOverlayOpen).let { visible ->
        val current = state.value as? ScreenState.Content ?: return@let
        reduce {
            when {
                visible && current.subscription is SubscriptionState.Present -> current.copy(isOverlayVisible = true)
                !visible -> current.copy(isOverlayVisible = false)
                else -> current
            }
        }
    }

    private fun UiEvent.FaqClicked.onFaqClick() {
        val current = state.value as? ScreenState.Content ?: return
        val present = (current.subscription as? SubscriptionState.Present)?.details ?: return

        // FAQ type: 2 for a pending change, 3 for the KS payment system, 0 otherwise
        val type = when {
            // A pending change wins over the payment system, so a pending change on the KS payment
            // system still gives type 2.
            present.hasPendingChange -> 2
            present.paymentSystem == PaymentSystem.KS_PAYMENT_SYSTEM -> 3

            else -> 0
        }

        // The FAQ screen receives the chosen type, the order id from the arguments and the
        // subscription title.
        post(
            Navigation.NavigateToFaq(
                type = type,
                orderId = orderId,
                title = present.title
            )
        )
    }

    /**
     * Requires Content state with a present subscription that has details, and logs a product
     * update before acting.
     */
    private fun onOrder() = viewModelScope.launch(ioDispatcher) {
        val present = (state.value as? ScreenState.Content)?.subscription as? SubscriptionState.Present ?: return@launch
        val details = present.details ?: return@launch

        analyticsManager.compositeEventLogger.updateProduct(AnalyticsProduct.fromSvod(details))
        // An expired order that cannot be bought again opens the packages web link from resources
        // instead of loading the order.
        if (details.status == Order.Status.EXPIRED && !details.isPurchasable) {
            post(Navigation.NavigateToBrowser(resourceProvider.getStringOrEmpty(R.string.web_link_packages)))
        } else {
            runCatching {
                // A failed order load replaces the screen with the error state.
                orderRepository.loadOrder(orderId).await()
            }.onSuccess { order ->
                handleOrder(order)
            }.onFailure { e ->
                reduce { errorState(e) }
            }
        }
    }

    /**
     * Routes the loaded order. The UPA payment system is checked first and goes to the order
     * result, promo orders go to promotions, and all others go to the promo process. The last two
     * get a payment product tagged with the current asset id.
     */
    private fun handleOrder(order: Order) = (order as AvailableOrder).let { availableOrder ->
        when {
            availableOrder.paymentSystem == PaymentSystem.UPA ->
                post(Navigation.NavigateToOrderResult(availableOrder.productId, availableOrder.displayName, assetId))

            OrderHelper.isPromo(availableOrder) ->
                post(Navigation.NavigateToPromotions(availableOrder.toPaymentProduct(promoAssetId = assetId)))

            else -> post(Navigation.NavigateToPromoProcess(availableOrder.toPaymentProduct(promoAssetId = assetId)))
        }
    }

    /**
     * The bar is visible only when the balance amount is known; the subscription details passed
     * with it may be null.
     */
    private fun buildBottomBar(
        balance: Balance,
        subscription: SubscriptionState
    ): PackageDetailsBottomBarUi {
        val amount = (balance as? Balance.Available)?.amount
        if (amount != null) {
            val subscriptionDetails = (subscription as? SubscriptionState.Present)?.details
            return toBalanceState(balance = amount, subscription = subscriptionDetails)
        } else {
            return PackageDetailsBottomBarUi(visible = false)
        }
    }

    companion object

}
