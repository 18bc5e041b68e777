/*
 * Handles taps on home promo banners: depending on the banner's order type, thank-you page type
 * and order id, it shows a no-grace thank-you page, buys the order in place, or asks to open the
 * subscription screen. Blocked banners get an access-denied event. Every result goes out as an
 * event on the live data given to bind. A direct purchase shows and hides the view model's
 * progress, and reports success to the banners manager and analytics. On failure it reports the
 * failed result, turns the error into a failure event with a retry action, and for some errors
 * adds the current balance.
 */
package com.ixdezo.android_avocado.base.promo

import app.subscription.purchase.BalanceFetcher
import app.subscription.purchase.OrderPurchaseUseCase
import com.ixdezo.android.domain.exception.PurchaseError
import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType
import com.ixdezo.android.domain.model.billing.Balance
import com.ixdezo.android.domain.model.menu.service.ThankYouPageType
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import com.ixdezo.android_avocado.util.PromoThankYouPageMapper
import com.ixdezo.android_avocado.util.mapErrorToMaybe
import app.contenterror.ContentUnavailableErrorFactory
import app.contenterror.ContentUnavailableError
import contenterror.ContentUnavailableEvent
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ui.events.SingleLiveEvent
import app.promo.navigation.PromoNavigationAction
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import com.ixdezo.android.domain.repository.subscription.OrderSuggestionRepository
import navigation2.NavigationEvent
import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner

