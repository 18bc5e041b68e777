package com.ixdezo.android.wildfire.network.model.filter

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A quick filter ("compilation") of a content area or group. type is the server's element type
 * name, which compilationType() turns into a CompilationType; link and assetId come with the
 * LINK and CONTENT_GROUP kinds.
 */
class CompilationEntity(
    @JsonProperty("id") var id: String = "",
    @JsonProperty("type") var type: String = "",
    @JsonProperty("displayName") var displayName: String = "",
    @JsonProperty("image") var image: String? = null,
    @JsonProperty("link") var link: String? = null,
    @JsonProperty("assetId") var assetId: String? = null
)
