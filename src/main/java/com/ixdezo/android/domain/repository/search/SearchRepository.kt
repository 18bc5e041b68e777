/*
 * Runs asset searches with a result limit and an option to include live channels. It also keeps a
 * per-user search history, exposed as an Int-keyed Paging DataSource factory.
 */
package com.ixdezo.android.domain.repository.search

import androidx.paging.DataSource
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.search.SearchResult
import io.reactivex.Single

interface SearchRepository {
    fun searchAssets(
        query: String,
        limit: Int,
        includeLiveChannels: Boolean
    ): Single<List<SearchResult>>

    fun getSearchHistoryFactory(userId: String): DataSource.Factory<Int, SearchResult>
    /**
     * addSearchItem returns nothing and takes no user id, unlike the per-user history factory.
     */
    fun addSearchItem(
        id: String,
        title: String,
        provider: String,
        image: String,
        purchaseState: IxveTix.PurchaseState
    )
}
