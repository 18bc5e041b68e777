/*
 * Answers session queries by delegating to the auth and profile repositories and to the
 * free-access feature provider. It keeps no state of its own, so every call reflects what those
 * sources report at that moment. The profile style provider is injected but not read here.
 */
package com.ixdezo.android_avocado.feature.assetdetail.player.interactor

import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider

class UserSessionState(
    private val authRepository: AuthRepository,
    private val profileRepository: ProfileRepository,
    private val freeAccessFeatureProvider: FreeAccessFeatureProvider,
    private val profileStyleProvider: ProfileStyleProvider,
) : IUserSessionState {

    override fun hasNonOtpUser(): Boolean {
        val user = profileRepository.getUser()
        // When no user is loaded, this counts as not having a non-OTP user and returns false.
        val isNotOtpUser = user != null && !user.isOtpAuth

        return isNotOtpUser
    }

    override fun isAuthenticated(): Boolean = authRepository.isLoggedIn()

    override fun isFreeAccessEnabled(): Boolean {
        return freeAccessFeatureProvider.isFreeAccessEnabled()
    }

    /**
     * The names cross here: this method calls the repository's isAuthenticated, while
     * isAuthenticated above calls isLoggedIn. The two answers can therefore differ.
     */
    override fun isAuthTokenValid(): Boolean = authRepository.isAuthenticated()
}
