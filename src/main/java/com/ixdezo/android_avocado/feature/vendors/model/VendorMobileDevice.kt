/*
 * Records one device's activation details, defaulting to empty strings, false and a fixed app
 * version.
 */
package com.ixdezo.android_avocado.feature.vendors.model

import androidx.annotation.Keep

@Keep
data class VendorMobileDevice(
    var deviceId: String = "",
    var deviceActivated: Boolean = false,
    var userId: String = "",
    var model: String = "",
    var appVersion: String = "1.21.2",
    var activateTimestamp: String = ""
)
