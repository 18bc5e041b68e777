/*
 * Wraps the user manager and password interactor for kids-mode and PIN settings; the Completables
 * come straight from the interactor, and isKidsModeEnabled is the one method with its own logic.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase

import io.reactivex.Completable
import password.AdminPasswordInteractor
import app.user.profile.UserManager

class PasswordSettingsUseCaseImpl(
    private val profileRepository: UserManager,
    private val userPasswordRepository: AdminPasswordInteractor
) : ChildKidsModeUseCase {

    override fun loadKidsMode() = profileRepository.fetchUserProfile()

    override fun enableKidsMode(enabled: Boolean): Completable {
        return userPasswordRepository.setKidsModeEnabled(enabled)
    }

    override fun setPinRequired(required: Boolean): Completable {
        return userPasswordRepository.setPinRequired(required)
    }

    override fun isKidsModeEnabled(): Boolean {
        val user = profileRepository.getCurrentUser()
        // True only for a cached admin user with a password set; a non-admin or absent user gives
        // false.
        if (user?.isAdmin == true) return user.hasPassword

        return false
    }
}
