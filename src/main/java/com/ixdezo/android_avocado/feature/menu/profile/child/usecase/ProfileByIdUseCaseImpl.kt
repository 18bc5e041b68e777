/*
 * deleteChild returns the user manager's login Completable for the given profile id and adds no
 * steps of its own.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase

import io.reactivex.Completable
import app.user.profile.UserManager

class ProfileByIdUseCaseImpl(
    private val profileRepository: UserManager
) : ChildDeletionUseCase {

    override fun deleteChild(profileId: String): Completable {
        return profileRepository.login(profileId)
    }
}
