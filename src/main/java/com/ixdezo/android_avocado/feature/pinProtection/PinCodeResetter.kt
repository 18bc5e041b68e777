package com.ixdezo.android_avocado.feature.pinProtection

import ej.a_2
import pincode.PinCodeInteractor

class PinCodeResetter(
    private val pinCodeRepository: PinCodeInteractor
) {

    /**
     * Each read calls resetPinCodeStatus again. Nothing is cached.
     */
    val resetPinCodeStatus: a_2
        get() = pinCodeRepository.resetPinCodeStatus()

}
