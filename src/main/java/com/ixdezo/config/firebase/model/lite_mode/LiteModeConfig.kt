package com.ixdezo.config.firebase.model.lite_mode

import androidx.annotation.Keep
import f9.c_2

/**
 * Every section defaults to its own default instance but stays nullable, so readers must still
 * handle null.
 */
@Keep
data class LiteModeConfig(
    @c_2(value = "asset_page") val assetPageConfig: AssetPageConfig? = AssetPageConfig(),
    @c_2(value = "content_area_page") val contentAreaPageConfig: ContentAreaPageConfig? = ContentAreaPageConfig(),
    @c_2(value = "search_page") val searchPageConfig: SearchPageConfig? = SearchPageConfig(),
    @c_2(value = "features") val featuresConfig: FeaturesConfig? = FeaturesConfig(),
    @c_2(value = "device_contentGroup") val deviceContentGroupConfig: DeviceContentGroupConfig? = DeviceContentGroupConfig()
)
