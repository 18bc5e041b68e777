package com.ixdezo.android.domain.model.content

/**
 * A filter tab of a content group (a sport event group filtered by tournament and the like).
 */
data class FilterContentGroup(
    val id: String,
    val title: String
)
