/*
 * Subscriber part of the feedback body; userUuid is sent under the JSON key "uuid", and the other
 * keys match their property names.
 */
package com.ixdezo.android.data.network.support

import com.google.gson.annotations.SerializedName

data class SubscriberBody(
    @SerializedName("uuid") val userUuid: String,
    @SerializedName("type") val type: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("mail") val mail: String
)
