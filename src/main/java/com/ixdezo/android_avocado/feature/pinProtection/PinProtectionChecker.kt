/*
 * Sets each asset's passedPinCheck and returns that same asset, changed through apply. Only
 * pinProtected items consult checkPinCodeRequired; the rest get true. For an unauthorized user,
 * the interactor is skipped and false is used.
 */
package com.ixdezo.android_avocado.feature.pinProtection

import asset.Asset
import com.ixdezo.android.domain.repository.auth.AuthRepository
import ej.t
import pincode.PinCodeInteractor

class PinProtectionChecker(
    private val pinCodeRepository: PinCodeInteractor,
    private val authRepository: AuthRepository
) {

    fun resolvePinProtection(pinProtectedItem: t<Asset>): t<Asset> =
        pinProtectedItem.z { item ->
            (item.takeIf { it.pinProtected }
                ?.let { checkPinCodeRequired() }
                ?: t.F(true))
                .G { passedPinCheck -> item.apply { this.passedPinCheck = passedPinCheck } }
        }

    fun checkPinCodeRequired(): t<Boolean> =
        authRepository.takeIf { it.isAuthorized() }
            ?.let { pinCodeRepository.checkPinCodeStatus() }
            ?: t.F(false)

}
