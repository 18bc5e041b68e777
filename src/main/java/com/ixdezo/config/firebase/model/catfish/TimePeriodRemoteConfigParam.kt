/*
 * Raw time period from remote config JSON; "value" fills amount, defaulting to one day.
 */
package com.ixdezo.config.firebase.model.catfish

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TimePeriodRemoteConfigParam(
    @SerializedName("timeUnit") val timeUnit: String = "day",
    @SerializedName("value") val amount: Long = 1L
)
