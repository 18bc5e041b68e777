package com.ixdezo.android.wildfire.network.model.filter

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A filter of a content area with its elements; pinned elements are shown first and may be left
 * out.
 */
class FilterEntity(
    @JsonProperty("id") var id: String = "",
    @JsonProperty("displayName") var displayName: String = "",
    @JsonProperty("filterElements") var filterElements: List<FilterVariantEntity> = emptyList(),
    @JsonProperty("pinnedFilterElements") var pinnedFilterElements: List<FilterVariantEntity>? = null,
    @JsonProperty("multiSelectionEnabled") var multiSelectionEnabled: Boolean = false
)
