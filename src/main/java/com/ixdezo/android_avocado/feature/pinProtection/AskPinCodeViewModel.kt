/*
 * Sends a submitted PIN to the verification use case and reports the result to the screen. A true
 * result logs live PIN use and emits Verified on pinState. A false result raises an incorrect-PIN
 * failure. Stream errors go to the base retry handling.
 */
package com.ixdezo.android_avocado.feature.pinProtection

import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import ui.events.SingleLiveEvent
import io.reactivex.rxkotlin.addTo

class AskPinCodeViewModel(
    private val validatePinCodeUseCase: PinCodeUseCase,
    private val analyticsManager: AnalyticsManager,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {

    val pinState: SingleLiveEvent<PinCodeState> = SingleLiveEvent()

    fun submitPinCode(pinCode: String) {
        // Verification runs on the tertiary scheduler and results are handled on primary.
        // doOnEvent clears the loading flag after both success and error.
        validatePinCodeUseCase.verifyPinCode(pinCode)
            .doOnSubscribe { loadingState.postValue(true) }
            .doOnEvent { _, _ -> loadingState.postValue(false) }
            .subscribeOn(schedulerProvider2.tertiary)
            .observeOn(schedulerProvider2.primary)
            .subscribe(
                { verified -> handlePinValidation(verified) },
                { throwable -> handleValidationError(throwable) })
            .addTo(disposables)
    }

    private fun handlePinValidation(verified: Boolean) {
        if (verified) {
            analyticsManager.logLivePinUse()
            pinState.setValue(PinCodeState.Verified)
        } else {
            // A rejected PIN completes the stream normally, so pinState emits nothing here.
            failureEvent.setValue(RemoteServerError.UserIncorrectPinCodeError(null))
        }
    }

    private fun handleValidationError(throwable: Throwable) {
        handleErrorWithRetry(throwable, null)
    }

}
