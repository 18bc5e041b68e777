/*
 * Single enabled flag for download asset status, true by default.
 */
package com.ixdezo.config.firebase.model.lite_mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DownloadAssetStatusAvailable(
    @SerializedName("enabled") val enabled: Boolean = true
)
