package com.ixdezo.android.wildfire.network.model.advertising

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The advertising banner shown for an asset: the image to show and where a tap leads.
 */
class AdBannerDTO(
    @JsonProperty("bannerUrl") var bannerUrl: String = "",
    @JsonProperty("redirectUrl") var redirectUrl: String = ""
)
