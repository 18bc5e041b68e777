/*
 * Builds LiveData paged lists whose items come from a wrapped Asset data-source factory, which
 * subclasses map to T in create(). Each build picks a config and resolves a starting size that is
 * cached per group key in the shared pagingHolder map. It then attaches a boundary callback from
 * createSource, passing this factory to it. notifyPageChanged writes page keys back into the same
 * map, so a later build without an explicit size resumes from the last recorded key.
 * updatePagingRequest must run before a build for that build's callback to see the new request.
 */
package app.paging

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.base.group.GroupBoundaryCallback
import com.ixdezo.android_avocado.base.group.paging.PageChangeListener
import com.ixdezo.android_avocado.base.group.paging.PagedListProvider
import com.ixdezo.android_avocado.base.group.paging.PagingCallback
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import com.ixdezo.android_avocado.base.group.paging.toCacheKey
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

abstract class BasePagingFactory<T : Any>(
    private var pagingParamsRequest: PagingParamsRequest,
    protected var factory: DataSource.Factory<Int, Asset>,
    protected val pagingListener: PagingCallback,
    private val pagingHolder: HashMap<String, Int>,
    protected val disposables: CompositeDisposable,
    private val pagingCallback: (() -> Unit)? = null
) : DataSource.Factory<Int, T>(), PagedListProvider, PageChangeListener {

    /**
     * Cache key into pagingHolder, derived once from the request given at construction.
     */
    private val groupId = pagingParamsRequest.toCacheKey()

    /**
     * Fallback config of 18 per page, 36 on first load, prefetch 9 and no placeholders; subclasses
     * replace it by overriding createConfig.
     */
    private val defaultPagedListConfig = PagedList.Config.Builder()
        .setPageSize(PAGE_SIZE)
        .setInitialLoadSizeHint(INITIAL_LOAD_SIZE_HINT)
        .setPrefetchDistance(PREFETCH_DISTANCE)
        .setEnablePlaceholders(false)
        .build()

    // A non-negative size is stored for this group; otherwise the stored one (or 0) is used.
    private fun resolveInitialSize(initialSize: Int): Int {
        // For example, passing 36 stores and returns 36, and a later call with -1 returns 36
        // unless notifyPageChanged has since written another key for this group.
        return if (initialSize >= 0) {
            logPagingEvent("initial size CREATED -> $initialSize")
            pagingHolder[groupId] = initialSize
            initialSize
        } else {
            val storedSize = pagingHolder[groupId] ?: 0
            logPagingEvent("initial size OBTAINED -> $storedSize")
            storedSize
        }
    }

    private fun logPagingEvent(message: String) {
        Timber.tag("PAGING_FACTORY").d("$groupId : $message")
    }

    override fun createConfig(): PagedList.Config {
        return defaultPagedListConfig
    }

    /**
     * Writes under the key it is given, which need not be this factory's own groupId; that value
     * becomes the start size for the group's next build made without an explicit size.
     */
    override fun notifyPageChanged(groupId: String, nextKey: Int) {
        Timber.d("onDataUpdated: $groupId : $nextKey")
        pagingHolder[groupId] = nextKey
    }

    fun createBaseAuthSource(
        forceRefresh: Boolean,
        initialSize: Int = -1,
        config: PagedList.Config? = null
    ): LiveData<PagedList<T>> {
        // An explicit config wins over any resolved one.
        val pagedListConfig = config ?: resolvePagedListConfig()
        val size = resolveInitialSize(initialSize)
        return LivePagedListBuilder(this, pagedListConfig)
            .setBoundaryCallback(boundaryCallback(size, forceRefresh))
            .build()
    }

    /**
     * Called once per build; subclasses override it to return another callback type built from the
     * same arguments.
     */
    open fun createSource(
        pagingParamsRequest: PagingParamsRequest,
        initialSize: Int,
        forceRefresh: Boolean,
    ): GroupBoundaryCallback {
        return GroupBoundaryCallback(
            pagingParamsRequest,
            pagingListener,
            this,
            initialSize,
            forceRefresh,
            disposables,
            getPageSize()
        )
    }

    /**
     * Behaves like createBaseAuthSource except that forceRefresh defaults to true.
     */
    fun createDefaultSource(
        initialSize: Int = -1,
        config: PagedList.Config? = null,
        forceRefresh: Boolean = true,
    ): LiveData<PagedList<T>> {
        val resolvedConfig = config ?: resolvePagedListConfig()
        val size = resolveInitialSize(initialSize)
        return LivePagedListBuilder(this, resolvedConfig)
            .setBoundaryCallback(boundaryCallback(size, forceRefresh))
            .build()
    }

    /**
     * The group callback takes any item, so it serves a list of T unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    private fun boundaryCallback(size: Int, forceRefresh: Boolean) =
        createSource(pagingParamsRequest, size, forceRefresh) as PagedList.BoundaryCallback<T>

    /**
     * Passed to every boundary callback; subclasses override it when their page size differs from
     * 18.
     */
    protected open fun getPageSize(): Int = PAGE_SIZE

    protected fun resolvePagedListConfig(): PagedList.Config {
        val dataSource = factory
        // The check is made on the wrapped Asset factory, so a subclass's createConfig is used
        // only when that factory is not itself a PagedListProvider.
        return if (dataSource is PagedListProvider) {
            dataSource.createConfig()
        } else {
            createConfig()
        }
    }

    /**
     * Affects only later work: existing lists keep the callback built with the old request, while
     * create() reads factory afresh each time a data source is made.
     */
    fun updatePagingRequest(
        newPagingRequest: PagingParamsRequest,
        dataSourceFactory: DataSource.Factory<Int, Asset>
    ) {
        Timber.d("updatePagingRequestParams: $newPagingRequest")
        pagingParamsRequest = newPagingRequest
        factory = dataSourceFactory
    }

    companion object {
        const val PAGE_SIZE = 18
        /**
         * Evaluates to 36 and then 9, meaning two pages on the first load and half a page of
         * prefetch.
         */
        const val INITIAL_LOAD_SIZE_HINT = PAGE_SIZE * 2
        const val PREFETCH_DISTANCE = PAGE_SIZE / 2
        const val FIRST_PAGE_SIZE = PAGE_SIZE * 2
    }
}
