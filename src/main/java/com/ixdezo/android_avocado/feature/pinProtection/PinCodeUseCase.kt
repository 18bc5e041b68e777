/*
 * Verifies an entered PIN by passing it straight to the interactor's checkPinCode.
 */
package com.ixdezo.android_avocado.feature.pinProtection

import pincode.PinCodeInteractor

class PinCodeUseCase(private val pinCodeRepository: PinCodeInteractor) {
    fun verifyPinCode(pinCode: String) = pinCodeRepository.checkPinCode(pinCode)
}
