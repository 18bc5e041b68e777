/*
 * Holds the anonymous-play flag read from JSON. The annotation lets Jackson use the field
 * directly, whatever its visibility.
 */
package com.ixdezo.android.wildfire.network.model.toggle

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
data class FreePlayToggleEntity(
    @JsonProperty("anonymousPlayAvailable") val anonymousPlayAvailable: Boolean
)
