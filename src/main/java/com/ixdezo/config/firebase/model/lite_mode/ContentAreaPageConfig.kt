/*
 * Groups the content-area page's filter and auto-play trailer settings; each is nullable, with a
 * defaulted instance when absent.
 */
package com.ixdezo.config.firebase.model.lite_mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ContentAreaPageConfig(
    @SerializedName("filters") val filtersConfig: FiltersConfig? = FiltersConfig(),
    @SerializedName("auto_play_trailer") val autoPlayTrailerConfig: AutoPlayTrailerCAConfig? = AutoPlayTrailerCAConfig()
)
