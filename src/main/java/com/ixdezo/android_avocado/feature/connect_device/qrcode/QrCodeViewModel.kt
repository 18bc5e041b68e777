/*
 * Turns scanned QR texts into a device connection, posting QrCodeState values to uiState. A scan
 * removes duplicate texts, marks Scanning and verifies them in viewModelScope, with base-class
 * progress and error handling around the flow.
 */
package com.ixdezo.android_avocado.feature.connect_device.qrcode

import androidx.lifecycle.viewModelScope
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.ConnectDevicePopupSource
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.connect_device.usecase.VerifyCodeUseCase
import ui.events.SingleLiveEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class QrCodeViewModel(
    private val verifyCodeUseCase: VerifyCodeUseCase,
    private val analyticsManager: AnalyticsManager,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {

    val uiState = SingleLiveEvent<QrCodeState>()

    fun showCameraError() = uiState.setValue(QrCodeState.ShowCameraError(R.string.error_connect_device_qr_camera))
    fun showCameraBusyError() = uiState.setValue(QrCodeState.ShowCameraError(R.string.error_connect_device_qr_camera_busy))

    fun handleScannedQrs(rawLinks: List<String>) {
        // distinct keeps the first of each repeated text, so ["a","a","b"] verifies as ["a","b"];
        // an empty list returns with no state change.
        val qrCodes = rawLinks.distinct()
        if (qrCodes.isEmpty()) return
        uiState.setValue(QrCodeState.Scanning)
        viewModelScope.launch {
            // onCompletion runs after success and after failure, so the progress shown in onStart
            // is always hidden.
            verifyCodeUseCase.verifyQrCodes(qrCodes)
                .onStart { showProgress() }
                .onCompletion { hideProgress() }
                .catch {
                    uiState.setValue(QrCodeState.Idle)
                    handleError(it)
                }
                .collect {
                    // Runs for every value the flow emits, posting Connected and then Ready.
                    analyticsManager.logConnectDevicePopup(ConnectDevicePopupSource.QRCode)
                    uiState.setValue(QrCodeState.Connected)
                    uiState.setValue(QrCodeState.Ready)
                }
        }
    }
}
