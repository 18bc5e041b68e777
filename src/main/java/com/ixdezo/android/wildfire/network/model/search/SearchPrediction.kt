/*
 * Holds one search prediction as read by Jackson. The raw data string is unpacked into an Asset
 * only when asset is first read, and the result is cached in mAsset.
 */
package com.ixdezo.android.wildfire.network.model.search

import com.ixdezo.android.wildfire.network.model.ImageEntity
import com.ixdezo.android.wildfire.network.model.assets.Asset
import com.ixdezo.android.wildfire.network.model.assets.AssetType
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRawValue
import com.ixdezo.android.wildfire.util.serialization.PackUtils

class SearchPrediction {
    @JsonProperty("assetId") val assetId: String = ""
    @JsonProperty("name") val name: String = ""
    @JsonProperty("assetType") val assetType: AssetType = AssetType.Unknown
    @JsonProperty("purchased") var purchased: Boolean = false
        private set
    @JsonProperty("providerName") val providerName: String = ""
    @JsonProperty("images") private val mImages: List<ImageEntity> = emptyList()
    @JsonProperty("popularProgramVodChannelLogoUrl") val channelLogo: String = ""
    @JsonRawValue var data: String? = null

    private var mAsset: Asset? = null

    val asset: Asset?
        get() {
            // If unpacking gives null, mAsset stays null, so the next read tries the unpack again.
            if (mAsset == null) {
                mAsset = PackUtils.unpackJson(Asset::class.java, data)
            }
            return mAsset
        }

    /**
     * An empty image list is returned as null, so callers that only check for null treat no images
     * the same as absent images.
     */
    val images: List<ImageEntity>?
        get() = if (mImages.isEmpty()) null else mImages
}
