/*
 * Wraps the banner list under the "banners" key; a missing key yields an empty list.
 */
package com.ixdezo.config.firebase.model.info_banner

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InfoBannersConfig(
    @SerializedName("banners") val banners: List<InfoBannerRemoteConfig> = emptyList()
)
