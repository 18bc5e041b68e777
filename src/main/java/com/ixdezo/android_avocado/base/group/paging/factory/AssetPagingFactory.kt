/*
 * Turns a stream of domain assets into preview items for a content group, choosing a mapper per
 * item and a paging config sized for phone or tablet. The base classes build the LiveData and
 * boundary callback around this factory. create() wraps each new data source from the wrapped
 * asset factory. getConfig() supplies the sizes that resolveConfig() falls back to when the
 * wrapped factory has none. Each mapped item carries pagingListener.hasMore() as read at the
 * moment that item is mapped.
 */
package com.ixdezo.android_avocado.base.group.paging.factory

import androidx.paging.DataSource
import androidx.paging.PagedList

import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android.domain.model.asset.live.LiveChannel
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.base.group.paging.PagingListener
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.LivePreviewMapper
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.SportEventPreviewMapper
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.VodPreviewMapper
import com.ixdezo.android_avocado.util.isTabletProvider

import dagger.assisted.AssistedFactory

import io.reactivex.disposables.CompositeDisposable

import java.util.HashMap

class AssetPagingFactory(
    pagingParamsRequest: PagingParamsRequest,
    factory: DataSource.Factory<Int, Asset>,
    pagingListener: PagingListener<Asset>,
    pagingHolder: HashMap<String, Int>,
    private val groupAppearanceType: ContentGroup.AppearanceType,
    private val vodMapper: VodPreviewMapper,
    private val liveMapper: LivePreviewMapper,
    private val eventMapper: SportEventPreviewMapper,
    private val cgProvider: String,
    disposables: CompositeDisposable,
    resourcesProvider: ResourcesProvider,
) : BasePreviewPagingFactory<IxveTix>(
    pagingParamsRequest,
    factory,
    pagingListener,
    pagingHolder,
    disposables
) {
    /**
     * Read once at construction, so the three sizes below stay fixed for the life of this
     * instance.
     */
    private val isTablet = isTabletProvider(resourcesProvider)
    /**
     * Phone gives initial 36, prefetch 18 and page 9; tablet gives initial 48, prefetch 30 and
     * page 18.
     */
    private val initialLoadSize: Int = if (isTablet) INITIAL_TABLET_LOAD else DEFAULT_LOAD_SIZE
    private val prefetchDistance: Int = if (isTablet) PREFETCH_TABLET_DISTANCE else DEFAULT_PREFETCH_DISTANCE
    private val pageSize: Int = if (isTablet) PAGE_TABLET_SIZE else PAGE_PHONE_SIZE

    /**
     * Placeholders are off, so the PagedList grows only as pages arrive instead of reserving slots
     * for a total count.
     */
    private val pagingConfig: PagedList.Config = PagedList.Config.Builder()
        .setPrefetchDistance(prefetchDistance)
        .setInitialLoadSizeHint(initialLoadSize)
        .setPageSize(pageSize)
        .setEnablePlaceholders(false)
        .build()

    override fun getConfig(): PagedList.Config = pagingConfig

    override fun create(): DataSource<Int, IxveTix> = dataSourceFactory.create()
        .map {
            when {
                // Branch order matters. An asset typed LIVE_CHANNEL that is not a LiveChannel
                // instance goes to mapAsset. A real LiveChannel goes to mapSelectedChannel
                // whatever its type. SportEvent is checked next, and anything else is mapped as
                // VOD. For example, a SportEvent whose type is LIVE_CHANNEL takes the first
                // branch, not the event branch.
                it.type == Asset.AssetType.LIVE_CHANNEL && it !is LiveChannel ->
                    liveMapper.mapAsset(it, pagingListener.hasMore())

                it is LiveChannel ->
                    liveMapper.mapSelectedChannel(it, groupAppearanceType, pagingListener.hasMore())

                it is SportEvent ->
                    eventMapper.mapEvent(it, groupAppearanceType, "", pagingListener.hasMore())

                else ->
                    vodMapper.mapVod(it, groupAppearanceType, cgProvider, pagingListener.hasMore())
            }
        }

    /**
     * Callers pass only the per-group arguments; the remaining constructor parameters, such as
     * pagingHolder, the three mappers and resourcesProvider, are supplied by Dagger.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            pagingParamsRequest: PagingParamsRequest,
            factory: DataSource.Factory<Int, Asset>,
            pagingListener: PagingListener<Asset>,
            groupAppearanceType: ContentGroup.AppearanceType,
            disposables: CompositeDisposable,
            cgProvider: String
        ): AssetPagingFactory
    }

    private companion object {
        private const val DEFAULT_PREFETCH_DISTANCE: Int = 9 * 2
        private const val DEFAULT_LOAD_SIZE: Int = 9 * 4
        const val PAGE_PHONE_SIZE: Int = 9
        const val PAGE_TABLET_SIZE: Int = 9 * 2
        const val INITIAL_TABLET_LOAD: Int = 48
        const val PREFETCH_TABLET_DISTANCE: Int = 30
    }
}
