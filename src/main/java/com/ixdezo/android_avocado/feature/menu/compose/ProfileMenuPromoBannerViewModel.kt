/*
 * Supplies the profile menu's promo banner and forwards the actions it produces. In init, the bind
 * handler is given the event LiveData and this view model, and a coroutine relays every action
 * from that LiveData into bannerEvents for the UI to collect. requestAreaBanners fills areaBanners
 * separately, and taps on a banner are passed to the handler through handleBannerEvent.
 */
package com.ixdezo.android_avocado.feature.menu.compose

import navigation2.ActionEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.promo.PromoSubscriptionBindHandler
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import ui.events.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner

class ProfileMenuPromoBannerViewModel(
    private val promoBannersManager: PromoBannersManager,
    private val promoSubscriptionBindHandler: PromoSubscriptionBindHandler,
    private val baseViewModelArgsHolder: BaseViewModelArgs,
) : BaseViewModel(baseViewModelArgsHolder) {

    private val eventHandler = SingleLiveEvent<ActionEvent?>()

    /**
     * With one extra buffer slot, emit does not suspend while a single event is pending for active
     * collectors. With no collectors the event is dropped, because there is no replay.
     */
    private val bannerEventsFlow = MutableSharedFlow<ActionEvent>(extraBufferCapacity = 1)
    val bannerEvents = bannerEventsFlow.asSharedFlow()

    private val areaBannersState = MutableStateFlow<MobileAreaBanner?>(null)
    val areaBanners = areaBannersState.asStateFlow()

    init {
        // The handler gets the SingleLiveEvent as a MutableLiveData so it can push actions that
        // the collector below relays.
        promoSubscriptionBindHandler.setOrderStateFlow(eventHandler.let { it as MutableLiveData<Any?> })
        promoSubscriptionBindHandler.bindViewModel(this)
        viewModelScope.launch {
            // Because this uses collectLatest, a new action cancels a relay of the previous one
            // that is still suspended in emit.
            eventHandler.asFlow().collectLatest { action ->
                bannerEventsFlow.emit(action!!)
            }
        }
    }

    // Loads the area banners off the main thread and keeps the first one; failures are only logged.
    fun requestAreaBanners() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val banners = promoBannersManager.getAreaBanners()
                    // An empty list makes first() throw NoSuchElementException. That exception is
                    // caught and logged, and areaBanners keeps its earlier value.
                    areaBannersState.update { banners.first() }
                } catch (e: Throwable) {
                    Logger.logError(e)
                }
            }
        }
    }

    /**
     * The tap event goes to the bind handler unchanged.
     */
    fun handleBannerEvent(event: HomeBannerEvent) {
        promoSubscriptionBindHandler.handleSubscriptionEvent(event)
    }

}
