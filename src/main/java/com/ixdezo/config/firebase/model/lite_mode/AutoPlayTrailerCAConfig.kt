/*
 * Auto-play trailer switch for ContentAreaPageConfig, holding a single enabled flag that is true
 * by default.
 */
package com.ixdezo.config.firebase.model.lite_mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AutoPlayTrailerCAConfig(
    @SerializedName("enabled") val enabled: Boolean = true,
)
