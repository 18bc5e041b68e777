package com.ixdezo.android.domain.model.search

/**
 * A row of the search history: an opened search hit of one user and when it was opened (epoch
 * milliseconds).
 */
data class SearchHistoryEntity(
    val uuid: String,
    val userId: String,
    val name: String,
    val purchased: Boolean,
    val type: String,
    val provider: String,
    val imageUrl: String,
    val timeAdded: Long
)
