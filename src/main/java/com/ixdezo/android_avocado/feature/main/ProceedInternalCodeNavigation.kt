/*
 * Opens the connect-new-device screen with a deep link's authorization code as its argument after
 * a short wait, logging any failure.
 */
package com.ixdezo.android_avocado.feature.main

import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.connect_device.newdevice.ConnectNewDeviceFragmentArgs
import kotlinx.coroutines.delay
import logging.Logger
import tv.oneplusone.deeplink.api.models.DeepLinkTarget

internal suspend fun MainActivity.proceedInternalCodeNavigation(info: DeepLinkTarget.CodeInfo) {
    delay(100)
    try {
        // Argument building sits inside the try here, so its errors are logged too, and a null
        // navController skips navigation.
        val args = ConnectNewDeviceFragmentArgs.ConnectNewDeviceFragmentArgsBuilder().setCode(info.authorizationCode).build().toBundle()
        navController?.navigate(R.id.connectNewDeviceFragment, args)
    } catch (t: Throwable) {
        Logger.e("Navigation cannot be performed due to: $t")
    }
}
