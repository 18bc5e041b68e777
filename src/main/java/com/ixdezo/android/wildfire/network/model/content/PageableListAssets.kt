package com.ixdezo.android.wildfire.network.model.content

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One page of the assets of a content group.
 */
class PageableListAssets<T>(
    @JsonProperty("vodList") var vodList: List<T> = emptyList()
)
