package com.ixdezo.android.wildfire.network.model.assets

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A team or player of a sport event, with its score once the event has one.
 */
class ParticipantResponse(
    @JsonProperty("id") val id: String = "",
    @JsonProperty("title") val title: String = "",
    @JsonProperty("logoUrl") val logoUrl: String? = null,
    @JsonProperty("score") val score: Int? = null
)
