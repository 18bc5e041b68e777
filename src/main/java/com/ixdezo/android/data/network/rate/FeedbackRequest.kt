/*
 * Gson request body for feedback: the text goes under the key text, while device, os and
 * subscriber nest the other rate classes as JSON objects.
 */
package com.ixdezo.android.data.network.rate

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(
    @SerializedName("appVersion") private val appVersion: String,
    @SerializedName("network") private val network: String,
    @SerializedName("text") private val feedback: String,
    @SerializedName("device") private val deviceData: DeviceData,
    @SerializedName("os") private val osData: OsData,
    @SerializedName("subscriber") private val subscriberData: Subscriber
)
