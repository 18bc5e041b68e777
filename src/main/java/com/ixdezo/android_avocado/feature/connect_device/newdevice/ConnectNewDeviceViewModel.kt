/*
 * Drives the new-device connection flow by verifying a code that is either passed in through
 * navigation arguments or typed by the user. A code in the arguments is verified as soon as the
 * view model is created and counts as a QR connection; without one, creation only logs analytics.
 * Successful verification posts NewDeviceAction.Initial on connectEvent and logs the source, while
 * failures go through handleError, with progress shown around each attempt.
 */
package com.ixdezo.android_avocado.feature.connect_device.newdevice

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.ConnectDevicePopupSource
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.connect_device.usecase.VerifyCodeUseCase
import ui.events.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.text.Regex

class ConnectNewDeviceViewModel(
    savedStateHandle: SavedStateHandle,
    private val verifyCodeUseCase: VerifyCodeUseCase,
    private val analyticsManager: AnalyticsManager,
    baseViewModelArgsHolder: BaseViewModelArgs,
) : BaseViewModel(baseViewModelArgsHolder) {

    private val code = ConnectNewDeviceFragmentArgs.fromSavedStateHandle(savedStateHandle).code
    private val assetType = ConnectNewDeviceFragmentArgs.fromSavedStateHandle(savedStateHandle).analytics
    val connectEvent = SingleLiveEvent<NewDeviceAction>()

    val codeState: MutableStateFlow<String> = MutableStateFlow("")

    init {
        // Profile authentication is logged with false when no code arrived, and with true only
        // when verifying the argument code fails; a successful verification of that code does not
        // log it here.
        code?.let { connect(it, true, onError = { analyticsManager.logProfileAuthentication(true, assetType) }) }
            ?: analyticsManager.logProfileAuthentication(false, assetType)
    }

    /**
     * fromQr only selects the analytics source on success; on failure onError runs before
     * handleError, and hideProgress runs after either outcome.
     */
    private fun connect(code: String, fromQr: Boolean, onError: (Throwable) -> Unit = {}) {
        viewModelScope.launch {
            showProgress()
            verifyCodeUseCase.verifyCodeResult(code).also { result ->
                result.onSuccess {
                    connectEvent.postValue(NewDeviceAction.Initial)
                    val source = if (fromQr) {
                        ConnectDevicePopupSource.ExternalQRCode
                    } else {
                        ConnectDevicePopupSource.Code
                    }
                    analyticsManager.logConnectDevicePopup(source)
                }
                result.exceptionOrNull()?.also {
                    onError(it)
                    handleError(it)
                }
            }
            hideProgress()
        }
    }

    fun onCodeChanged(code: String) {
        // Accepts at most six digits: "123" and the empty string pass, while "1234567" or "12a"
        // are dropped and the field keeps its previous value.
        if (code.length <= 6 && !code.contains(Regex("[^0-9]"))) {
            codeState.value = code
            failureEvent.value = RemoteServerError.ConsumedError(null)
        }
    }

    fun onConnectClicked() {
        analyticsManager.logPromo()
        // Sends whatever codeState holds, which may be fewer than six digits or empty.
        connect(codeState.value, fromQr = false)
    }

    fun onScanQrClicked() {
        analyticsManager.logScanQrCodeClick()
    }
}
