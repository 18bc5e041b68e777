/*
 * Collects feature switches for anonymous play and download asset status. Unlike the page configs,
 * both fields are non-nullable with default instances, though a JSON null could still set them
 * through reflection.
 */
package com.ixdezo.config.firebase.model.lite_mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeaturesConfig(
    @SerializedName("anonymous_play_available")
    val anonymousPlayAvailable: AnonymousPlayAvailableConfig = AnonymousPlayAvailableConfig(),
    @SerializedName("download_asset_status_available")
    val downloadAssetStatusAvailable: DownloadAssetStatusAvailable = DownloadAssetStatusAvailable()
)
