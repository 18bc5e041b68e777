/*
 * Searches by query with a result limit, optionally including live channels.
 */
package com.ixdezo.android.domain.network

import com.ixdezo.android.domain.model.search.SearchResult

import io.reactivex.Single

interface SearchApi {
    fun requestSearch(query: String, limit: Int, includeLiveChannels: Boolean): Single<List<SearchResult>>
}
