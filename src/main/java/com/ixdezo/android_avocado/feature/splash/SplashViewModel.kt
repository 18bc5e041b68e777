/*
 * Runs the splash screen's startup work and posts one signal to stateLiveData when that work ends,
 * whether it succeeded or failed. On construction it starts a profile fetch for logged-in users
 * with no stored account id and resets the analytics session. The splash chain itself starts only
 * when a lifecycle owner this observer is registered with reports ON_CREATE. The chain first
 * launches an optional shorts precache in appScope. It then runs keep-session and feature-toggle
 * steps on the io scheduler, waits SPLASH_TIMEOUT_DELAY seconds and returns to the main thread. It
 * adds the splash trigger in doFinally and then posts the signal.
 */
package com.ixdezo.android_avocado.feature.splash

import com.ixdezo.android_avocado.analytics.AnalyticsSessionManager
import com.ixdezo.android_avocado.feature.voting.AccountIdHolder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ixdezo.android_avocado.feature.feature_toggle.FeatureToggleManager
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android.domain.model.login.UserProfile
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager
import app.config.remote.AppRemoteConfig
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import ui.events.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class SplashViewModel(
    private val authRepository: AuthRepository,
    private val profileRepository: ProfileRepository,
    private val accountIdHolder: AccountIdHolder,
    private val keepSessionUseCase: KeepActiveSessionUseCase,
    private val oneSignalTaldeZoManager: OneSignalTriggerManager,
    private val analyticsSessionManager: AnalyticsSessionManager,
    private val cacheShortsUseCase: CacheShortsUseCase,
    private val remoteConfig: AppRemoteConfig,
    private val featureToggleManager: FeatureToggleManager,
    private val appScope: CoroutineScope,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder), LifecycleEventObserver {

    // Emits once the splash work has finished, whether it succeeded or not
    val stateLiveData = SingleLiveEvent<Unit>()

    /**
     * Runs before any lifecycle event, so the profile fetch can overlap the splash chain. Its
     * subscription is separate from that chain.
     */
    init {
        loadUserProfile()
        analyticsSessionManager.reset()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Every ON_CREATE starts a new splash chain. All other events are ignored.
        when (event) {
            Lifecycle.Event.ON_CREATE -> startSplash()
            else -> {
            }
        }
    }

    private fun startSplash() {
        precacheShorts()
        // With a 2-second delay, a session step that takes 1 s and a quick toggle step give
        // roughly 3 s before stateLiveData is posted. doFinally adds the trigger on success and on
        // error.
        disposables.add(
            Single.just(true)
                .subscribeOn(Schedulers.io())
                .flatMap(::keepSession)
                .flatMap(::refreshFeatureToggles)
                .delay(SPLASH_TIMEOUT_DELAY, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { showTaldeZo() }
                .subscribe(this::notifyNavigation, this::notifyError)
        )
    }

    /**
     * The incoming value is dropped. The Boolean passed on comes only from execute().
     */
    private fun keepSession(ignored: Boolean): SingleSource<Boolean> {
        return keepSessionUseCase.execute()
    }

    /**
     * The return value of updateFeatureToggles is not used. sessionKept passes through unchanged.
     */
    private fun refreshFeatureToggles(sessionKept: Boolean): SingleSource<Boolean> {
        featureToggleManager.updateFeatureToggles()
        return Single.just(sessionKept)
    }

    private fun showTaldeZo() {
        oneSignalTaldeZoManager.addSplashTrigger()
    }

    /**
     * Success and error both post the same Unit, so observers cannot tell whether the session was
     * kept.
     */
    private fun notifyNavigation(sessionKept: Boolean) {
        stateLiveData.postValue(Unit)
    }

    private fun notifyError(error: Throwable) {
        stateLiveData.postValue(Unit)
    }

    /**
     * Nothing runs when the shorts feature is disabled in remote config. Because the coroutine
     * lives in appScope, disposing this chain does not cancel it.
     */
    private fun precacheShorts() {
        if (remoteConfig.featureShortsConfig.enabled) {
            appScope.launch {
                cacheShortsUseCase.precacheShorts()
            }
        }
    }

    private fun loadUserProfile() {
        // An account id that is already stored is never fetched again here.
        if (authRepository.isLoggedIn()
            && accountIdHolder.accountId == null
        ) {
            profileRepository.getAccountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ profile -> storeUserProfile(profile) }, ::logProfileError)
        }
    }

    private fun storeUserProfile(profile: UserProfile?) {
        // A null profile, or one whose accountId is null, leaves both the holder and the
        // repository untouched.
        if (profile?.accountId != null) {
            accountIdHolder.accountId = profile.accountId
            profileRepository.setUserProfile(profile)
        }
    }

    private fun logProfileError(error: Throwable) {
        // Failures are only logged, so accountId stays null and the next construction of this
        // ViewModel fetches again.
        Timber.e("getUserProfile failed with error \n $error")
    }

    companion object {
        private const val SPLASH_TIMEOUT_DELAY = 2L
    }
}
