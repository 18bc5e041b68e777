package com.ixdezo.android.wildfire.network.model.filter

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One element of a filter. Which of the optional fields it carries depends on filterType: tags
 * for genres and tags, countries, languages for audio and subtitles, from and to for years and
 * ratings, contentAreaAssetId for categories.
 */
class FilterVariantEntity(
    @JsonProperty("id") var id: String = "",
    @JsonProperty("displayName") var displayName: String = "",
    @JsonProperty("filterType") var filterType: FilterType = FilterType.TAGS,
    @JsonProperty("tags") var tags: List<String>? = null,
    @JsonProperty("countries") var countries: List<String>? = null,
    @JsonProperty("languages") var languages: List<String>? = null,
    @JsonProperty("from") var from: Float? = null,
    @JsonProperty("to") var to: Float? = null,
    @JsonProperty("contentAreaAssetId") var contentAreaAssetId: String? = null
)
