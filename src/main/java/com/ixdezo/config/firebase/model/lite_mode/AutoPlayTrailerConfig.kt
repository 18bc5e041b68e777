/*
 * Auto-play trailer settings for AssetPageConfig: an enabled flag and a trailer type that is
 * REMOTE by default.
 */
package com.ixdezo.config.firebase.model.lite_mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AutoPlayTrailerConfig(
    @SerializedName("enabled") val enabled: Boolean = true,
    @SerializedName("type") val type: AutoPlayTrailerType? = AutoPlayTrailerType.REMOTE
)
