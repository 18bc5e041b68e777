/*
 * Exposes the interactor's PIN status reset; each read calls the interactor again.
 */
package com.ixdezo.android_avocado.feature.pinProtection

import io.reactivex.Completable
import pincode.PinCodeInteractor

class PinCodeResetter(
    private val pinCodeRepository: PinCodeInteractor
) {

    val resetPinCodeStatus: Completable
        get() = pinCodeRepository.resetPinCodeStatus()

}
