package com.ixdezo.android.wildfire.network.model.play

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The playable URL of an asset's trailer.
 */
class AssetTrailer(
    @JsonProperty("url") var url: String = ""
)
