package com.ixdezo.android_avocado.feature.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.auth.AuthProvider
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.model.login.ProfileSettings
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.download.MotivateToDownloadPopupHelper
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.DeepLinkHandleUseCase
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileSwitchUseCase
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfileMapper
import ui.events.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ViewModel for the menu area; profileSettings is a var, so it can be reassigned after
 * construction.
 */
class MenuAreaViewModel(
    private val profileRepository: ProfileRepository,
    private val profileMapper: ProfileMapper,
    private val switchUseCase: ProfileSwitchUseCase,
    private val analyticsManager: AnalyticsManager,
    private val authProvider: AuthProvider,
    private val deepLinkHandleUseCase: DeepLinkHandleUseCase,
    private var profileSettings: ProfileSettings,
    baseViewModelArgsHolder: BaseViewModelArgs,
    private val motivateToDownloadPopupHelper: MotivateToDownloadPopupHelper,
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
