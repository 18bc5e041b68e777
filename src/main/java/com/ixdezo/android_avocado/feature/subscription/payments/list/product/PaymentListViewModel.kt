/*
 * Loads the products offered for an asset, groups them into EST, TVOD and SVOD sections with
 * headers, and publishes the result through LiveData for a payment list screen. loadSuggestions
 * hands four callbacks to the related-product use case: a promo result is routed to a destination
 * by onOrderSelected, and a list result is built into items, posted and tracked. Navigation
 * requests from the use case, the callback delegate, auth callbacks and errors all go through the
 * single navigationEvents stream. The delegate observer is attached on ON_START and detached on
 * ON_STOP, so actions are forwarded only while the owner is started.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.product

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.contenterror.ContentUnavailableError
import contenterror.ContentUnavailableEvent
import app.contenterror.ContentUnavailableErrorFactory
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType
import com.ixdezo.android.domain.model.billing.Balance
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Price
import com.ixdezo.android.domain.model.menu.service.ProductGroupType
import com.ixdezo.android.domain.model.menu.service.SuggestedOrders
import com.ixdezo.android.domain.model.menu.service.ThankYouPageType
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.auth.calback.CallbackAction
import com.ixdezo.android_avocado.feature.auth.calback.CallbackActions
import com.ixdezo.android_avocado.feature.contentarea.usecase.GetAssetRelatedProductUseCase
import com.ixdezo.android_avocado.feature.subscription.model.CurrencyMapper
import com.ixdezo.android_avocado.feature.subscription.model.SubscriptionMapper
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details.PromoDetailsContent
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details.PromoDetailsContentFactory
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.GlobalNavigationActionObserver
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase
import com.ixdezo.android_avocado.feature.subscription.useCase.SortPromoBannersUseCase
import com.ixdezo.android_avocado.util.PromoThankYouPageDataBuilder
import analytics.AnalyticsProduct
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import tv.oneplusone.core.model.purchase.ProductType
import effect.Empty
import ui.effect.PromoEffect
import ui.events.SingleLiveEvent

/**
 * Also observes a lifecycle and receives CallbackActions from the subscription delegate.
 * onStateChanged runs only if the view model is added as an observer to some lifecycle.
 */
