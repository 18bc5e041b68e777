/*
 * Single enabled flag for filters, true when the key is missing.
 */
package com.ixdezo.config.firebase.model.lite_mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FiltersConfig(
    @SerializedName("enabled") val enabled: Boolean = true
)
