/*
 * Supplies paged search-history data sources for one user, turning each SearchResult from the
 * repository into a VodPreview through the mapper. Each created source is remembered in its raw
 * form, so that a later user change can invalidate it and the paging consumer asks create for a
 * new source built with the new id.
 */
package com.ixdezo.android_avocado.feature.search.adapter

import androidx.paging.DataSource
import androidx.paging.PagedList
import com.ixdezo.android.domain.model.content.preview.VodPreview
import com.ixdezo.android.domain.model.search.SearchResult
import com.ixdezo.android.domain.repository.search.SearchRepository
import com.ixdezo.android_avocado.base.group.paging.AvocadoPagingFactory
import com.ixdezo.android_avocado.feature.search.model.VodSearchResultMapper
import timber.log.Timber

class HistorySourceFactory(
    private val searchRepository: SearchRepository,
    private var currentUserId: String?,
    private val mapper: VodSearchResultMapper
) : DataSource.Factory<Int, VodPreview>(), AvocadoPagingFactory {

    companion object

    /**
     * Holds the raw source, not the mapped wrapper that create returns, so updateUserId has the
     * object to invalidate; it is null before the first create and after each user change.
     */
    private var dataSource: DataSource<Int, SearchResult>? = null
    /**
     * Pages of 18 items, with the first load also 18; placeholders let the list report its full
     * size before every page is loaded, and a prefetch distance of 1 fetches the next page only
     * when scrolling is one item from the loaded end.
     */
    private val pagingConfig = PagedList.Config.Builder()
        .setPageSize(18)
        .setInitialLoadSizeHint(18)
        .setPrefetchDistance(1)
        .setEnablePlaceholders(true)
        .build()

    override fun getConfig(): PagedList.Config = pagingConfig

    override fun create(): DataSource<Int, VodPreview> = createNewSource()

    private fun createNewSource(): DataSource<Int, VodPreview> {
        Timber.tag("HISTORY").d("Search history created with userId: $currentUserId")
        // A missing user id falls back to "-1"
        return searchRepository.getSearchHistoryFactory(currentUserId ?: "-1")
            .create()
            .also { dataSource = it }
            .map { mapper.mapSingle(it) }
    }

    fun updateUserId(newUserId: String?) {
        // Only a different id acts; passing the same id again, including null twice, leaves the
        // current source untouched.
        if (currentUserId != newUserId) {
            Timber.tag("HISTORY").d("new current user: $newUserId")
            currentUserId = newUserId
            dataSource?.invalidate()
            dataSource = null
        }
    }
}
