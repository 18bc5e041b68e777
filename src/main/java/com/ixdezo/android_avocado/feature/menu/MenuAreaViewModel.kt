/*
 * Backs the menu and profile area by turning repository data into UI streams. The profile stream
 * follows the repository's user stream, and the child profile list follows the list that
 * loadChildProfiles posts. profileSettings starts with the constructor value and is replaced when
 * loadProfile succeeds; canAddProfile reads whichever value is current at that moment. Every Rx
 * subscription is added to the base class's disposables, which ties its lifetime to the view
 * model. Clicks and helper results reach the UI through clickEvent, failures reach it through
 * failureEvent, and analytics calls are passed straight through.
 */
package com.ixdezo.android_avocado.feature.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.auth.AuthProvider
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.model.login.ProfileSettings
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.ProfilePageAssetType
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.download.MotivateToDownloadPopupHelper
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.DeepLinkHandleUseCase
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileSwitchUseCase
import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfileInfo
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfileMapper
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import menuevent.MenuEvent
import ui.events.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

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

    private val errorLiveData = MutableLiveData<Any>()
    val errors: LiveData<Any> = errorLiveData

    private val subscriptions = SingleLiveEvent<Any?>()

    private val mutableState = MutableStateFlow<Any?>(null)
    val state = mutableState.asStateFlow()

    private val mutableEvents = MutableStateFlow<Any?>(null)
    val events = mutableEvents.asStateFlow()

    private val profilesLiveData = MutableLiveData<List<User>>()

    /**
     * A null user becomes a null ProfileInfo without calling the mapper, so a guest gets an empty
     * profile.
     */
    val profile: LiveData<ProfileInfo?> =
        profileRepository.getUserLiveData().map { user: User? -> user?.let(profileMapper::toProfileInfo) }

    /**
     * Each list posted by loadChildProfiles is mapped entry by entry, and an empty list maps to an
     * empty list.
     */
    val childProfiles: LiveData<List<ChildData>?> =
        profilesLiveData.map { users -> users.map(profileMapper::toChildData) }

    val clickEvent = SingleLiveEvent<ActionEvent>()

    /**
     * This exposes the base class's failureEvent, which onNetworkStatusChanged posts to.
     */
    val failure: LiveData<Failure?> = failureEvent

    /**
     * The signed-in account's phone, shown under the profile name; null for a guest.
     */
    val accountTitle: String?
        get() = profileRepository.getUser()?.mobile

    /**
     * The repository is read again on every access, so the value follows the current user and is
     * null for a guest.
     */
    val selectedChildData: ChildData?
        get() = profileRepository.getUser()?.let(profileMapper::toChildData)

    /**
     * The result is true only when a user exists and isAdmin is true; a missing user gives false.
     */
    fun isMainAccount(): Boolean = profileRepository.getUser()?.isAdmin == true

    /**
     * Stores the account's profile settings, which bound how many profiles may be added.
     */
    fun loadProfile() {
        // Guests skip the request, so profileSettings keeps its earlier value, which is the
        // constructor's value if no load has succeeded.
        if (!authProvider.isLoggedIn()) return
        // There is no observeOn, so the assignment runs on whatever thread the source emits on,
        // not necessarily the main thread.
        profileRepository.getProfiles()
            .subscribeOn(Schedulers.io())
            .subscribe({ settings -> profileSettings = settings }, ::handleError)
            .addTo(disposables)
    }

    fun loadChildProfiles() {
        if (!authProvider.isLoggedIn()) return
        // The list is delivered with postValue because the callback may run off the main thread,
        // where setValue is not allowed.
        profileRepository.getKidsProfiles()
            .subscribeOn(Schedulers.io())
            .subscribe(profilesLiveData::postValue, ::handleError)
            .addTo(disposables)
    }

    /**
     * The two loads run independently, so either one may finish first, and one can fail while the
     * other still succeeds.
     */
    fun refresh() {
        loadProfile()
        loadChildProfiles()
    }

    /**
     * Only an admin may add profiles, and only below the account's limit.
     */
    fun canAddProfile(childAmount: Int): Boolean =
        childAmount < profileSettings.maxAdditionalAccounts && isMainAccount()

    /**
     * The success value is ignored and any effect comes from the use case itself; errors go to
     * handleError.
     */
    fun selectProfile(userId: String) {
        switchUseCase
            .execute(userId)
            .subscribeOn(Schedulers.io())
            .subscribe({}, ::handleError)
            .addTo(disposables)
    }

    /**
     * This only subscribes to observeSwitch and keeps the disposable, so it returns at once.
     */
    fun logout() {
        switchUseCase.observeSwitch().addTo(disposables)
    }

    fun onConnectDeviceClicked() {
        // The event is set with setValue, so this must be called on the main thread; guests get
        // LoginRequired.
        clickEvent.value = if (authProvider.isLoggedIn()) MenuEvent.OpenConnectDevice else MenuEvent.LoginRequired
    }

    fun trackProfilePageClick(pageType: ProfilePageAssetType) {
        analyticsManager.logProfilePageAsset(pageType)
    }

    fun onScreenStarted() {
        analyticsManager.logMenuOpen()
    }

    fun onProfileScreenOpened() {
        analyticsManager.logAccountScreen()
    }

    fun onMenuReady() {
        // The helper receives this view model's disposables so its work ends with the view model.
        // Its events are posted to clickEvent from any thread, and its errors go to handleError.
        motivateToDownloadPopupHelper.showMotivateToDownloadPopupIfNeeded(
            disposables,
            { clickEvent.postValue(it) },
            ::handleError
        )
    }

    /**
     * Only a lost connection posts a failure; regaining the connection posts nothing.
     */
    override fun onNetworkStatusChanged(connected: Boolean) {
        if (!connected) {
            failureEvent.postValue(General.NetworkConnection())
        }
    }
}
