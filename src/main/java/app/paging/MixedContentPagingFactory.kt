/*
 * Pages one content group whose assets may be live channels, sport events or VOD, mapping each to
 * an IxveTix preview. Phones and tablets get different paged-list sizes, fixed when the factory is
 * built. The page size handed to the boundary callback comes from configProvider on each build
 * instead. Every mapping call also receives whether the user session is active at the moment that
 * item is mapped.
 */
package app.paging

import androidx.paging.DataSource
import androidx.paging.PagedList
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android.domain.model.asset.live.LiveChannel
import com.ixdezo.android.domain.model.content.ContentGroup.AppearanceType
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.base.group.paging.PagingCallback
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.LivePreviewMapper
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.SportEventPreviewMapper
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.VodPreviewMapper
import com.ixdezo.android_avocado.util.isTablet
import app.resources2.ResourceProvider
import io.reactivex.disposables.CompositeDisposable
import pagingconfig.ConfigProvider
import session.UserSessionState
import tv.oneplusone.core.model.paging.PagingSection

/**
 * Maps a mixed stream of assets to previews, choosing the mapper by asset kind. The config depends
 * on whether the device is a tablet. No pagingCallback is passed, so the base receives null. The
 * mappers rate each asset's purchase state for a signed-in user while a user session is active.
 */
class MixedContentPagingFactory(
    pagingParamsRequest: PagingParamsRequest,
    factory: DataSource.Factory<Int, Asset>,
    pagingListener: PagingCallback,
    pagingHolder: HashMap<String, Int>,
    private val groupAppearanceType: AppearanceType,
    private val vodMapper: VodPreviewMapper,
    private val liveMapper: LivePreviewMapper,
    private val eventMapper: SportEventPreviewMapper,
    private val configProvider: ConfigProvider,
    private val cgProvider: String,
    disposables: CompositeDisposable,
    resourcesProvider: ResourceProvider,
    private val userSessionState: UserSessionState
) : DefaultPagingFactory(
    pagingParamsRequest,
    factory,
    pagingListener,
    pagingHolder,
    disposables
) {

    /**
     * Read once, so the sizes below stay fixed for this instance.
     */
    private val isTablet = resourcesProvider.isTablet

    /**
     * On a tablet this gives 48 first, 30 per page and prefetch 18; on a phone 36, 18 and 9.
     */
    private val initialLoadSize = if (isTablet) 48 else FIRST_PAGE_SIZE
    private val pageSize = if (isTablet) 30 else PAGE_SIZE
    private val prefetchDistance = if (isTablet) 18 else PREFETCH_DISTANCE

    private val pagedListConfig = PagedList.Config.Builder()
        .setPageSize(pageSize)
        .setInitialLoadSizeHint(initialLoadSize)
        .setPrefetchDistance(prefetchDistance)
        .setEnablePlaceholders(false)
        .build()

    override fun createConfig(): PagedList.Config {
        return pagedListConfig
    }

    override fun create(): DataSource<Int, IxveTix> {
        return factory
            .create()
            .map { asset ->
                when {
                    // Branch order matters here: any asset typed LIVE_CHANNEL that is not a
                    // LiveChannel instance takes mapAsset, even if it is a SportEvent. Only real
                    // LiveChannel objects reach mapSelectedChannel.
                    asset.type == Asset.AssetType.LIVE_CHANNEL && asset !is LiveChannel -> {
                        liveMapper.mapAsset(asset, userSessionState.isSessionActive())
                    }
                    asset is LiveChannel -> liveMapper.mapSelectedChannel(
                        asset,
                        groupAppearanceType,
                        userSessionState.isSessionActive()
                    )
                    // Catches sport events not typed LIVE_CHANNEL; every remaining asset falls
                    // through to the VOD mapper together with cgProvider.
                    asset is SportEvent -> eventMapper.mapEvent(
                        asset,
                        groupAppearanceType,
                        "",
                        userSessionState.isSessionActive()
                    )
                    else -> vodMapper.mapVod(asset, groupAppearanceType, cgProvider, userSessionState.isSessionActive())
                }
            }
    }

    override fun getPageSize(): Int {
        // Looked up on every call and independent of pageSize in pagedListConfig, so the boundary
        // callback may get a value other than 18 or 30.
        return configProvider.getPagingConfig(PagingSection.CONTENT_GROUP_CAROUSELS).pageSize
    }

    /**
     * Omits the mappers, configProvider, resources, session state and pagingHolder, which the
     * implementation supplies.
     */
    interface Creator {
        fun create(
            pagingParamsRequest: PagingParamsRequest,
            dataSourceFactory: DataSource.Factory<Int, Asset>,
            pagingListener: PagingCallback,
            appearanceType: AppearanceType,
            disposables: CompositeDisposable,
            contentGroupProvider: String,
        ): MixedContentPagingFactory
    }
}
