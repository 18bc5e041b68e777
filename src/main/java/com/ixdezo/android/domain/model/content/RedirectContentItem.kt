package com.ixdezo.android.domain.model.content

/**
 * A dummy item at the end of a content group that leads to a content area.
 */
data class RedirectContentItem(
    val title: String,
    val backdropUrl: String,
    val contentAreaId: String
)
