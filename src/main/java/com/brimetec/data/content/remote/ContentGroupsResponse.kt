package com.brimetec.data.content.remote

/**
 * lastRequestTime stays the raw response string; nothing here parses it.
 */
data class ContentGroupsResponse(
    val contentGroupList: List<ContentGroupResponse>,
    val lastRequestTime: String
)
