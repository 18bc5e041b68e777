/*
 * Groups the asset page's related and auto-play trailer settings; both are nullable, so a JSON
 * null replaces their non-null defaults.
 */
package com.ixdezo.config.firebase.model.lite_mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AssetPageConfig(
    @SerializedName("related") val relatedConfig: RelatedConfig? = RelatedConfig(),
    @SerializedName("auto_play_trailer") val autoPlayTrailerConfig: AutoPlayTrailerConfig? = AutoPlayTrailerConfig()
)
