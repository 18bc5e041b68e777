/*
 * Holds whether related items are enabled and their limit, defaulting to enabled and 40.
 */
package com.ixdezo.config.firebase.model.lite_mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RelatedConfig(
    @SerializedName(value = "enabled") val enabled: Boolean = true,
    @SerializedName(value = "limit") val limit: Int = 40
)
