/*
 * Holds two Gson-mapped flags for anonymous play, enabled and value, both true by default.
 */
package com.ixdezo.config.firebase.model.lite_mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps this reflectively built class intact under code shrinking.
 */
@Keep
data class AnonymousPlayAvailableConfig(
    @SerializedName("enabled") val enabled: Boolean = true,
    @SerializedName("value") val value: Boolean = true
)
