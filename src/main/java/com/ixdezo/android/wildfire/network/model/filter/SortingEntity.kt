/*
 * Holds one sorting option that Jackson maps from the JSON keys "id" and "displayName", detecting
 * fields at any visibility.
 */
package com.ixdezo.android.wildfire.network.model.filter

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
data class SortingEntity(
    @JsonProperty("id") val id: String,
    @JsonProperty("displayName") val displayName: String
)
