/*
 * Device part of the feedback request, serialized to JSON by Gson; model is its only nullable
 * field.
 */
package com.ixdezo.android.data.network.support

import com.google.gson.annotations.SerializedName

data class DeviceBody(
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("manufacturer") val manufacturer: String,
    @SerializedName("model") val model: String?,
    @SerializedName("locale") val locale: String
)
