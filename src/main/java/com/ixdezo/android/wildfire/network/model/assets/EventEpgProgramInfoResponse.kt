package com.ixdezo.android.wildfire.network.model.assets

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The live program that carries a sport event: its id, its channel and whether the channel keeps
 * it for catch-up.
 */
class EventEpgProgramInfoResponse(
    @JsonProperty("liveProgramId") val liveProgramId: String? = null,
    @JsonProperty("channelId") val channelId: String? = null,
    @JsonProperty("channelName") val channelName: String? = null,
    @JsonProperty("channelLogo") val channelLogo: String? = null,
    @JsonProperty("catchupEnabled") val catchupEnabled: Boolean = false
)
