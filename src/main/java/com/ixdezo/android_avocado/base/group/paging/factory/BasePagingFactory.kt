/*
 * Base for paging factories that wrap a DataSource.Factory of assets and expose mapped items as
 * LiveData<PagedList>. buildLiveData and buildDefaultLiveData resolve the initial size and config,
 * then attach the boundary callback returned by createBoundaryCallback, which subclasses may
 * override. Subclasses implement create() to map the wrapped data sources. A HashMap owned by the
 * caller remembers group sizes across factories and builds: onCountUpdated writes counts under the
 * given id, and resolveInitialSize writes or reads under this factory's key. updatePagingRequest
 * swaps the request and the wrapped factory for later builds and data sources.
 */
package com.ixdezo.android_avocado.base.group.paging.factory

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.base.group.BasePagingBoundaryCallback
import com.ixdezo.android_avocado.base.group.paging.AvocadoPagingFactory
import com.ixdezo.android_avocado.base.group.paging.CountUpdateListener
import com.ixdezo.android_avocado.base.group.paging.PagingListener
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import com.ixdezo.android_avocado.base.group.paging.toPagingKey

import io.reactivex.disposables.CompositeDisposable

import java.util.HashMap

import timber.log.Timber

abstract class BasePagingFactory<T : Any, A : Asset>(
    private var pagingParamsRequest: PagingParamsRequest,
    protected var dataSourceFactory: DataSource.Factory<Int, Asset>,
    protected val pagingListener: PagingListener<A>,
    private val pagingHolder: HashMap<String, Int>,
    protected val disposables: CompositeDisposable,
    private val currentSizeProvider: (() -> Int)? = null
) : DataSource.Factory<Int, T>(),
    AvocadoPagingFactory,
    CountUpdateListener {

    /**
     * Computed once from the constructor request; updatePagingRequest does not change it, so
     * stored sizes stay under the original key.
     */
    private val groupKey: String = pagingParamsRequest.toPagingKey()

    /**
     * Used only when neither the caller nor the wrapped factory supplies a config: pages of 18, a
     * first load of 36 and a prefetch of 9.
     */
    private val defaultPagingConfig: PagedList.Config = PagedList.Config.Builder()
        .setPageSize(18)
        .setInitialLoadSizeHint(36)
        .setPrefetchDistance(9)
        .setEnablePlaceholders(false)
        .build()

    override fun getConfig(): PagedList.Config = defaultPagingConfig

    /**
     * Overwrites any earlier count for that id. The id need not equal groupKey, so counts for
     * other groups land in the same shared map.
     */
    override fun onCountUpdated(groupId: String, newCount: Int) {
        Timber.d("onDataUpdated: $groupId : $newCount")
        pagingHolder[groupId] = newCount
    }

    /**
     * Here isAuth is passed as the callback's isInitialRequestAllowed flag; apart from that flag
     * this matches buildDefaultLiveData.
     */
    fun buildLiveData(
        isAuth: Boolean,
        initialContentSize: Int = -1,
        pagingConfig: PagedList.Config? = null
    ): LiveData<PagedList<T>> {
        // Runs before the callback is built, because a negative size must first be replaced by the
        // stored one, or by 0.
        val initialSize = resolveInitialSize(initialContentSize)
        return LivePagedListBuilder(
            this,
            pagingConfig ?: resolveConfig()
        ).setBoundaryCallback(
            createBoundaryCallback(pagingParamsRequest, initialSize, isAuth)
        ).build()
    }

    /**
     * Gives the callback this factory and requestPageSize, so subclasses change the amount each
     * request asks for by overriding that property.
     */
    open fun createBoundaryCallback(
        pagingParamsRequest: PagingParamsRequest,
        initialContentSize: Int,
        isInitialRequestAllowed: Boolean
    ): BasePagingBoundaryCallback<T, A> = BasePagingBoundaryCallback(
        pagingParamsRequest,
        pagingListener,
        this,
        initialContentSize,
        isInitialRequestAllowed,
        disposables,
        requestPageSize
    )

    fun buildDefaultLiveData(
        initialContentSize: Int = -1,
        pagingConfig: PagedList.Config? = null,
        isInitialRequestAllowed: Boolean = true
    ): LiveData<PagedList<T>> {
        val initialSize = resolveInitialSize(initialContentSize)
        return LivePagedListBuilder(
            this,
            pagingConfig ?: resolveConfig()
        ).setBoundaryCallback(
            createBoundaryCallback(pagingParamsRequest, initialSize, isInitialRequestAllowed)
        ).build()
    }

    /**
     * 18 unless a subclass overrides it; this is separate from the PagedList page size in the
     * config.
     */
    protected open val requestPageSize: Int
        get() = DEFAULT_PAGE_SIZE

    // Stores a known initial size for this group, or reuses the stored one when none is given.
    private fun resolveInitialSize(initialContentSize: Int): Int {
        var initialSize = initialContentSize
        when {
            initialSize >= 0 -> {
                logPaging("initial size CREATED -> $initialSize")
                pagingHolder[groupKey] = initialSize
            }
            else -> {
                // For example, -1 with nothing stored yields 0, and -1 after an earlier build with
                // 24 yields 24. A given 0 counts as known and is stored.
                initialSize = pagingHolder[groupKey] ?: 0
                logPaging("initial size OBTAINED -> $initialSize")
            }
        }
        return initialSize
    }

    private fun logPaging(message: String) {
        Timber.tag("PAGING_FACTORY").d("${groupKey} : $message")
    }

    // Uses the wrapped factory's config when it provides one.
    protected fun resolveConfig(): PagedList.Config = ((dataSourceFactory as? AvocadoPagingFactory)?.getConfig()
        ?: getConfig())

    /**
     * Only the fields change. LiveData built earlier keeps its boundary callback with the old
     * request, while data sources created afterwards, such as after an invalidation, come from the
     * new factory through create().
     */
    fun updatePagingRequest(newPagingRequest: PagingParamsRequest, dataSourceFactory: DataSource.Factory<Int, Asset>) {
        Timber.d("updatePagingRequestParams: $newPagingRequest")
        this.pagingParamsRequest = newPagingRequest
        this.dataSourceFactory = dataSourceFactory
    }

    companion object {
        const val DEFAULT_PAGE_SIZE = 18
    }
}
