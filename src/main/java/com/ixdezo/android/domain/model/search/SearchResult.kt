package com.ixdezo.android.domain.model.search

/**
 * One hit of a search or of the search history.
 */
data class SearchResult(
    val uuid: String,
    val title: String,
    val type: Type,
    val provider: String,
    val providerLogo: String,
    val relevantImage: String,
    val purchase: Boolean?
) {
    enum class Type {
        MOVIES_AND_SERIES,
        TV_CHANNEL,
        CREW,
        NONE
    }
}
