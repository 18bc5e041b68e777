/*
 * Paging factory that serves a user's search history as VodPreview items. Each create call asks
 * the repository for a fresh SearchResult source, remembers it and maps every result through
 * SearchPreviewMapper. setUserId invalidates the remembered source when the user changes, so the
 * paging layer calls create again with the new id. createConfig hands out the single shared page
 * configuration.
 */
package app.search.paging

import androidx.paging.DataSource
import androidx.paging.PagedList
import com.ixdezo.android.domain.model.content.preview.VodPreview
import com.ixdezo.android.domain.model.search.SearchResult
import com.ixdezo.android_avocado.base.group.paging.PagedListProvider
import logging.Logger
import searchdata.SearchRepository
import searchmapping.SearchPreviewMapper

class SearchVodPagingFactory(
    private val searchRepository: SearchRepository,
    private var userId: String?,
    private val mapper: SearchPreviewMapper
) :
    DataSource.Factory<Any, VodPreview>(), PagedListProvider {

    /**
     * Only the latest source is kept, so that setUserId can invalidate it.
     */
    private var dataSource: DataSource<Any, SearchResult>? = null

    /**
     * Pages and the initial load are both 18 items. Placeholders are enabled, and a prefetch
     * starts within one item of the loaded edge.
     */
    private val pagedListConfig: PagedList.Config = PagedList.Config.Builder()
        .setPageSize(6 * 3)
        .setInitialLoadSizeHint(6 * 3)
        .setPrefetchDistance(1)
        .setEnablePlaceholders(true)
        .build()

    override fun createConfig() = pagedListConfig

    override fun create(): DataSource<Any, VodPreview> = createDataSource()

    private fun createDataSource(): DataSource<Any, VodPreview> {
        Logger.tag("HISTORY").log("Search history created with userId: $userId")
        // A null userId is sent to the repository as the literal "-1".
        val source = searchRepository.searchHistoryFactory(userId ?: "-1").create()
        dataSource = source
        return source.map(::mapSearchResult)
    }

    private fun mapSearchResult(searchResult: SearchResult) = mapper.toVodPreview(searchResult)

    fun setUserId(id: String?) {
        // Passing the same id again, including null after null, changes nothing and does not
        // invalidate the source.
        if (userId != id) {
            Logger.tag("HISTORY").log("new current user: $id")
            userId = id
            dataSource?.invalidate()
            dataSource = null
        }

    }

    companion object
}