class PromoBannerPurchaseHandler(
    private val purchaseResolver: PurchaseResolver,
    private val analyticsManager: AnalyticsManager,
    private val balanceUseCase: BalanceFetcher,
    private val promoBannersManager: PromoBannersManager,
    private val promoOrderIdProvider: PromoOrderIdProvider,
    private val orderSuggestionRepository: OrderSuggestionRepository,
    private val promoThankYouPageDataBuilder: PromoThankYouPageMapper,
    private val purchaseSubscriptionInteractor: OrderPurchaseUseCase,
    private val contentErrorMapper: ContentUnavailableErrorFactory
) {
    /**
     * Set only by bind, so bind must run before any purchase or failure handling; otherwise
     * reading it throws an UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BaseViewModel
    /**
     * Placeholder until bind swaps in the caller's live data; events sent before that land in this
     * private instance and are not observed elsewhere.
     */
    private var eventsLiveData: MutableLiveData<Any?> = SingleLiveEvent()
    /**
     * Replaced by the caller's container in bind, so purchase subscriptions, retries included,
     * share the caller's disposal lifetime.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()

    fun bind(
        baseViewModel: BaseViewModel,
        eventsLiveData: MutableLiveData<Any?>,
        disposables: CompositeDisposable
    ) {
        this.viewModel = baseViewModel
        this.eventsLiveData = eventsLiveData
        this.disposables = disposables
    }

    fun handleBannerOrder(event: HomeBannerEvent.Order) {
        when (val banner = event.banner) {
            is MobileAreaBanner.PromoBannerItem -> {
                val data = promoBannersManager.toPromoData(banner)
                // Only the combination of state-2 superpower order and no-grace thank-you page
                // takes this branch; either value alone falls through to the order-id check.
                if (banner.banner.promoOrderType == PromoOrderType.SUPER_POWER_STATE_2 &&
                    banner.banner.thankYouPageType == ThankYouPageType.SUPERPOWER_NO_GRACE
                ) {
                    analyticsManager.compositeEventLogger.trackSuperpowerNotPaid()
                    eventsLiveData.value = PromoNavigationAction.ShowSPNoGraceThankYouPage(
                        thankYouPageData = promoThankYouPageDataBuilder.toPromoThankYouPageData(banner.banner.promoOrderId, banner.banner.thankYouPage)
                    )
                } else if (banner.banner.promoOrderId == promoOrderIdProvider.getOrderId()) {
                    purchase(banner.banner.promoOrderId, data)
                } else {
                    eventsLiveData.value = PromoNavigationAction.NavigateToSubscription(banner.banner.promoOrderId, data)
                }
            }

            is MobileAreaBanner.BlockedBannerItem -> {
                showBlockedBanner()
            }

            else -> {}
        }
    }

    fun showBlockedBanner() {
        eventsLiveData.value = ContentUnavailableEvent(
            contentErrorMapper.toPayload(ContentUnavailableError.AccessDeniedError)
        )
    }

    private fun purchase(orderId: String, data: PromoData) {
        // Progress is hidden on both success and error via doOnEvent. Errors go through
        // mapErrorToMaybe to handlePurchaseFailure, and the subscriber posts the failure it
        // receives.
        val disposable = purchaseSubscriptionInteractor
            .purchaseOrderWithPassword(orderId, null, true, true, "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewModel.showProgress(true) }
            .doOnEvent { _, _ -> viewModel.hideProgress(true) }
            .doOnSuccess { showPurchaseInProgress() }
            .mapErrorToMaybe { handlePurchaseFailure(orderId, data, it) }
            .subscribe { error -> postPurchaseFailure(error) }
        disposable.addTo(disposables)
    }

    /**
     * Order of steps: mark the banner order as failed, let the view model turn the throwable into
     * a failure action (it also receives the live data and a retry callback), record that error
     * for order suggestions, then enrich with balance on the io scheduler.
     */
    private fun handlePurchaseFailure(orderId: String, data: PromoData, e: Throwable): Single<SubscriptionEvent.Purchase.Failure> {
        promoBannersManager.onOrderResult(false)
        // The cast is unchecked because generics are erased; the same live data object is passed
        // through.
        @Suppress("UNCHECKED_CAST")
        val failureStatus = viewModel.mapSubscriptionOrPurchaseErrorResultToFailureAction(
            eventsLiveData as MutableLiveData<NavigationEvent>,
            { retryPurchase(orderId, data) },
            e,
            null,
            promoOrderIdProvider.getOrderType(),
            data.orderTitle
        )
        orderSuggestionRepository.setSuggestionError(failureStatus.error)
        return resolveFailureWithBalance(failureStatus)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Each retry starts a new subscription with the same order id and promo data, added to the
     * same disposables.
     */
    private fun retryPurchase(orderId: String, data: PromoData) = purchase(orderId, data)

    private fun showPurchaseInProgress() {
        promoBannersManager.onOrderResult(true)
        // setValue is used here because doOnSuccess runs after observeOn(mainThread).
        eventsLiveData.value = createInProgressPurchase()
        analyticsManager.compositeEventLogger.sendPurchaseToAllTrackers()
    }

    private fun createInProgressPurchase(): SubscriptionEvent.Purchase {
        return SubscriptionEvent.Purchase.PromoSuccess(null, null)
    }

    // Balance-related errors are enriched with the current balance; a failed balance request keeps the original failure.
    private fun resolveFailureWithBalance(failure: SubscriptionEvent.Purchase.Failure): Single<SubscriptionEvent.Purchase.Failure> {
        val shouldFetchBalance = failure.error is PurchaseError.TariffNotPayed ||
                failure.error is PurchaseError.NotEnoughMoney ||
                failure.error is PurchaseError.NotProviderForTheNumber

        return if (shouldFetchBalance) {
            balanceUseCase.getBalance()
                .map { balance -> failure.withBalance(balance as Balance) }
                .onErrorReturnItem(failure)
        } else {
            Single.just(failure)
        }
    }

    /**
     * Copies the failure and replaces only its balance with balance.value.
     */
    private fun SubscriptionEvent.Purchase.Failure.withBalance(balance: Balance): SubscriptionEvent.Purchase.Failure =
        this.copy(balance = balance.value)

    private fun postPurchaseFailure(failure: SubscriptionEvent.Purchase.Failure?) {
        // postValue rather than setValue because the failure can arrive on an io thread after
        // resolveFailureWithBalance, which has no observeOn back to main.
        eventsLiveData.postValue(failure)
    }
}
