/*
 * Pages an in-memory list of content-area elements by offset and, as a side effect, prepares a
 * carousel pager for each content group on the loaded page. loadSingle clamps the requested range
 * to contentAreaUiModel.areaElements. loadAssetsForGroups then fetches the first assets of each
 * group in that range, one group at a time, enriches the group and stores a PagedList LiveData for
 * it in pagedContentGroupsMap under its uuid. The emitted page holds the same elements that were
 * requested, so each group's assets are looked up in that map. Keys are positions in areaElements.
 */
package com.ixdezo.android_avocado.base.group.paging

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import pagingmodel.PageConfig
import com.ixdezo.android.domain.auth.AuthProvider
import app.home.contentarea.ContentAreaItem
import app.home.contentarea.ContentAreaUiModel
import app.home.contentarea.ContentGroupItem
import app.home.contentarea.ContentGroupModel
import app.home.contentarea.ContentGroupUiModel2
import app.home.contentarea.ContentGroupUiModel
import app.home.contentarea.RedirectItemUiModel
import app.home.contentarea.RedirectTarget
import logging.Logger
import app.paging.MixedContentPagingFactory
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.feature.contentarea.uimodel.RedirectUiType
import com.ixdezo.android_avocado.feature.contentarea.usecase.CompilationsUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaDataSourceProvider
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupAssetsUseCase
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.io.IOException

/**
 * contentGroupCarouselRemotePagingConfig sizes the paging inside each group: the first asset
 * request and each group's PagedList. areaRemotePagingConfig is used only to step back the refresh
 * key.
 */
