/*
 * Loads one page of assets for a paging request, given an offset and limit, by choosing a
 * repository for each request kind and returning its RxJava Single. Live, plain content and both
 * filter kinds call a repository directly. Both event kinds go through loadEvents, which uses the
 * sorting id to choose between the unsorted and sorted event group calls and then unwraps the
 * group's assets. Every branch is cast to the caller's element type A.
 */
package com.ixdezo.android_avocado.feature.contentarea.usecase

import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.filter.Sorting
import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import com.ixdezo.android.domain.repository.content.EventAreaRepository
import com.ixdezo.android.domain.repository.filter.FilterRepository
import com.ixdezo.android.domain.repository.live.LiveAreaRepository
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import io.reactivex.Single
import timber.log.Timber

class AssetsPagingUseCase(
    private val liveAreaRepository: LiveAreaRepository,
    private val contentAreaRepository: ContentAreaRepository,
    private val eventAreaRepository: EventAreaRepository,
    private val filterRepository: FilterRepository
) {
    /**
     * The casts to Single<List<A>> are unchecked because of type erasure, so A must match what the
     * chosen repository emits; a mismatch only surfaces when a caller reads an element.
     */
    fun <A> execute(
        pagingParamsRequest: PagingParamsRequest,
        offset: Int,
        limit: Int
    ): Single<List<A>> {
        // The request and the offset are logged under the PAGING tag before dispatch; the limit is
        // not logged.
        Timber.tag("PAGING").d("onDataRequested: $pagingParamsRequest")
        Timber.tag("PAGING").d("onDataRequested: offset: $offset")

        return when (pagingParamsRequest) {
            is PagingParamsRequest.ChannelContentGroup -> {
                liveAreaRepository.getAssets(
                    pagingParamsRequest.groupId,
                    offset,
                    limit
                ) as Single<List<A>>
            }

            is PagingParamsRequest.ContentGroup -> {
                contentAreaRepository.getAssets(
                    pagingParamsRequest.contentGroupId,
                    offset,
                    limit
                ) as Single<List<A>>
            }

            is PagingParamsRequest.EventContentGroup -> {
                // Plain event groups carry no sorting, so they always take the unsorted event
                // request.
                loadEvents(
                    pagingParamsRequest.groupId,
                    null,
                    offset,
                    limit
                )
            }

            is PagingParamsRequest.PeltaVioContentGroup -> {
                // A null sorting, or one whose id is empty, also falls back to the unsorted
                // request; for example, an id of "" ends up calling requestCgWithAssets.
                loadEvents(
                    pagingParamsRequest.groupId,
                    pagingParamsRequest.sorting?.id,
                    offset,
                    limit
                )
            }

            is PagingParamsRequest.SortedContentGroup -> {
                // The request's sorting is rebuilt as a domain Sorting from its id and title, and
                // a null sorting stays null.
                filterRepository.getFilteredAssets(
                    pagingParamsRequest.contentGroupId,
                    pagingParamsRequest.quickFilter,
                    pagingParamsRequest.sorting?.let { Sorting(it.id, it.title) },
                    offset,
                    limit
                ) as Single<List<A>>
            }

            is PagingParamsRequest.FilterResult -> {
                // Same sorting conversion as above, but the selected filter variants take the
                // place of a content group id.
                filterRepository.getFilteredAssetsByVariants(
                    pagingParamsRequest.selectedFilters,
                    pagingParamsRequest.quickFilter,
                    pagingParamsRequest.sorting?.let { Sorting(it.id, it.title) },
                    offset,
                    limit
                ) as Single<List<A>>
            }
        }
    }

    private fun loadEventAssets(
        groupId: String,
        offset: Int?,
        limit: Int?
    ) =
        eventAreaRepository.requestCgWithAssets(groupId, offset, limit)

    /**
     * The sorting id goes last to getEventGroup, after offset and limit, which differs from this
     * method's own parameter order.
     */
    private fun loadSortedEventAssets(
        groupId: String,
        sorting: String,
        offset: Int?,
        limit: Int?
    ) =
        eventAreaRepository.getEventGroup(
            groupId,
            offset,
            limit,
            sorting
        )

    private fun <A> loadEvents(
        groupId: String,
        sortingId: String?,
        offset: Int?,
        limit: Int?
    ): Single<List<A>> {
        // isNullOrEmpty sends both null and empty ids down the unsorted path, so
        // loadSortedEventAssets only ever receives a non-empty id.
        if (sortingId.isNullOrEmpty()) {
            return loadEventAssets(groupId, offset, limit)
                .map { extractAssets(it) } as Single<List<A>>
        } else {
            return loadSortedEventAssets(groupId, sortingId, offset, limit)
                .map { extractSortedAssets(it) } as Single<List<A>>
        }
    }

    /**
     * Both extractors return the group's asset list unchanged, and only the event branches use
     * them.
     */
    private fun extractSortedAssets(group: ContentGroup) = group.assets

    private fun extractAssets(group: ContentGroup) = group.assets
}
