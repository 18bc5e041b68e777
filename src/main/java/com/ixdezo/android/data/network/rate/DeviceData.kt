/*
 * Gson body part for the device; keys come from SerializedName.
 */
package com.ixdezo.android.data.network.rate

import com.google.gson.annotations.SerializedName

data class DeviceData(
    @SerializedName("deviceId") private val deviceId: String,
    @SerializedName("deviceType") private val deviceType: String
)
