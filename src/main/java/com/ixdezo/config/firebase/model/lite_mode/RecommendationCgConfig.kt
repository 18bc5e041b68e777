/*
 * Holds the on/off switch for the recommendation content group, on by default.
 */
package com.ixdezo.config.firebase.model.lite_mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RecommendationCgConfig(
    @SerializedName(value = "enabled") val enabled: Boolean = true
)
