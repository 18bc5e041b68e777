/*
 * Loads the account's household profiles and settings and presents them as ChildData lists,
 * navigation events and snack bar events through LiveData. The view model must be registered as a
 * lifecycle observer. ON_CREATE starts watching the repository's user, and each ON_START runs a
 * fresh load. A load stores the ProfileSettings, fetches the profile list into profilesLiveData,
 * and the list is mapped according to the current profile's user type. The stored settings also
 * decide canAddChildProfile, so until a load succeeds the constructor defaults apply. A null user
 * posts a home navigation event, and onCleared removes the forever observer.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.ixdezo.android.domain.auth.AuthProvider
import com.ixdezo.android.core.navigation.ActionEvent
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.ixdezo.android.domain.model.login.ProfileSettings
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserProfile
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.ui.SnackBarType
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileSwitchUseCase
import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData
import com.ixdezo.android_avocado.feature.pinProtection.ResetPinCodeStatusUseCase
import app.event.NavigationEvent
import app.event.SnackBarActionEvent
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import ui.events.SingleLiveEvent
import profile2.ProfileContext
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android_avocado.feature.menu.profile.model.HouseholdData
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfileMapper
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Acts both as a lifecycle observer, which starts and loads the screen, and as the observer of the
 * repository's user, which detects an anonymous session.
 */
