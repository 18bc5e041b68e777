/*
 * QR scan screen states sent as action events; only the camera error carries a string resource id.
 */
package com.ixdezo.android_avocado.feature.connect_device.qrcode

import com.ixdezo.android.core.navigation.ActionEvent

sealed class QrCodeState : ActionEvent {
    data class ShowCameraError(val message: Int) : QrCodeState()
    object Connected : QrCodeState()
    object Ready : QrCodeState()
    object Scanning : QrCodeState()
    object Idle : QrCodeState()
}
