package com.ixdezo.android.wildfire.network.model.assets

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Where the subscriber stopped watching a series: the episode's asset id, its season and episode
 * numbers and the position in it. Every field is null when nothing was watched yet.
 */
class LastViewed(
    @JsonProperty("assetId") var assetId: String? = null,
    @JsonProperty("seasonNumber") var seasonNumber: Int? = null,
    @JsonProperty("episodeNumber") var episodeNumber: Int? = null,
    @JsonProperty("lastLocation") var lastLocation: Int? = null
) {
    companion object {
        val EMPTY = LastViewed()
    }
}
