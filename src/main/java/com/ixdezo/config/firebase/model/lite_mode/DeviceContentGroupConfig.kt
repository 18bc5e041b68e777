/*
 * Single enabled flag for the device content group, true by default.
 */
package com.ixdezo.config.firebase.model.lite_mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeviceContentGroupConfig(
    @SerializedName("enabled") val enabled: Boolean = true
)
