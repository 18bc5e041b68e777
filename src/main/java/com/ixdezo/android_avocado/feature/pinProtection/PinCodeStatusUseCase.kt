/*
 * Decides whether a pin-protected item counts as unlocked and records the answer on the item
 * itself. checkPinCode asks getPinCodeStatus only for protected items, and marks all other items
 * valid.
 */
package com.ixdezo.android_avocado.feature.pinProtection

import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android_avocado.feature.assetdetail.model.PinProtectable
import io.reactivex.Single

class PinCodeStatusUseCase(
    private val profileRepository: ProfileRepository,
    private val authRepository: AuthRepository
) {
    fun <T : PinProtectable> checkPinCode(pinProtectedItem: Single<T>): Single<T> {
        return pinProtectedItem
            .flatMap { item ->
                val pinCodeStatus = if (item.pinProtected) {
                    getPinCodeStatus()
                } else {
                    Single.just(true)
                }

                // Sets pinCodeValid on the emitted item in place and re-emits that same instance.
                pinCodeStatus.map { item.pinCodeValid = it; item }
            }
    }

    fun getPinCodeStatus(): Single<Boolean> {
        // Logged-out users get false without a repository call.
        if (!authRepository.isLoggedIn()) {
            return Single.just(false)
        }
        return profileRepository.checkPinCodeStatus()
    }
}
