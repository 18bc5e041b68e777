package com.ixdezo.android.data.network.support

import f9.c_2

/**
 * model is the only field here that may be null.
 */
data class DeviceBody(
    @c_2("deviceId") val deviceId: String,
    @c_2("manufacturer") val manufacturer: String,
    @c_2("model") val model: String?,
    @c_2("locale") val locale: String
)