class PaymentListViewModel(
    private val analyticsManager: AnalyticsManager,
    private val currencyMapper: CurrencyMapper,
    private val subscriptionMapper: SubscriptionMapper,
    private val getAssetRelatedProductUseCase: GetAssetRelatedProductUseCase,
    private val contentErrorMapper: ContentUnavailableErrorFactory,
    private val profileRepository: ProfileRepository,
    private val balanceUseCase: BalanceUseCase,
    private val promoSortUseCase: SortPromoBannersUseCase,
    private val promoOrderIdProvider: PromoOrderIdProvider,
    private val promoThankYouPageDataBuilder: PromoThankYouPageDataBuilder,
    private val subscriptionCallbackActionDelegateImpl: SubscriptionCallbackActionDelegateImpl,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder),
    LifecycleEventObserver,
    GlobalNavigationActionObserver<CallbackActions> {

    /**
     * Built once per view model. getPromoDetails always passes true as the second argument.
     */
    private val promoDetailsContentProvider = PromoDetailsContentFactory(resourceProvider)

    /**
     * Read at the moment loadSuggestions calls the use case, so setLoadAllowed must be called
     * first. A later change does not alter a request already started. Starts as false.
     */
    private var isLoadAllowed = false

    /**
     * Holds Balance.value when the fetched result is a Balance, and null for any other result. It
     * is written with postValue from the io scheduler.
     */
    private val _balanceLiveData: MutableLiveData<Any?> = MutableLiveData()
    val balanceLiveData: LiveData<Any?>
        get() = _balanceLiveData

    private val _productListLiveData: MutableLiveData<List<PaymentListItem>> = MutableLiveData()
    private val productItemsLiveData: LiveData<List<PaymentListItem>>
        get() = _productListLiveData
    /**
     * Exposed through two getters over the same backing LiveData. A non-empty value here makes
     * loadSuggestions return early.
     */
    val productListLiveData: LiveData<List<PaymentListItem>>
        get() = productItemsLiveData

    /**
     * Read from the repository on every access and not cached.
     */
    val currentUser: User?
        get() = profileRepository.getUser()

    /**
     * Carries values of mixed types: CallbackActions, CallbackAction, ContentUnavailableEvent,
     * PromoEffect, Empty and the expired-channel action. Observers must check the type of each
     * value.
     */
    val navigationEvents: SingleLiveEvent<Any> = SingleLiveEvent()

    /**
     * For SVOD the price is formatted per duration using the order's durationUnit, and other types
     * get the currency-symbol form. A campaign price is formatted with its order's type and unit
     * as well.
     */
    private fun formatPrice(price: Price, order: AvailableOrder): String {
        return if (order.productType == ProductType.SVOD) {
            currencyMapper.formatPricePerTime(price, order.durationUnit)
        } else {
            currencyMapper.getPriceCurrencySymbol(price)
        }
    }

    /**
     * campaignPriceSummary stays null when the order has no campaign.
     */
    private fun toOrderItem(order: AvailableOrder): PaymentListItem.ProductItem {
        val basePriceSummary: String = formatPrice(order.price, order)
        val campaignPriceSummary: String? = order.campaign?.let {
            formatPrice(it.price, order)
        }
        return PaymentListItem.ProductItem(
            order,
            basePriceSummary,
            campaignPriceSummary,
            subscriptionMapper.getProductGroupTypeModel(order)
        )
    }

    private fun registerCallbacks() {
        // Passes this view model, so handleAction receives the delegate's actions until
        // detachObserver is called.
        subscriptionCallbackActionDelegateImpl.attachObserver(this)
    }

    fun unregisterCallbacks() {
        subscriptionCallbackActionDelegateImpl.detachObserver()
    }

    /**
     * Sections always appear in the order EST, TVOD, SVOD, whatever order the server uses. A
     * header is added only for a non-empty section, and products of any other type are dropped.
     * For example, [SVOD a, TVOD b] becomes [TVOD header, b, SVOD header, a]. No products gives an
     * empty list.
     */
    private fun buildOrderItems(product: SuggestedOrders): List<PaymentListItem> {
        val result: MutableList<PaymentListItem> = mutableListOf()
        val tvodProducts: List<AvailableOrder> =
            product.products.filter { it.productType == ProductType.TVOD }
        val estProducts: List<AvailableOrder> =
            product.products.filter { it.productType == ProductType.EST }
        val svodProducts: List<AvailableOrder> =
            product.products.filter { it.productType == ProductType.SVOD }

        if (estProducts.isNotEmpty()) {
            result.add(PaymentListItem.HeaderItem(EST_TITLE, R.string.purchase_list_est_title))
            result.addAll(sortTvodAndEstOrders(estProducts.map { toOrderItem(it) }))
        }

        if (tvodProducts.isNotEmpty()) {
            result.add(PaymentListItem.HeaderItem(TVOD_TITLE, R.string.purchase_list_tvod_title))
            result.addAll(sortTvodAndEstOrders(tvodProducts.map { toOrderItem(it) }))
        }

        // Within SVOD, main (non-ADDITIONAL) items come first, sorted by the SVOD rules.
        // ADDITIONAL items follow, sorted by the TVOD/EST rules.
        if (svodProducts.isNotEmpty()) {
            val list: MutableList<PaymentListItem> = mutableListOf()
            val additionalAvailableProducts: List<PaymentListItem.ProductItem> =
                sortTvodAndEstOrders(svodProducts
                    .filter { it.productGroupType == ProductGroupType.ADDITIONAL }
                    .map { toOrderItem(it) })
            val mainProductItemList: List<PaymentListItem.ProductItem> =
                sortSvodOrders(svodProducts
                    .filter { it.productGroupType != ProductGroupType.ADDITIONAL }
                    .map { toOrderItem(it) })
            val svodHeader =
                PaymentListItem.HeaderItem(SVOD_TITLE, R.string.purchase_list_svod_title)
            // The main items already went through mapDistinctIndexed inside sortSvodOrders and
            // pass through the promo sort once more here.
            list.addAll(mainProductItemList.mapDistinctIndexed())
            list.addAll(additionalAvailableProducts)

            result.add(svodHeader)
            result.addAll(list)
        }

        return result
    }

    /**
     * The chain orders available products before unavailable ones, then by productId, then by
     * displayName. The sorted list is then handed to the promo sort use case. Example: unavailable
     * "A" and available "B" with different ids come out as B, A.
     */
    private fun sortTvodAndEstOrders(orders: List<PaymentListItem.ProductItem>): List<PaymentListItem.ProductItem> {
        return orders
            .sortedWith(AvailableFirstComparator()
                .thenByProductId()
                .thenByLabel())
            .mapDistinctIndexed()
    }

    /**
     * productId decides first. Group-type priority and then displayName only break ties between
     * equal ids.
     */
    private fun sortSvodOrders(orders: List<PaymentListItem.ProductItem>): List<PaymentListItem.ProductItem> {
        return orders
            .sortedWith(ProductIdComparator()
                .thenByType()
                .thenByTitle())
            .mapDistinctIndexed()
    }

    /**
     * The final order comes from sortPromoBanners. Its lambda maps an index to the productId of
     * the receiver list at that index.
     */
    private fun List<PaymentListItem.ProductItem>.mapDistinctIndexed(): List<PaymentListItem.ProductItem> {
        return promoSortUseCase.sortPromoBanners(this) { i -> this[i].productId }
    }

    /**
     * Forwards the delegate's action unchanged. This is reached only while attached, between
     * ON_START and ON_STOP.
     */
    override fun handleAction(action: CallbackActions) {
        navigationEvents.postValue(action)
    }

    /**
     * Only start and stop matter; every other event is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                registerCallbacks()
            }

            Lifecycle.Event.ON_STOP -> {
                unregisterCallbacks()
            }

            else -> Unit
        }
    }


    /**
     * Only PlayerAccountBlockedError produces an event, an access-denied content-unavailable
     * payload. Any other throwable is dropped here.
     */
    private fun handleSuggestionsError(throwable: Throwable) {
        when (throwable) {
            is RemoteServerError.PlayerAccountBlockedError -> navigationEvents.postValue(
                ContentUnavailableEvent(contentErrorMapper.toPayload(ContentUnavailableError.AccessDeniedError))
            )
        }
    }

    /**
     * May return null when the factory has no content for the order type.
     */
    fun getPromoDetails(orderType: PromoOrderType): PromoDetailsContent? {
        return promoDetailsContentProvider.contentFor(orderType,  true)
    }

    /**
     * Matches the same id that onOrderSelected routes to the register promo screen.
     */
    fun isSpecialProduct(orderId: String): Boolean {
        return orderId == promoOrderIdProvider.getOrderId()
    }

    /**
     * Accepts a mixed list and keeps only product items, so headers are skipped. promotion is
     * always the literal string "null", and promotionId falls back to that string when campaignId
     * is null.
     */
    fun trackProductList(assetId: String, productList: List<Any>) {
        analyticsManager.compositeEventLogger.trackProductsLoaded(
            assetId,
            productList.filterIsInstance<PaymentListItem.ProductItem>().map {
                AnalyticsProduct(
                    id = it.productId,
                    name = it.displayName,
                    model = it.productType.name,
                    displayPrice = it.effectivePrice.toString(),
                    promotion = "null",
                    promotionId = it.campaignId ?: "null"
                )
            }
        )
    }

    fun trackProductClick(assetId: String, product: PaymentListItem.ProductItem) {
        analyticsManager.compositeEventLogger.selectProductForAsset(assetId, product.productId)
    }

    fun onAuthCallback(action: CallbackAction) {
        navigationEvents.postValue(action)
    }

    fun setLoadAllowed(allowed: Boolean) {
        isLoadAllowed = allowed
    }

    /**
     * Maps the error to a payload and calls navigate synchronously. It does not touch
     * navigationEvents.
     */
    fun handleUnavailable(cUnavailableError: ContentUnavailableError, navigate: (ContentUnavailableErrorPayload) -> Unit) {
        navigate(contentErrorMapper.toPayload(cUnavailableError))
    }

    /**
     * Loads at most once while a non-empty list is held. A null or empty list lets a new call load
     * again. The subscription is added to disposables so it ends with the view model.
     */
    fun loadSuggestions(assetId: String, productType: ProductType) {
        if (_productListLiveData.value?.isNotEmpty() == true) {
            return
        }
        getAssetRelatedProductUseCase.getRelatedProducts(
            assetId,
            isLoadAllowed,
            promoResult = { availableOrder ->
                onOrderSelected(availableOrder)
            },
            listResult = {
                val initialProduct: AvailableOrder? = it.products.firstOrNull()
                if (initialProduct?.productType != ProductType.SVOD) {
                    checkBalance(it.products.firstOrNull(), isForced = false)
                }
                val items = buildOrderItems(it)
                _productListLiveData.postValue(items)
                trackProductList(assetId, items)
            },
            hasExpiredChannelResult = { action ->
                navigationEvents.postValue(action)
            },
            errorResult = { error ->
                handleSuggestionsError(error)
            }
        ).addTo(disposables)
    }

    /**
     * An SVOD order skips the fetch unless isForced is true. In this file it is only called with
     * false. Errors go to handleError, and success updates balanceLiveData.
     */
    private fun checkBalance(order: AvailableOrder?, isForced: Boolean) {
        // SVOD orders fetch the balance only when forced
        if (order?.productType == ProductType.SVOD && !isForced) {
            return
        }

        balanceUseCase.fetchBalance()
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { handleError(it) },
                onSuccess = { _balanceLiveData.postValue((it as? Balance)?.value) }
            )
            .addTo(disposables)
    }

    /**
     * Every grace, default, warning and UNKNOWN page type opens the purchase details dialog with
     * promo data. NO_GRACE opens its own dialog, with the thank-you page copied and its button
     * text replaced by the close label. A null thankYouPage is passed on as null.
     */
    private fun buildThankYouContent(order: AvailableOrder): PromoEffect {
        return when (order.thankYouPageType) {
            ThankYouPageType.SUPERPOWER_GRACE,
            ThankYouPageType.SUPERPOWER_DEFAULT,
            ThankYouPageType.SUPERPOWER_WARNING,
            ThankYouPageType.UNKNOWN -> PromoEffect.ToPromoDetails(
                destinationId = R.id.purchaseDetailsNotifyDialog,
                productId = order.productId,
                promoData = subscriptionMapper.mapToPromoData(order)
            )
            ThankYouPageType.SUPERPOWER_NO_GRACE -> PromoEffect.ToSuperPowerNoGrace(
                destinationId = R.id.superpowerNoGraceInfoDialog,
                thankYouPageData = promoThankYouPageDataBuilder.build(
                    orderId = order.productId,
                    thankYouPage = order.thankYouPage?.copy(
                        buttonText = resourceProvider.getString(R.string.promo_no_grace_close_button_label)
                    )
                )
            )
        }
    }

    /**
     * A null order posts Empty so the observer still gets a navigation value.
     */
    private fun onOrderSelected(order: AvailableOrder?) {
        if (order == null) {
            navigationEvents.postValue(Empty())
            return
        }

        // This check runs before the promo and order id checks. An id matching getOrderType
        // therefore always gets thank-you content, even if it also matches another id.
        if (order.productId == promoOrderIdProvider.getOrderType()) {
            navigationEvents.postValue(buildThankYouContent(order))
        } else {
            // Branches are tried top to bottom and the first match wins. Any other id opens the
            // purchase details dialog.
            val screenId: Int = when (order.productId) {
                promoOrderIdProvider.getPromoId() -> R.id.premium988NotifyPromoFragment
                promoOrderIdProvider.getOrderId() -> R.id.registerPromoFragment

                else -> R.id.purchaseDetailsNotifyDialog
            }
            navigationEvents.postValue(
                PromoEffect.ToPromoDetails(
                    destinationId = screenId,
                    productId = order.productId,
                    promoData = subscriptionMapper.mapToPromoData(order)
                )
            )
        }
    }

    companion object {
        /**
         * Keys for the section headers, paired with their string resources in buildOrderItems.
         */
        private const val EST_TITLE = "EST_TITLE"
        private const val SVOD_TITLE = "SVOD_TITLE"
        private const val TVOD_TITLE = "TVOD_TITLE"
    }

    /**
     * Available maps to 0 and unavailable to 1, so an ascending sort puts available items first.
     * The cast throws for anything that is not a ProductItem.
     */
    class AvailableFirstComparator : Comparator<Any> {
        override fun compare(first: Any?, second: Any?): Int = compareValues(
            if ((first as PaymentListItem.ProductItem).isAvailable) 0 else 1,
            if ((second as PaymentListItem.ProductItem).isAvailable) 0 else 1
        )
    }

    /**
     * Used as the first key of the SVOD sort. compareValues places a null before any non-null
     * value.
     */
    class ProductIdComparator : Comparator<Any> {
        override fun compare(first: Any?, second: Any?): Int {
            return compareValues(
                (first as PaymentListItem.ProductItem).productId,
                (second as PaymentListItem.ProductItem).productId
            )
        }
    }

    /**
     * Consults the wrapped comparator first and compares productId only when that comparator
     * reports a tie.
     */
    class ThenByProductIdComparator(
        private val comparator: Comparator<Any>
    ) : Comparator<Any> {
        override fun compare(first: Any?, second: Any?): Int {
            val previousResult = comparator.compare(first, second)
            if (previousResult != 0) {
                return previousResult
            }
            return compareValues(
                (first as PaymentListItem.ProductItem).productId,
                (second as PaymentListItem.ProductItem).productId
            )
        }
    }

    /**
     * The tie-break uses displayName once the wrapped comparator returns 0.
     */
    class ThenByLabelComparator(
        private val comparator: Comparator<Any>
    ) : Comparator<Any> {
        override fun compare(first: Any?, second: Any?): Int {
            val previousResult = comparator.compare(first, second)
            if (previousResult != 0) {
                return previousResult
            }
            return compareValues(
                (first as PaymentListItem.ProductItem).displayName,
                (second as PaymentListItem.ProductItem).displayName
            )
        }
    }

    /**
     * Compares displayName exactly as ThenByLabelComparator does, and is used only in the SVOD
     * chain.
     */
    class ThenByTitleComparator(
        private val comparator: Comparator<Any>
    ) : Comparator<Any> {
        override fun compare(first: Any?, second: Any?): Int {
            val previousResult = comparator.compare(first, second)
            if (previousResult != 0) {
                return previousResult
            }
            return compareValues(
                (first as PaymentListItem.ProductItem).displayName,
                (second as PaymentListItem.ProductItem).displayName
            )
        }
    }

    /**
     * Breaks ties by the group type's priority value, with lower values sorting first.
     */
    class ThenByTypeComparator(
        private val comparator: Comparator<Any>
    ) : Comparator<Any> {
        override fun compare(first: Any?, second: Any?): Int {
            val previousResult = comparator.compare(first, second)
            if (previousResult != 0) {
                return previousResult
            }
            return compareValues(
                (first as PaymentListItem.ProductItem).productGroupType.toPriority(),
                (second as PaymentListItem.ProductItem).productGroupType.toPriority()
            )
        }
    }

    /**
     * Each helper wraps its receiver, so the comparator written first decides first. For example,
     * AvailableFirstComparator().thenByProductId().thenByLabel() builds
     * ThenByLabel(ThenByProductId(AvailableFirst)).
     */
    private fun Comparator<Any>.thenByProductId(): Comparator<Any> =
        ThenByProductIdComparator(this)

    private fun Comparator<Any>.thenByLabel(): Comparator<Any> = ThenByLabelComparator(this)

    private fun Comparator<Any>.thenByTitle(): Comparator<Any> = ThenByTitleComparator(this)

    private fun Comparator<Any>.thenByType(): Comparator<Any> = ThenByTypeComparator(this)
}
