package com.ixdezo.android.wildfire.network.model.filter

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Ids of the filter elements that still give results for a content area with the current choice.
 */
class ActiveFilterIdsEntity(
    @JsonProperty("filterElementIds") var filterElementIds: List<String> = emptyList()
)
