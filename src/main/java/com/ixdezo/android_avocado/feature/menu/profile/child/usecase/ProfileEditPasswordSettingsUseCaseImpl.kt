/*
 * Maps the password settings screen onto repository calls: one toggle switches parental control,
 * the other purchase confirmation.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase

import com.ixdezo.android.domain.model.login.ProfileSettings
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import io.reactivex.Completable
import io.reactivex.Single

class ProfileEditPasswordSettingsUseCaseImpl(
    private val profileRepository: ProfileRepository,
) : ProfileEditPasswordSettingsUseCase {

    override fun updatePasswordToggle(
        toggle: Boolean
    ): Completable = profileRepository.setParentalControlEnabled(toggle)

    /**
     * Settings are read through the repository's getProfiles call.
     */
    override fun getPasswordSettings(): Single<ProfileSettings> = profileRepository.getProfiles()
    override fun updatePasswordSettings(
        toggle: Boolean
    ): Completable = profileRepository.setPurchaseConfirmationEnabled(toggle)

    override fun isPasswordSet(): Boolean {
        val user = profileRepository.getUser()
        // Non-admin or missing users always count as having no password, whatever their
        // hasPassword flag says.
        return if (user?.isAdmin == true) user.hasPassword else false
    }
}
