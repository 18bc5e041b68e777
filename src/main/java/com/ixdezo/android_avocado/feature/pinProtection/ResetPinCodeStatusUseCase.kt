/*
 * Wraps the profile repository's pin code status reset and returns its Completable unchanged,
 * adding no logic of its own.
 */
package com.ixdezo.android_avocado.feature.pinProtection

import com.ixdezo.android.domain.repository.profile.ProfileRepository
import io.reactivex.Completable

class ResetPinCodeStatusUseCase (
    private val profileRepository: ProfileRepository)
{
    fun resetPinCodeStatus(): Completable {
        return profileRepository.resetPinCodeStatus()
    }
}
