/*
 * Groups the lite-mode settings read from JSON into page, feature and device content group
 * sections, each under its @SerializedName key.
 */
package com.ixdezo.config.firebase.model.lite_mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each section defaults to a new instance of its own config, so a no-argument build gives all
 * defaults, while the nullable types let a JSON null leave a section null.
 */
@Keep
data class LiteModeConfig(
    @SerializedName(value = "asset_page") val assetPageConfig: AssetPageConfig? = AssetPageConfig(),
    @SerializedName(value = "content_area_page") val contentAreaPageConfig: ContentAreaPageConfig? = ContentAreaPageConfig(),
    @SerializedName(value = "search_page") val searchPageConfig: SearchPageConfig? = SearchPageConfig(),
    @SerializedName(value = "features") val featuresConfig: FeaturesConfig? = FeaturesConfig(),
    @SerializedName(value = "device_contentGroup") val deviceContentGroupConfig: DeviceContentGroupConfig? = DeviceContentGroupConfig()
)