class ChildProfilesViewModel(
    private val profileRepository: ProfileRepository,
    private val profileMapper: ProfileMapper,
    private val switchUseCase: ProfileSwitchUseCase,
    private val analyticsManager: AnalyticsManager,
    private val authProvider: AuthProvider,
    private val resetPinCodeStatusUseCase: ResetPinCodeStatusUseCase,
    baseViewModelArgsHolder: BaseViewModelArgs,
) : BaseViewModel(baseViewModelArgsHolder), LifecycleEventObserver, Observer<User?> {

    private val profileLiveData = MutableLiveData<UserProfile?>()
    private val currentProfileData: LiveData<UserProfile?> = profileLiveData

    private val navigationEvent = SingleLiveEvent<NavigationEvent>()

    /**
     * Default settings, used until storeProfileSettings replaces them with the first successful
     * getProfiles result.
     */
    private var profileSettings: ProfileSettings = ProfileSettings(false, false, 5)

    private fun getMaxAccounts(): Int = profileSettings.maxAdditionalAccounts

    private val snackBarEvent: SingleLiveEvent<SnackBarActionEvent> = SingleLiveEvent()

    /**
     * What the household list's items post when tapped; ChildProfilesFragment observes it.
     */
    val actionEventLiveData = MutableLiveData<ActionEvent>()

    /**
     * Recomputed on each user emission; a null user maps to null rather than reaching the mapper.
     */
    val userProfileData: LiveData<HouseholdData?> =
        profileRepository.getUserLiveData().map { user -> mapUserToProfile(user) }

    /**
     * The household's profiles as the last load returned them.
     */
    private val profilesLiveData = MutableLiveData<List<User>>()

    /**
     * Mapped only when profilesLiveData changes, reading currentProfileData and profileSettings at
     * that moment, so later changes to either do not re-map an already posted list.
     */
    private val childProfiles: LiveData<List<ChildData>?> =
        profilesLiveData.map { profiles -> handleProfilesList(profiles) }

    private fun mapUserToProfile(user: User?) =
        user?.let(profileMapper::toHouseholdData)

    /**
     * When exactly one profile comes back, the stored user is rewritten with that profile's
     * accountId. For example, a single profile with account A makes the repository's user carry
     * account A. Null input yields null, and any other size is mapped unchanged.
     */
    private fun handleProfilesList(profiles: List<User>?): List<ChildData>? {
        if (profiles != null && profiles.size == 1) {
            val primaryUser = profileRepository.getUser()
            primaryUser?.apply {
                profileRepository.updateUser(
                    copy(accountId = profiles.first().accountId),
                )
            }
        }
        return profiles?.let { mapToChildData(it) }
    }

    /**
     * Each user is converted first and then adjusted for the viewer, so the adjustment always sees
     * mapper output.
     */
    private fun mapToChildData(users: List<User>) =
        users
            .asSequence()
            .map(::mapUserToChildData)
            .map(::adjustChildDataForCurrentProfile)
            .toList()

    private fun mapUserToChildData(user: User): ChildData =
        profileMapper.toChildData(user)

    private fun adjustChildDataForCurrentProfile(childData: ChildData): ChildData =
        adjustChildDataForUserType(childData, currentProfileData.value)

    /**
     * If the viewer is KIDS, kid items stay as mapped and every other item takes hasPassword from
     * requestPasswordOnSwitchToAdmin. If the viewer is ADULT, every item gets hasPassword false.
     * With no current profile, items are unchanged.
     */
    private fun adjustChildDataForUserType(childData: ChildData, currentProfile: UserProfile?): ChildData {
        return when (currentProfile?.userType) {
            UserType.KIDS -> {
                if (childData.userType == UserType.KIDS) {
                    childData
                } else {
                    childData.copy(hasPassword = profileSettings.requestPasswordOnSwitchToAdmin)
                }
            }
            UserType.ADULT -> {
                childData.copy(hasPassword = false)
            }
            else -> childData
        }
    }

    private fun handleProfileError(error: Throwable) {
        Firebase.crashlytics.recordException(error)
    }

    /**
     * Only a null user acts here, posting so that the event can come from any thread; non-null
     * users are ignored.
     */
    override fun onChanged(value: User?) {
        if (value == null) {
            Timber.tag("CHILD_PROFILE").d("User is null means is anonymous: navigate to home")
            navigationEvent.postValue(NavigationEvent.AnonymousUserNavigateHomeEvent)
        }
    }

    private fun observeUserChanges() {
        profileRepository.getUserLiveData().observeForever(this)
    }

    /**
     * Success needs no handling here; a failure goes through handleErrorWithRetry, whose retry
     * resubscribes with the same userId.
     */
    fun switchToChildProfile(userId: String) {
        switchUseCase
            .execute(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({}, { error -> retrySwitchProfile(userId, error) })
            .addTo(disposables)
    }

    private fun retrySwitchProfile(userId: String, error: Throwable) {
        super.handleErrorWithRetry(error) { switchToChildProfile(userId) }
    }

    /**
     * Does nothing when logged out. The current profile is set synchronously with value before the
     * request starts, so the mapping in handleProfilesList can read it.
     */
    private fun loadChildProfiles() {
        if (authProvider.isLoggedIn()) {
            val currentUser = profileRepository.getUser()
            currentUser?.let { nonNullableUser ->
                val userProfile = profileMapper.toUserProfile(nonNullableUser)
                profileLiveData.value = userProfile
            }
            // Warns about a slow connection if the session is still loading after five seconds
            val checkSessionLongerThenDefaultTimerDisposable = Single.just(true).delay(5, TimeUnit.SECONDS)
                .subscribeBy { isSlowConnection -> showSlowInternetConnection(isSlowConnection) }
                .addTo(disposables)
            // Order matters: getProfiles emits settings, which are stored before flatMap fetches
            // the profile list. That list is posted, and the progress shown on subscribe is hidden
            // only once the list arrives. Errors are recorded to Crashlytics and then offered for
            // retry, which calls loadChildProfiles again and starts a new five-second timer.
            val loadRequest = profileRepository.getProfiles()
                .doOnSuccess(::storeProfileSettings)
                .flatMap(::loadUserSettings)
                .subscribeOn(schedulerProvider2.tertiary)
                .doOnSubscribe { showProgress() }
                .doOnSuccess(::hideLoadingAfterFetch)
                .doOnError(::handleProfileError)
                .doFinally {
                    // doFinally runs on success, error or disposal, so the slow-connection warning
                    // cannot fire after the request ends within five seconds.
                    if (!checkSessionLongerThenDefaultTimerDisposable.isDisposed) {
                        checkSessionLongerThenDefaultTimerDisposable.dispose()
                    }
                }
            loadRequest.subscribe({}, { error ->
                handleErrorWithRetry(error) { loadChildProfiles() }
            }).addTo(disposables)
        }
    }

    private fun loadUserSettings(settings: ProfileSettings): Single<List<User>> {
        // postValue is used because the chain runs on a background scheduler.
        return profileRepository.getKidsProfiles().doOnSuccess(profilesLiveData::postValue)
    }

    private fun storeProfileSettings(settings: ProfileSettings) {
        profileSettings = settings
    }

    /**
     * Reached only from the delayed Single, which emits on RxJava's computation scheduler by
     * default, hence postValue. It also marks the network monitor as connected.
     */
    private fun showSlowInternetConnection(isSlowConnection: Boolean) {
        snackBarEvent.postValue(SnackBarActionEvent(SnackBarType.SLOW_INTERNET_CONNECTION))
        networkMonitor.setConnected(true)
    }

    private fun hideLoadingAfterFetch(users: List<User>) {
        hideProgress()
    }

    private fun logResetPinError(throwable: Throwable) {
        Timber.e("Reset pin code status error: ${throwable.message}")
    }

    /**
     * Errors are only logged; success has no effect on this view model's state.
     */
    fun resetPinCodeStatus() {
        resetPinCodeStatusUseCase.resetPinCodeStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onError = { error ->
                logResetPinError(error)
            })
    }

    /**
     * Example: with a maximum of 5, four existing children and an admin user gives true. Five
     * children, a non-admin or no stored user gives false.
     */
    fun canAddChildProfile(childAmount: Int): Boolean {
        Timber.tag("CHILD_PROFILE").d("MaxUserCount = ${getMaxAccounts()}")
        return childAmount < getMaxAccounts() && profileRepository.getUser()?.isAdmin == true
    }

    fun getChildProfiles(): LiveData<List<ChildData>?> {
        return childProfiles
    }

    fun getNavigationEvent(): SingleLiveEvent<NavigationEvent> {
        return navigationEvent
    }

    fun getCurrentProfile(): LiveData<UserProfile?> {
        return currentProfileData
    }

    /**
     * Admin is checked before user type, so an admin user gets MainProfileContext even if its type
     * is KIDS. A missing user gives the default context.
     */
    fun getUserRoleState(): ProfileContext {
        val currentUser = profileRepository.getUserLiveData().value
        return when {
            currentUser == null -> ProfileContext.DefaultProfileContext()
            currentUser.isAdmin == true -> ProfileContext.MainProfileContext()
            currentUser.userType == UserType.KIDS -> ProfileContext.KidsProfileContext()
            else -> ProfileContext.AdultProfileContext()
        }
    }

    /**
     * Falls back to ADULT when the repository has no current user value.
     */
    fun getUserType(): UserType {
        return profileRepository.getUserLiveData().value?.userType ?: UserType.ADULT
    }

    fun getProfileSettings(): ProfileSettings {
        return profileSettings
    }

    fun getSnackBarEvent(): SingleLiveEvent<SnackBarActionEvent> {
        return snackBarEvent
    }

    /**
     * Returns null until more than one profile has loaded; otherwise it returns the repository's
     * current user, not an entry picked from the list.
     */
    fun getAdminUser(): User? {
        val profiles = profilesLiveData.value
        return if (profiles.isNullOrEmpty() || profiles.size <= 1) {
            null
        } else {
            profileRepository.getUserLiveData().value
        }
    }

    fun isSessionActive(): Boolean {
        return authProvider.isLoggedIn()
    }

    fun trackScreenSource(source: String) {
        analyticsManager.logSearchSource(source)
    }

    /**
     * The returned Disposable is also tracked in disposables, so it is disposed with the view
     * model even if the caller drops it.
     */
    fun subscribeToSwitchResults(): Disposable {
        return switchUseCase.observeSwitch().addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Required because observeForever is not tied to a lifecycle; without removal the
        // repository's LiveData keeps this view model reachable.
        profileRepository.getUserLiveData().removeObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                observeUserChanges()
            }

            // Runs on every start, so returning to the screen reloads profiles and settings.
            Lifecycle.Event.ON_START -> {
                loadChildProfiles()
            }
            else -> {
                // no-op.
            }
        }
    }

    fun getCurrentUser(): User? {
        return profileRepository.getUser()
    }

    /**
     * The admin flag is passed straight through as the repository's skip-pin-code-setup value.
     */
    fun setProfileAdmin(isAdmin: Boolean) {
        profileRepository.setSkipPinCodeSetup(isAdmin)
    }

    companion object
}
