/*
 * Runs profile switching and sign-out as Rx pipelines. getSettings subscribes at once and returns
 * its Disposable: logout and the session check run on the io scheduler, and preferences and
 * profile type are reset when the chain ends. authenticateChild returns a Single that chains
 * login, cache and banner reset, then profile type, analytics and push triggers in that order.
 * loadSession, getActiveProfile, observeSwitch and execute delegate to these, and map { it }
 * widens their results to Any.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase

import com.ixdezo.android.domain.model.login.ProfileSettings
import com.ixdezo.android.domain.repository.AppPreferencesRepository
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.onesignal.OneSignal
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.cache.AppCacheManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.ProfileChooserState
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.UserProfileType
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfileMapper
import com.ixdezo.android_avocado.feature.splash.KeepActiveSessionUseCase
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import com.ixdezo.android_avocado.feature.voting.AccountIdHolder
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Switches the signed-in profile. getSettings signs out and resets local state; authenticateChild
 * signs in a profile and reapplies caches, profile type and push triggers. The auth repository
 * stores the switched user and clears it on logout.
 */
class ProfileSwitchUseCaseImpl(
    private val authRepository: AuthRepository,
    private val appPreferencesRepository: AppPreferencesRepository,
    private val profileRepository: ProfileRepository,
    private val profileManager: UserProfileTypeConfigurationManager,
    private val profileMapper: ProfileMapper,
    private val accountIdHolder: AccountIdHolder,
    private val analyticsManager: AnalyticsManager,
    private val appCacheManager: AppCacheManager,
    private val keepActiveSessionUseCase: KeepActiveSessionUseCase,
    private val promoBannerManager: PromoBannersManager,
    private val oneSignal: OneSignalTriggerManager
) : ChildSessionUseCase, ProfileSwitchUseCase {

    override fun loadSession(): Single<ProfileSettings> = profileRepository.getProfiles()

    /**
     * map { it } adds no transformation; it only lets the ProfileSettings Single be returned as
     * Single<Any>.
     */
    override fun getActiveProfile(): Single<Any> = loadSession().map { it }

    /**
     * Calling observeSwitch starts a sign-out immediately, and the caller owns the returned
     * Disposable.
     */
    override fun observeSwitch(): Disposable = getSettings()

    override fun execute(profileId: String, password: String, recreateOnFinish: Boolean): Single<Any> =
        authenticateChild(profileId, password, recreateOnFinish).map { it }

    override fun getSettings(): Disposable {
        // The OneSignal logout runs at call time, before the chain is built, so it happens even if
        // authRepository.logout later fails.
        OneSignal.logout()
        return authRepository
            .logout()
            .flatMap { keepActiveSessionUseCase.execute() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs after success, error or disposal, so the preferences, account id
                // and profile type are reset even when logout or the session check fails.
                appPreferencesRepository.clear()
                accountIdHolder.accountId = null
                profileManager.applyProfileType(UserProfileType.UndefinedProfileType())
            }
            .subscribeBy(::logError, ::logLogout)
    }

    override fun authenticateChild(
        profileId: String,
        password: String,
        isLoginRequired: Boolean
    ): Single<Boolean> {
        // The chooser state is set before authenticating, so it stays set if authentication fails.
        profileManager.setChooserState(ProfileChooserState.ProfileSwitch)
        return authRepository
            .loginWithUserId(profileId, password)
            .map { it as User }
            .flatMap { applyNewUser(it) }
            .flatMap { onProfileSelected(isLoginRequired, it) }
    }

    private fun applyNewUser(user: User): Single<User> {
        Timber.tag("CHILD_PROFILE")
            .d("new User set = ${user.firstName}/${user.id}/isAdmin=${user.isAdmin}/isOtpAuth=${user.isOtpAuth}")
        // The auth repository has stored the new user already; clearing local data leaves it.
        appCacheManager.clearLocalData()
        promoBannerManager.resetState()
        return Single.just(user)
    }

    private fun onProfileSelected(isLoginRequired: Boolean, user: User): Single<Boolean> {
        // The profile type is derived from the signed-in user and applied with isLoginRequired,
        // which execute passes through from recreateOnFinish.
        profileManager.applyProfileType(profileMapper.toProfileType(user), isLoginRequired)
        analyticsManager.logUser(user)
        oneSignal.addOpenProfileTrigger(user)
        // The adult or kids trigger is chosen by the user's type and added after the open-profile
        // trigger.
        when (user.userType) {
            UserType.ADULT -> oneSignal.addAdultProfileTrigger()

            UserType.KIDS -> oneSignal.addKidsProfileTrigger()
        }
        // Success always carries true; any failure surfaces as an error of the chain instead.
        return Single.just(true)
    }

    private fun logError(error: Throwable) {
        Timber.d(error)
    }

    private fun logLogout(loggedOut: Boolean) {
        Timber.d("Logged out = $loggedOut")
    }
}
