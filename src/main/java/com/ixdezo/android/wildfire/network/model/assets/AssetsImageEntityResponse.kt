package com.ixdezo.android.wildfire.network.model.assets

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An image of an asset in the newer "imagesSource" form: a base URL and the files made from it.
 */
class AssetsImageEntityResponse(
    @JsonProperty("url") var url: String = "",
    @JsonProperty("imgFiles") var imgFiles: List<ImgFile>? = null
)
