/*
 * Serves a content area's element list to the Paging library page by page, and fills each group in
 * the loaded slice with its assets or compilations before the page is delivered. loadSingle slices
 * contentAreaUiModel.areaElements by page index and load size. fetchContentGroups fetches every
 * group in that slice concurrently through fetchAssetsIntoGroup. Each asset group that ends up
 * with content gets its own nested paging LiveData from getAssetsPagingLiveData, stored in
 * contentAreaUiModel.pagedContentGroupsMap under its uuid. Groups are mutated in place, so
 * contentAreaUiModel is state shared by this source, the fetches and any reader of that map.
 */
package com.ixdezo.android_avocado.base.group.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.PagingData
import androidx.paging.PagingState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.liveData
import androidx.paging.rxjava2.RxPagingSource
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.auth.AuthProvider
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.base.group.paging.factory.AssetPagingFactory
import com.ixdezo.android_avocado.feature.contentarea.uimodel.AreaUiElement
import com.ixdezo.android_avocado.feature.contentarea.uimodel.AssetsGroupUiElement
import com.ixdezo.android_avocado.feature.contentarea.uimodel.CompilationsGroupUiModel
import com.ixdezo.android_avocado.feature.contentarea.uimodel.ContentAreaUiModel
import com.ixdezo.android_avocado.feature.contentarea.uimodel.ContentGroupUiModel
import com.ixdezo.android_avocado.feature.contentarea.uimodel.GroupUiElement
import com.ixdezo.android_avocado.feature.contentarea.uimodel.Redirect
import com.ixdezo.android_avocado.feature.contentarea.uimodel.RedirectItemUiModel
import com.ixdezo.android_avocado.feature.contentarea.uimodel.RedirectUiType
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.CompilationsUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupSourceFactoryUseCase
import com.ixdezo.android_avocado.util.isTabletProvider
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import retrofit2.HttpException

