/*
 * Gson-mapped time period from remote config; the JSON key "value" fills amount.
 */
package com.ixdezo.android.domain.model.remote_config

import com.google.gson.annotations.SerializedName

open class TimePeriodRemoteConfigParam(
    @SerializedName("timeUnit") open val timeUnit: String,
    @SerializedName("value") open val amount: Long,
)
