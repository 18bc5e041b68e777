/*
 * Pairs content group responses with the last request time, kept as text.
 */
package com.brimetec.data.content.remote

import com.ixdezo.android.wildfire.network.model.content.ContentGroupResponse

data class ContentGroupsResponse(
    val contentGroupList: List<ContentGroupResponse>,
    val lastRequestTime: String
)
