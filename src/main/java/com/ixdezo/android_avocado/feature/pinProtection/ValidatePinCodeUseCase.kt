/*
 * Forwards the pin code unchanged to the profile repository's setPinCode and returns that call's
 * result as is.
 */
package com.ixdezo.android_avocado.feature.pinProtection

import com.ixdezo.android.domain.repository.profile.ProfileRepository

class ValidatePinCodeUseCase (
    private val profileRepository: ProfileRepository
) {
    fun validatePinCode (pinCode: String) = profileRepository.setPinCode(pinCode)
}
