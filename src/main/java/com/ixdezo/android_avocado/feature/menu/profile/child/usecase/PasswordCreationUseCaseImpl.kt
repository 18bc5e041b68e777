/*
 * Creates a password through the password interactor, then marks the cached current user as having
 * one; findChild only delegates a password check for the given id.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase

import io.reactivex.Completable
import io.reactivex.CompletableSource
import password.AdminPasswordInteractor
import app.user.profile.UserManager

class PasswordCreationUseCaseImpl(
    private val profileRepository: UserManager,
    private val userPasswordRepository: AdminPasswordInteractor
) : ChildLookupUseCase {

    override fun findChild(profileId: String) = userPasswordRepository.verifyPassword(profileId, "")

    override fun removeChild(password: String): Completable {
        return userPasswordRepository
            .createPassword(password)
            .andThen(markPasswordSetCompletable())
    }

    private fun markPasswordSetCompletable(): CompletableSource = Completable.fromAction(::setPasswordFlag)

    private fun setPasswordFlag() {
        // With no cached user this step does nothing and the Completable still completes.
        profileRepository.getCurrentUser()?.also { user ->
            user.hasPassword = true
            profileRepository.updateUser(user, false)
        }
    }
}
