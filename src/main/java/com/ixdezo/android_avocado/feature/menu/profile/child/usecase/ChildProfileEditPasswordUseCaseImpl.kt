/*
 * Handles profile switching and password changes through the profile repository; changePassword
 * marks the stored user as having a password only after remote confirmation completes.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase

import com.ixdezo.android.domain.repository.profile.ProfileRepository
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single

class ChildProfileEditPasswordUseCaseImpl(
    private val profileRepository: ProfileRepository,
) : ChildProfileEditPasswordUseCase {

    override fun switchProfile(profileId: String): Single<Boolean> =
        profileRepository.resetPassword(profileId, "")

    override fun changePassword(
        password: String
    ): Completable = profileRepository.confirmPassword(password)
        .andThen(markPasswordSet())

    /**
     * Called while the chain is built, but fromAction defers the flag update until confirmPassword
     * completes; with no stored user it completes doing nothing.
     */
    private fun markPasswordSet(): CompletableSource = Completable.fromAction {
        profileRepository.getUser()?.let { user ->
            user.hasPassword = true
            profileRepository.updateUser(user, false)
        }
    }
}
