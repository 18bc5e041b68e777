package com.ixdezo.android_avocado.feature.splash

import app.voting.VotingSessionStore
import app.analytics4.OnceEventTracker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import anonymousaccess.FeatureToggleManager
import auth.AuthRepository
import com.ixdezo.android.domain.model.login.UserProfile
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager
import app.config.remote.AppRemoteConfig
import ej.t
import ej.x_2
import ui.events.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.user.profile.UserManager
import java.util.concurrent.TimeUnit

class SplashViewModel(
    private val authRepository: AuthRepository,
    private val profileRepository: UserManager,
    private val accountIdHolder: VotingSessionStore,
    private val keepSessionUseCase: KeepSessionUseCase,
    private val oneSignalTaldeZoManager: OneSignalTriggerManager,
    private val analyticsSessionManager: OnceEventTracker,
    private val cacheShortsUseCase: CacheShortsUseCase,
    private val remoteConfig: AppRemoteConfig,
    private val featureToggleManager: FeatureToggleManager,
    private val appScope: CoroutineScope,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder), LifecycleEventObserver {

    // Emits once the splash work has finished, whether it succeeded or not
    val stateLiveData = SingleLiveEvent<Unit>()

    /**
     * Runs at construction, before any lifecycle event, so the profile load starts ahead of the
     * splash work. Analytics history is cleared on every creation of this view model.
     */
    init {
        loadUserProfile()
        analyticsSessionManager.clearHistory()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Only ON_CREATE starts the splash; every other event is ignored.
            Lifecycle.Event.ON_CREATE -> startSplash()
            else -> {
            }
        }
    }

    private fun startSplash() {
        // Launched on appScope and not added to disposables, so it does not hold up the navigation
        // signal.
        precacheShorts()
        disposables.add(
            t.F(true)
                .P(qj.a_2.c())
                .z(::keepSession)
                .z(::refreshFeatureToggles)
                .k(SPLASH_TIMEOUT_DELAY, TimeUnit.SECONDS)
                .H(gj.a_2.a())
                .q { showTaldeZo() }
                .N(this::notifyNavigation, this::notifyError)
        )
    }

    /**
     * The incoming value is ignored; the result comes only from the session check.
     */
    private fun keepSession(it: Boolean): x_2<Boolean> {
        return keepSessionUseCase.checkSession()
    }

    /**
     * Toggles are refreshed as a side step; the incoming value passes through unchanged.
     */
    private fun refreshFeatureToggles(it: Boolean): x_2<Boolean> {
        featureToggleManager.refreshToggles()
        return t.F(it)
    }

    private fun showTaldeZo() {
        oneSignalTaldeZoManager.addSplashTrigger()
    }

    private fun notifyNavigation(it: Boolean) {
        // Success and error both post the same Unit, so the screen moves on either way.
        stateLiveData.postValue(Unit)
    }

    private fun notifyError(it: Throwable) {
        stateLiveData.postValue(Unit)
    }

    private fun precacheShorts() {
        if (remoteConfig.featureShortsConfig.enabled) {
            appScope.launch {
                cacheShortsUseCase.precacheShorts()
            }
        }
    }

    private fun loadUserProfile() {
        // The profile is fetched only when logged in and no token is stored yet.
        if (authRepository.isLoggedIn()
            && accountIdHolder.token == null
        ) {
            profileRepository.refreshUserData()
                .P(qj.a_2.c())
                .H(qj.a_2.c())
                .N({ profile -> storeUserProfile(profile) }, ::logProfileError)
        }
    }

    private fun storeUserProfile(profile: UserProfile?) {
        // A profile without an accountId is dropped: neither the token nor the profile is saved.
        if (profile?.accountId != null) {
            accountIdHolder.token = profile.accountId
            profileRepository.saveProfile(profile)
        }
    }

    private fun logProfileError(error: Throwable) {
        Ek.a_2.a.c("getUserProfile failed with error \n $error")
    }

    companion object {
        /**
         * Two seconds, read together with TimeUnit.SECONDS.
         */
        private const val SPLASH_TIMEOUT_DELAY = 2L
    }
}
