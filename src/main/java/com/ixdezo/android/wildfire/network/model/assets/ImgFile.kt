package com.ixdezo.android.wildfire.network.model.assets

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One rendition of an image; its file name carries the image type, e.g. "..._IMAGE_2_3_M.jpg".
 */
class ImgFile(
    @JsonProperty("fileName") var fileName: String = ""
)
