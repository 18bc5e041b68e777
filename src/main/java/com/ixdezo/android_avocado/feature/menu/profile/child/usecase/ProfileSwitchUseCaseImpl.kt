package com.ixdezo.android_avocado.feature.menu.profile.child.usecase

import app.voting.VotingSessionStore
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.onesignal.OneSignal
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.cache.AppCacheManager
import com.ixdezo.android_avocado.feature.splash.KeepSessionUseCase
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.profile.model.UserProfileMapper
import app.download.motivate.MotivateToDownloadHost
import app.profile2.StyleProfileController
import profile2.ProfileContext
import profile2.ProfileVariant
import timber.log.Timber
import tv.oneplusone.giveaways.domain.usecase.ClearGiveawayFeatureCachesUseCase
import app.user.profile.UserManager

/**
 * Switches the signed-in profile. getSettings signs out and resets local state; authenticateChild
 * signs in a profile and reapplies caches, profile type and push triggers.
 */
class ProfileSwitchUseCaseImpl(
    private val authRepository: AuthRepository,
    private val appPreferencesRepository: MotivateToDownloadHost,
    private val profileRepository: UserManager,
    private val profileManager: StyleProfileController,
    private val profileMapper: UserProfileMapper,
    private val accountIdHolder: VotingSessionStore,
    private val analyticsManager: AnalyticsManager,
    private val appCacheManager: AppCacheManager,
    private val keepActiveSessionUseCase: KeepSessionUseCase,
    private val promoBannerManager: PromoBannersManager,
    private val oneSignal: OneSignalTriggerManager,
    private val clearGiveawayFeatureCachesUseCase: ClearGiveawayFeatureCachesUseCase
) : ChildSessionUseCase {

    // Fire-and-forget cleanup on the IO dispatcher
    private fun clearGiveawayFeatureCachesSuspend() {
        // The scope is created per call and kept nowhere, so this job cannot be cancelled here,
        // and callers get no completion or error signal.
        CoroutineScope(Dispatchers.IO).launch {
            clearGiveawayFeatureCachesUseCase()
        }
    }

    override fun loadSession() = profileRepository.fetchUserProfile()

    override fun getSettings(): Disposable {
        OneSignal.j()
        // The logged-in flag is cleared before logout starts, so it is already false even if the
        // logout request fails.
        profileRepository.setLoggedIn(false)
        // checkSession runs only after logout succeeds, and its Boolean is what logLogout
        // receives.
        return authRepository
            .logout()
            .flatMap { keepActiveSessionUseCase.checkSession() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs after success, error or disposal, so the token, giveaway caches
                // and profile type are reset even when logout or the session check fails.
                appPreferencesRepository.dismiss()
                accountIdHolder.setToken(null)
                clearGiveawayFeatureCachesSuspend()
                profileManager.changeProfileType(ProfileContext.DefaultProfileContext())
            }
            .subscribeBy(::logError, ::logLogout)
    }

    override fun authenticateChild(
        profileId: String,
        password: String,
        isLoginRequired: Boolean
    ): Single<Boolean> {
        // The variant is reset before authenticating, so it stays default if authentication fails.
        profileManager.setState(ProfileVariant.DefaultVariant)
        return authRepository
            .authenticate(profileId, password)
            .flatMap { applyNewUser(it) }
            .flatMap { onProfileSelected(isLoginRequired, it) }
    }

    private fun applyNewUser(user: User): Single<User> {
        Timber.tag("CHILD_PROFILE")
            .a("new User set = ${user.firstName}/${user.id}/isAdmin=${user.isAdmin}/isOtpAuth=${user.isOtpAuth}")
        // Local data is cleared before the new user is stored, so the stored user is not wiped by
        // the clear.
        appCacheManager.clearLocalData()
        profileRepository.updateUser(user)
        promoBannerManager.resetState()
        return Single.just(user)
    }

    private fun onProfileSelected(isLoginRequired: Boolean, user: User): Single<Boolean> {
        profileManager.changeProfileType(profileMapper.toProfileType(user), isLoginRequired)
        analyticsManager.logUser(user)
        oneSignal.addOpenProfileTrigger(user)
        when (user.userType) {
            UserType.ADULT -> oneSignal.addAdultProfileTrigger()

            UserType.KIDS -> oneSignal.addKidsProfileTrigger()
        }
        // Always true when reached; an exception thrown in the steps above becomes an error of the
        // Single instead.
        return Single.just(true)
    }

    private fun logError(it: Throwable) {
        Timber.d(it)
    }

    private fun logLogout(b: Boolean) {
        Timber.a("Logged out = $b")
    }
}
