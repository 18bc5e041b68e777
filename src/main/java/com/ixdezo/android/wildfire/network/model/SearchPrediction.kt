/*
 * Holds one search prediction that Jackson fills from named JSON fields, plus a raw data string
 * that Jackson ignores. The asset property unpacks data into an Asset through PackUtils on first
 * read and caches any non-null result. Once an Asset is cached, later changes to data are not
 * seen.
 */
package com.ixdezo.android.wildfire.network.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.ixdezo.android.wildfire.network.model.assets.Asset
import com.ixdezo.android.wildfire.network.model.assets.AssetType
import com.ixdezo.android.wildfire.util.serialization.PackUtils

class SearchPrediction {
    @JsonIgnore
    var data: String? = null
    private var mAsset: Asset? = null

    @JsonProperty("assetId")
    val assetId: String = ""

    @JsonProperty("name")
    val name: String = ""

    @JsonProperty("assetType")
    val assetType: AssetType = AssetType.Unknown

    @JsonProperty("providerName")
    val providerName: String = ""

    @JsonProperty("images")
    private val mImages: List<ImageEntity> = emptyList()

    @JsonProperty("popularProgramVodChannelLogoUrl")
    val channelLogo: String = ""

    val asset: Asset?
        get() {
            if (mAsset == null) {
                mAsset = PackUtils.unpackJson(Asset::class.java, data)
            }
            return mAsset
        }

    /**
     * Returns null instead of an empty list when no images were parsed.
     */
    val images: List<Any>?
        get() = if (mImages.isEmpty()) null else mImages

}
