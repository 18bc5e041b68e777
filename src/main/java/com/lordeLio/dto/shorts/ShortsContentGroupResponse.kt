package com.lordeLio.dto.shorts

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A vertical ("shorts") content group with one page of its shorts.
 */
class ShortsContentGroupResponse(
    @JsonProperty("assetId") var assetId: String? = null,
    @JsonProperty("name") var name: String = "",
    @JsonProperty("type") var type: String = "",
    @JsonProperty("slug") var slug: String = "",
    @JsonProperty("assets") var assets: List<ShortsDTO> = emptyList()
)