class ContentGroupPagingSource(
    private val contentAreaUiModel: ContentAreaUiModel,
    private val pagingListener: PagingCallback,
    private val disposables: CompositeDisposable,
    private val assetsUseCase: ContentGroupAssetsUseCase,
    private val compilationsUseCase: CompilationsUseCase,
    private val contentGroupSourceFactoryUseCase: ContentAreaDataSourceProvider,
    private val authProvider: AuthProvider,
    private val assetPagingFactory: MixedContentPagingFactory.Creator,
    private val contentGroupCarouselRemotePagingConfig: PageConfig,
    private val areaRemotePagingConfig: PageConfig
) : RxPagingSource<Int, ContentAreaItem>() {

    /**
     * Shared by every non-user-specific group built here; unlike the area pager in
     * createContentAreaPager, it disables placeholders.
     */
    private val pagedListConfig: PagedList.Config = PagedList.Config.Builder()
        .setInitialLoadSizeHint(contentGroupCarouselRemotePagingConfig.firstPageSize)
        .setPageSize(contentGroupCarouselRemotePagingConfig.pageSize)
        .setPrefetchDistance(contentGroupCarouselRemotePagingConfig.prefetchDistance)
        .setEnablePlaceholders(false)
        .build()

    /**
     * Builds the LiveData of asset pages for one group. The provider picks a data source factory
     * by uuid, content type and group type name, and assetPagingFactory wraps it with the request,
     * listener, appearance type and provider.
     */
    private fun createContentLiveData(
        contentGroup: ContentGroupModel,
    ): LiveData<PagedList<IxveTix>> {
        val uuid = contentGroup.uuid
        val itemsCount = contentGroup.elementsListSize
        val contentType = contentGroup.contentType
        val key = contentGroup.type.name

        // The cast is unchecked, so provide must return a factory keyed by Int that yields Asset.
        @Suppress("UNCHECKED_CAST")
        val dataSource = contentGroupSourceFactoryUseCase
            .provide(uuid, contentType, key) as DataSource.Factory<Int, Asset>

        // Only sport events get EventContentGroup; every other content type pages as
        // ContentGroup.
        val pagingRequest: PagingParamsRequest = when (contentType) {
            Asset.AssetType.SPORT_EVENT -> PagingParamsRequest.EventContentGroup(uuid)
            else -> PagingParamsRequest.ContentGroup(uuid)
        }

        val mixedDataSource =
            assetPagingFactory.create(
                pagingRequest,
                dataSource,
                pagingListener,
                contentGroup.appearanceType,
                disposables,
                contentGroup.provider
            )

        // User-specific groups page through the auth-aware source, which refreshes from the server
        // only while the user is signed in.
        return if (ContentGroup.isUserSpecific(contentGroup.type)) {
            mixedDataSource.createBaseAuthSource(
                authProvider.isAuthenticated(),
                itemsCount
            )
        } else {
            mixedDataSource.createDefaultSource(itemsCount, pagedListConfig)
        }
    }

    /**
     * Fetches one group's data; a failure becomes an empty group instead of failing the whole
     * page. A model group asks for its first firstPageSize assets from offset 0, a UI group asks
     * for its compilations, and any other item becomes an empty group.
     */
    private fun loadContentGroups(contentGroup: ContentGroupItem): Flowable<out ContentGroupItem> =
        when (contentGroup) {
            is ContentGroupModel -> {
                assetsUseCase.loadGroupAssets(
                    contentGroup.type,
                    contentGroup.uuid,
                    offset = 0,
                    limit = contentGroupCarouselRemotePagingConfig.firstPageSize
                )
                    .observeOn(Schedulers.io())
                    .map {
                        enrichContentGroup(contentGroup, this, it)
                    }.toFlowable()
                    .onErrorReturn {
                        ContentGroupUiModel2.empty()
                    }
            }
            is ContentGroupUiModel -> compilationsUseCase
                .getCompilations(contentGroup.uuid)
                .observeOn(Schedulers.io())
                .map {
                    // The element taken from areaElements is mutated and re-emitted, so the list
                    // held by contentAreaUiModel carries the compilations.
                    contentGroup.setCompilations(it)
                    contentGroup
                }
                .toFlowable()
                .onErrorReturn { ContentGroupUiModel.createEmpty() }
            else -> Flowable.just(ContentGroupUiModel2.empty())
        }

    /**
     * concatMap loads groups strictly one after another in list order, so five groups on a page
     * mean five requests in sequence. Non-group elements are skipped here but stay in the emitted
     * list.
     */
    private fun loadAssetsForGroups(list: List<ContentAreaItem>): Single<List<ContentAreaItem>> =
        Flowable
            .fromIterable(list.filterIsInstance<ContentGroupItem>())
            .concatMap(::loadContentGroups)
            .filter { it.isNotEmpty() }
            // Only stores the live data of each group; the requested list itself is emitted
            .collectInto(list) { items, contentGroup -> storeGroupLiveData(this, items, contentGroup) }

    /**
     * Copies the name, aspect ratio and redirect from the loaded group onto a ContentGroupUiModel2
     * and replaces its assets, keeping only the first asset for each uuid. Other group types pass
     * through unchanged, and the final cast requires the item to be a ContentGroupModel.
     */
    private fun enrichContentGroup(
        contentGroup: ContentGroupItem,
        source: ContentGroupPagingSource,
        cg: ContentGroup
    ): ContentGroupModel {
        when (contentGroup) {
            is ContentGroupUiModel2 -> {
                contentGroup.apply {
                    setName(cg.name)
                    setImageAspectRatio(cg.imageAspectRatio)
                    setRedirectItem(source.buildRedirectUiModel(cg))
                }
                contentGroup.updateFromAssets(cg.assets.distinctBy { it.uuid }.toMutableList())
            }
        }
        return contentGroup as ContentGroupModel
    }

    /**
     * Only ContentGroupModel items get an entry; because the map is keyed by uuid, loading a group
     * again replaces its earlier LiveData.
     */
    private fun storeGroupLiveData(
        source: ContentGroupPagingSource,
        list: List<ContentAreaItem>,
        contentGroup: ContentGroupItem
    ) {
        when (contentGroup) {
            is ContentGroupModel -> {
                source.contentAreaUiModel.pagedContentGroupsMap[contentGroup.uuid] =
                    source.createContentLiveData(contentGroup)
            }
        }
    }

    /**
     * Restarts near what the user sees. With nextKey 30 on the anchor page and an area page size
     * of 10, the refresh key is 20. With no anchor, no nearby page or no next key it returns null,
     * and loadSingle then starts from 0.
     */
    override fun getRefreshKey(state: PagingState<Int, ContentAreaItem>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null
        val nextKey = anchorPage.nextKey ?: return null
        return (nextKey - areaRemotePagingConfig.pageSize).coerceAtLeast(0)
    }

    /**
     * An onboarding group takes precedence over a redirect item and becomes a poster pointing back
     * at the group, using the first asset's medium image. A redirect item becomes a dummy tile
     * that points to another content area and has no description. A group with neither gets no
     * redirect.
     */
    private fun buildRedirectUiModel(group: ContentGroup): RedirectItemUiModel? = when {
        group.onboarding -> RedirectItemUiModel(
            title = group.posterTitle,
            description = group.posterDescription,
            imageUrl = group.assets.firstOrNull()?.imagePool?.medium ?: "",
            redirect = RedirectTarget.ContentGroupRedirect(group.uuid),
            uiType = RedirectUiType.ONBOARDING
        )
        group.redirectItem != null -> group.redirectItem?.let { item ->
            RedirectItemUiModel(
                title = item.title,
                description = "",
                imageUrl = item.backdropUrl,
                redirect = RedirectTarget.ContentAreaRedirect(item.contentAreaId),
                uiType = RedirectUiType.DUMMY_ITEM
            )
        }
        else -> null
    }

    /**
     * itemsBefore is always 0, so no placeholders are counted ahead of a page.
     */
    private fun buildPage(
        previousKey: Int?,
        nextKey: Int?,
        itemsAfter: Int,
        items: List<ContentAreaItem>
    ): Single<LoadResult<Int, ContentAreaItem>> = Single
        .just(
            LoadResult.Page(
                data = items,
                prevKey = previousKey,
                nextKey = nextKey,
                itemsBefore = 0,
                itemsAfter = itemsAfter
            )
        )

    /**
     * The catch blocks only see exceptions thrown while the chain is being assembled; group load
     * failures inside the Single are already turned into empty groups.
     */
    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, ContentAreaItem>> {
        return try {
            val offset = params.key ?: 0
            val limit = params.loadSize
            val groups = contentAreaUiModel.areaElements
            val total = groups.size

            // Clamps the requested range to the list. With total 25, key 20 and loadSize 10 the
            // range is [20..25), prevKey 20 and nextKey null. With key 30, safeOffset becomes 25,
            // so the page is empty. A prepend key is the end of the range to load.
            val isPrepend = params is LoadParams.Prepend
            // For a prepend with key 20 and loadSize 10 the range is [10..20); a prepend with key
            // 5 is cut to [0..5).
            val startOffset = if (isPrepend) (offset - limit).coerceAtLeast(0) else offset.coerceAtLeast(0)
            val safeEnd = (if (isPrepend) offset else startOffset + limit).coerceAtMost(total)
            val safeOffset = if (startOffset > safeEnd) safeEnd else startOffset

            // The previous key is the start of this page, so a prepend loads the groups right
            // before it.
            val prevKey = if (safeOffset > 0) safeOffset else null
            val nextKey = if (safeEnd < total) safeEnd else null
            // One placeholder after the page while more groups remain
            val itemsAfter = if (nextKey == null) 0 else 1

            Logger.log(
                "PagingLoad Area ===> offset=${offset}, size=${limit}, range=[${safeOffset}..${safeEnd}), total=${total}"
            )
            // The clamping keeps 0 <= safeOffset <= safeEnd <= total, as subList requires; the
            // sublist is a view backed by areaElements.
            loadAssetsForGroups(groups.subList(safeOffset, safeEnd)).flatMap { items ->
                buildPage(
                    previousKey = prevKey,
                    nextKey = nextKey,
                    itemsAfter = itemsAfter,
                    items = items
                )
            }
        } catch (e: IOException) {
            Single.error(e)
        } catch (e: HttpException) {
            Single.error(e)
        }
    }
}
