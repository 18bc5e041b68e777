/*
 * Gson body part for the user; userUuid is sent as uuid.
 */
package com.ixdezo.android.data.network.rate

import com.google.gson.annotations.SerializedName

data class Subscriber(
    @SerializedName("uuid") private val userUuid: String,
    @SerializedName("type") private val type: String
)
