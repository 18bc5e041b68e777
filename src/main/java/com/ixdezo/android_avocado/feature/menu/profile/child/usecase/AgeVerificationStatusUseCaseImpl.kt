/*
 * Reports whether the current user has a verified age, using the cached user when one exists and
 * refreshing user data otherwise; any non-null verifiedAge counts as verified.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase

import com.ixdezo.android.domain.model.login.UserProfile
import io.reactivex.Single
import app.user.profile.UserManager

class AgeVerificationStatusUseCaseImpl(
    private val profileRepository: UserManager
) : ChildProfileLoader {

    override fun loadProfile(): Single<Boolean> {
        // Single.just evaluates the check immediately, so the cached path never triggers a
        // refresh.
        return if (profileRepository.getCurrentUser() != null) {
            Single.just(hasVerifiedAgeFromUser())
        } else {
            hasVerifiedAgeFromProfiles()
        }
    }

    private fun hasVerifiedAgeFromProfiles(): Single<Boolean> = profileRepository
        .refreshUserData()
        .map(::hasVerifiedAge)

    private fun hasVerifiedAgeFromUser(): Boolean {
        val user = profileRepository.getCurrentUser()
        return user?.verifiedAge != null
    }

    private fun hasVerifiedAge(profile: UserProfile) = profile.verifiedAge != null
}
