package com.ixdezo.android_avocado.feature.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.auth.AuthProvider
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.model.login.ProfileSettings
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.promo.PromoSubscriptionBindHandler
import com.ixdezo.android_avocado.feature.info_banner.manager.InfoBannerManager
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildSessionUseCase
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import app.deeplink.DeepLinkBuilder
import ui.events.SingleLiveEvent
import app.content.mapping.MobileInfoBannerMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.profile.model.UserProfileMapper
import app.rate.RateProcessor
import app.user.profile.UserManager

/**
 * ViewModel for the menu area; profileSettings is a var, so it can be reassigned after
 * construction.
 */
class MenuAreaViewModel(
    private val profileRepository: UserManager,
    private val profileMapper: UserProfileMapper,
    private val switchUseCase: ChildSessionUseCase,
    private val analyticsManager: AnalyticsManager,
    private val authProvider: AuthProvider,
    private val deepLinkHandleUseCase: DeepLinkBuilder,
    private var profileSettings: ProfileSettings,
    private val promoBannersManager: PromoBannersManager,
    private val promoSubscriptionBindHandler: PromoSubscriptionBindHandler,
    private val menuAreaRateStateUsUseCase: RateProcessor,
    private val infoBannerManager: InfoBannerManager,
    private val infoBannerMapper: MobileInfoBannerMapper,
    baseViewModelArgsHolder: BaseViewModelArgs,
) : BaseViewModel(baseViewModelArgsHolder) {

    /**
     * Callers get errors read-only; only this class can post to errorLiveData.
     */
    private val errorLiveData = MutableLiveData<Any>()
    val errors: LiveData<Any> = errorLiveData

    private val subscriptions = SingleLiveEvent<Any?>()

    /**
     * state and events start as null, so collectors get null first; StateFlow also skips a value
     * equal to the current one.
     */
    private val mutableState = MutableStateFlow<Any?>(null)
    val state = mutableState.asStateFlow()

    private val mutableEvents = MutableStateFlow<Any?>(null)
    val events = mutableEvents.asStateFlow()

    /**
     * Only loss of connectivity is reported, as a General.NetworkConnection failure; reconnecting
     * posts nothing. postValue allows this call from any thread.
     */
    override fun onNetworkStatusChanged(connected: Boolean) {
        if (!connected) {
            failureEvent.postValue(General.NetworkConnection())
        }
    }
}
