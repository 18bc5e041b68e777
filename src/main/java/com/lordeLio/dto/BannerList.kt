package com.lordeLio.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The banner images of a promotion; bigScreenBanner is the one shown on large screens.
 */
@Keep
class BannerList {

    @JsonProperty("bigScreenBanner")
    var bigScreenBanner: String? = null
}
