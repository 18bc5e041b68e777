/*
 * A mutable device record holding an id, model, user id and activation flag, which default to
 * empty strings or false.
 */
package com.ixdezo.android_avocado.service.vendors.model

import androidx.annotation.Keep

@Keep
data class VendorMobileDevice(
    var deviceId: String = "",
    var deviceActivated: Boolean = false,
    var userId: String = "",
    var model: String = ""
)
