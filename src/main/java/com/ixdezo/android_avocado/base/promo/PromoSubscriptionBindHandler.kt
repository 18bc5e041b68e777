/*
 * Connects home-banner events to the promo purchase flow of a view model. bindViewModel must run
 * first: it stores the view model that requestPromoBanners uses and passes orderStateFlow and the
 * disposable holder to the purchase handler. Banner clicks set the analytics source, then either
 * push a navigation action into orderStateFlow or go to the purchase handler. Fetched banners are
 * published through promoBanners.
 */
package com.ixdezo.android_avocado.base.promo

import analytics.Source
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import io.reactivex.disposables.CompositeDisposable
import ui.events.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.promo.navigation.PromoNavigationAction
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import com.ixdezo.android.core.network.CoreSchedulerProvider
import tv.oneplusone.ui.mobile.banner.model.ClickSource
import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner

class PromoSubscriptionBindHandler(
    private val schedulerProvider: CoreSchedulerProvider,
    private val purchaseResolver: PurchaseResolver,
    private val analyticsManager: AnalyticsManager,
    private val promoBannersManager: PromoBannersManager,
    private val subscriptionOrderHelper: PromoBannerPurchaseHandler
) {
    /**
     * Set only by bindViewModel; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var baseViewModel: BaseViewModel

    private val promoBannersLiveData = MutableLiveData<List<MobileAreaBanner>>()
    val promoBanners: LiveData<List<MobileAreaBanner>> = promoBannersLiveData

    private var orderStateHolder = CompositeDisposable()
    /**
     * setOrderStateFlow can replace this, but the purchase handler keeps the object it received in
     * bindViewModel. A replacement made after binding therefore reaches only the Details
     * navigation below.
     */
    private var orderStateFlow: MutableLiveData<Any?> = SingleLiveEvent()

    /**
     * Sets the analytics source before the click is handled. Order types not listed fall to the
     * else branch.
     */
    private fun trackPromoBannerType(bannerItem: MobileAreaBanner.PromoBannerItem) {
        analyticsManager.compositeEventLogger.setSource(
            Source.Banner(
                when (bannerItem.banner.promoOrderType) {
                    PromoOrderType.NASNAGA -> "fttb_nasnaha"
                    PromoOrderType.KINO_ULTRA -> "fttb_ultra"
                    PromoOrderType.SUPER_POWER -> "Superpower"
                    PromoOrderType.SUPER_POWER_PLUS -> "SuperpowerPlus"
                    PromoOrderType.SUPER_POWER_STATE_2 -> "SuperpowerState2"
                    PromoOrderType.LIGHT_START -> "LightStart"
                    PromoOrderType.SUPER_POWER_B2B -> "Superpower b2b"
                    else -> ""
                }
            )
        )
    }

    fun bindViewModel(baseViewModel: BaseViewModel) {
        this.baseViewModel = baseViewModel
        subscriptionOrderHelper.bind(baseViewModel, orderStateFlow, orderStateHolder)
    }

    fun handleSubscriptionEvent(event: HomeBannerEvent) {
        Logger.d("handleSubscriptionEvent: $event")
        when (event) {
            is HomeBannerEvent.Close -> return
            is HomeBannerEvent.Order -> handleOrderEvent(event)
            is HomeBannerEvent.Details -> {
                // Banners that are not PromoBannerItem are ignored. setValue must be called on the
                // main thread.
                event.banner.let { banner ->
                    if (banner is MobileAreaBanner.PromoBannerItem) {
                        val promoData = promoBannersManager.toPromoData(banner)
                        trackPromoBannerType(banner)
                        orderStateFlow.setValue(
                            PromoNavigationAction.NavigateToPromoDetails(
                                banner.banner.promoOrderId,
                                promoData,
                                ClickSource.BANNER
                            )
                        )
                    }
                }
            }
            is HomeBannerEvent.DetailsCatfish -> {
                subscriptionOrderHelper.showBlockedBanner()
            }
        }
    }

    /**
     * Banners that are not PromoBannerItem produce no tracking and no order.
     */
    fun handleOrderEvent(event: HomeBannerEvent.Order) {
        val bannerItem = event.banner
        if (bannerItem is MobileAreaBanner.PromoBannerItem) {
            trackPromoBannerType(bannerItem)
            subscriptionOrderHelper.handleBannerOrder(event)
        }
    }

    fun requestPromoBanners() {
        // The outer runCatching absorbs the failure if bindViewModel was never called. The inner
        // one logs failures of the banner fetch, which runs on the IO dispatcher and so publishes
        // with postValue.
        runCatching {
            baseViewModel.viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    runCatching {
                        promoBannersLiveData.postValue(promoBannersManager.getAreaBanners())
                    }.onFailure { error -> Logger.logError(error) }
                }
            }
        }
    }

    /**
     * Call this before bindViewModel if the purchase handler should get the same object.
     */
    fun setOrderStateFlow(orderStateFlow: MutableLiveData<Any?>) {
        this.orderStateFlow = orderStateFlow
    }
}
