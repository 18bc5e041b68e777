/*
 * Top-level JSON body of a feedback post, built by toRequestBody; the feedback property is sent
 * under the key "text", and every other key matches its property name.
 */
package com.ixdezo.android.data.network.support

import com.google.gson.annotations.SerializedName

data class FeedbackRequestBody(
    @SerializedName("category") val category: String,
    @SerializedName("text") val feedback: String,
    @SerializedName("appVersion") val appVersion: String,
    @SerializedName("network") val network: String,
    @SerializedName("device") val device: DeviceBody,
    @SerializedName("os") val os: OsBody,
    @SerializedName("subscriber") val subscriber: SubscriberBody
)