class AreaPagingSource(
    private val contentAreaUiModel: ContentAreaUiModel,
    private val pagingListener: PagingListener,
    private val disposables: CompositeDisposable,
    private val assetsUseCase: AssetsUseCase,
    private val compilationsUseCase: CompilationsUseCase,
    private val contentGroupSourceFactoryUseCase: ContentGroupSourceFactoryUseCase,
    private val authProvider: AuthProvider,
    private val assetPagingFactory: AssetPagingFactory.Factory,
    resourcesProvider: ResourcesProvider,
) : RxPagingSource<Int, AreaUiElement>() {

    companion object

    private val isTablet = resourcesProvider.isTabletProvider()
    /**
     * Tablets get two spans, which doubles every size in the nested paging config. That gives
     * initial 72, page 36 and prefetch 18 on a tablet, against 36, 18 and 9 on a phone.
     */
    private val spanCount = if (isTablet) 2 else 1
    private val pagedListConfig = PagedList.Config.Builder()
        .setInitialLoadSizeHint(spanCount * 36)
        .setPageSize(spanCount * 18)
        .setPrefetchDistance(spanCount * 9)
        .setEnablePlaceholders(false)
        .build()

    /**
     * Emits the very slice it was given, with its membership unchanged, including non-group
     * elements and groups whose fetch failed. The filter only decides which fetched groups get
     * resetContentType and, for asset groups, a registered paging LiveData.
     */
    private fun fetchContentGroups(data: List<AreaUiElement>): Single<List<AreaUiElement>> {
        // flatMap subscribes to all group fetches at once, so they run concurrently and complete
        // in any order.
        return Flowable.fromIterable(data.filterIsInstance<GroupUiElement>())
            .flatMap { fetchAssetsIntoGroup(it) }
            .filter { it.hasContent() }
            // Groups are filled in place, so the original list is emitted once all are loaded
            .collectInto(data) { _, item ->
                item.resetContentType()
                if (item is AssetsGroupUiElement) {
                    // A later load of the same uuid overwrites the earlier LiveData in the map.
                    contentAreaUiModel.pagedContentGroupsMap[item.uuid] = getAssetsPagingLiveData(item)
                }
            }
    }

    /**
     * Onboarding wins over a plain redirect item. Returns null when the group is neither.
     */
    private fun toRedirectItem(cg: ContentGroup): RedirectItemUiModel? {
        val redirectItem = cg.redirectItem

        return when {
            cg.onboarding -> {
                RedirectItemUiModel(
                    title = cg.posterDescription,
                    description = cg.posterDescription,
                    imageUrl = cg.assets.firstOrNull()?.imagePool?.medium.orEmpty(),
                    redirect = Redirect.ContentGroup(cg.uuid),
                    redirectUiType = RedirectUiType.ONBOARDING
                )
            }
            redirectItem != null -> {
                RedirectItemUiModel(
                    title = redirectItem.title,
                    description = "",
                    imageUrl = redirectItem.backdropUrl,
                    redirect = Redirect.ContentArea(redirectItem.contentAreaId),
                    redirectUiType = RedirectUiType.DUMMY_ITEM
                )
            }
            else -> null
        }
    }

    private fun fetchAssetsIntoGroup(contentGroup: GroupUiElement): Flowable<GroupUiElement> {
        return when (contentGroup) {
            is AssetsGroupUiElement -> {
                // Runs on the computation scheduler. On error the original group is left unfilled
                // and an empty placeholder is emitted instead.
                assetsUseCase.getAssets(contentGroup.type, contentGroup.uuid)
                    .subscribeOn(Schedulers.computation())
                    .map { cg ->
                        (contentGroup as? ContentGroupUiModel)?.also {
                            // Only ContentGroupUiModel instances carry aspect ratio and redirect
                            // data, so other asset group types skip this step.
                            it.imageAspectRatio = cg.imageAspectRatio
                            it.redirectItem = toRedirectItem(cg)
                        }

                        contentGroup.assets.addAll(cg.assets)
                        // distinctBy keeps the first occurrence, so already held assets take
                        // precedence. For example, existing [a, b] plus fetched [b, c] gives [a,
                        // b, c].
                        contentGroup.assets = contentGroup.assets.distinctBy { it.uuid }.toMutableList()
                        return@map contentGroup
                    }
                    .toFlowable()
                    .onErrorReturn { ContentGroupUiModel.empty() }
            }
            is CompilationsGroupUiModel -> {
                compilationsUseCase.getCompilations(contentGroup.uuid)
                    .subscribeOn(Schedulers.computation())
                    .map { compilations ->
                        contentGroup.compilations = compilations
                        contentGroup
                    }.toFlowable()
                    .onErrorReturn { CompilationsGroupUiModel.empty() }
            }
            else -> {
                // Group types other than assets and compilations are never fetched and yield an
                // empty placeholder.
                Flowable.just(ContentGroupUiModel.empty())
            }
        }
    }

    private fun getAssetsPagingLiveData(contentGroup: AssetsGroupUiElement): LiveData<PagingData<AreaUiElement>> {
        val dataSourceFactory = contentGroupSourceFactoryUseCase.createDataSourceFactory(
            requestId = contentGroup.uuid,
            contentType = contentGroup.contentType,
            placementType = contentGroup.type.name
        )

        val appearanceType = contentGroup.appearanceType

        // Sport event groups page through the event request type, and all other content types use
        // the plain content group request.
        val pagingRequest = if (contentGroup.contentType == Asset.AssetType.SPORT_EVENT) {
            PagingParamsRequest.EventContentGroup(contentGroup.uuid)
        } else {
            PagingParamsRequest.ContentGroup(contentGroup.uuid)
        }

        val pagingSourceFactory = assetPagingFactory.create(
            pagingRequest,
            dataSourceFactory,
            pagingListener,
            appearanceType,
            disposables,
            contentGroup.provider
        )

        return if (ContentGroup.Companion.isUserSpecific(contentGroup.type)) {
            // The login state is read once here, so the LiveData reflects whether the user was
            // logged in when this page was loaded.
            pagingSourceFactory.buildUserSpecificLiveData(
                isLoggedIn = authProvider.isLoggedIn(),
                imageAspectRatio = contentGroup.imageAspectRatio
            )
        } else {
            pagingSourceFactory.buildDefaultLiveData(
                imageAspectRatio = contentGroup.imageAspectRatio,
                pagedListConfig = pagedListConfig
            )
        }
    }

    /**
     * Keys are page indexes starting at 0, and each page covers loadSize consecutive area
     * elements. For example, with loadSize 10 and 25 elements, page 2 covers 20 to 25 and gets
     * nextKey 3. Page 3 then clamps to an empty slice at 25 and gets nextKey null.
     */
    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, AreaUiElement>> {
        return try {
            val page = params.key ?: 0
            val content = contentAreaUiModel.areaElements
            val startPosition = params.loadSize * page
            val limitPosition = startPosition + params.loadSize
            val prevKey: Int? = if (page > 0) page - 1 else null

            // Clamps the end to the list size so subList never runs past the last element.
            val limit: Int = if (limitPosition > contentAreaUiModel.areaElements.size) {
                content.size
            } else {
                limitPosition
            }

            // Pulls the start back to the clamped end for pages beyond the list, which yields an
            // empty slice instead of an out-of-range error.
            val position: Int = if (startPosition > limit) {
                limit
            } else {
                startPosition
            }

            // subList is a view backed by areaElements, and that view itself becomes the page
            // data.
            val assets = content.subList(position, limit)

            fetchContentGroups(assets)
                .flatMap {
                    // The next key stays non-null while the page started inside the list, so the
                    // end is confirmed by one extra, empty page.
                    val nextKey: Int? =
                        if (position < contentAreaUiModel.areaElements.size) page + 1 else null
                    // Reports one pending item whenever another page may follow, and zero at the
                    // end.
                    val itemsAfter: Int =
                        if (nextKey == null) 0 else 1
                    Single.just(
                        LoadResult.Page(
                            data = it, prevKey = prevKey, nextKey = nextKey,
                            itemsBefore = 0, itemsAfter = itemsAfter
                        )
                    )
                }
        } catch (exception: IOException) {
            // Only these two exception types, thrown while the stream is being built, are turned
            // into an error Single. Errors raised inside the stream are not caught here.
            Single.error(exception)
        } catch (exception: HttpException) {
            Single.error(exception)
        }
    }

    /**
     * Rebuilds the key of the page nearest the anchor, as prevKey + 1, or as nextKey − 1 for the
     * first page whose prevKey is null. For example, the first page has nextKey 1 and so refreshes
     * from 0.
     */
    override fun getRefreshKey(state: PagingState<Int, AreaUiElement>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}

/**
 * Pager calls the factory again for every new generation after invalidation, so each call must
 * return a fresh AreaPagingSource. initialLoadSize equals pageSize, which keeps the page index
 * multiplied by loadSize aligned with element positions.
 */
fun getPagerLiveData(pagingSourceFactory: () -> AreaPagingSource): LiveData<PagingData<AreaUiElement>> {
    return Pager(
        config = PagingConfig(
            pageSize = 10,
            prefetchDistance = 5,
            enablePlaceholders = true,
            initialLoadSize = 10
        ),
        pagingSourceFactory = pagingSourceFactory
    ).liveData
}
