/*
 * Chooses, by the kind of paging request, which repository supplies a flow of assets and which of
 * the request's fields it receives. Live channel, plain content and event groups pass their group
 * id and the asset type. The filter result and sorted content branches pass filters, quick filter
 * and sorting, and do not use the type.
 */
package com.ixdezo.android_avocado.feature.contentarea.usecase

import app.livetv.channel.LiveContentAreaRepository
import catalog.CatalogRepository
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import areas.ContentAreaRepository
import areas.EventAreaRepository

class AssetFlowUseCase(
    private val liveAreaRepository: LiveContentAreaRepository,
    private val contentAreaRepository: ContentAreaRepository,
    private val eventAreaRepository: EventAreaRepository,
    private val filterRepository: CatalogRepository
) {
    /**
     * The when has no else branch, so it compiles only while every request subtype is listed, and
     * a new subtype needs a branch here. The sorted event branch passes only the sorting id, which
     * is null when the request has no sorting.
     */
    fun getAssetsFlow(
        request: PagingParamsRequest,
        type: Asset.AssetType
    ) = when (request) {
        is PagingParamsRequest.ChannelContentGroup -> liveAreaRepository.getAssetsFlow(
            request.groupId,
            type
        )

        is PagingParamsRequest.ContentGroup -> contentAreaRepository.getAssetsFlow(
            request.contentGroupId,
            type
        )

        is PagingParamsRequest.EventContentGroup -> eventAreaRepository.getAssetsFlow(
            request.groupId,
            type
        )

        is PagingParamsRequest.FilterResult -> filterRepository.getFilteredAssetsFlow(
            request.selectedFilters,
            request.quickFilter,
            request.sorting
        )

        is PagingParamsRequest.PeltaVioContentGroup ->
            eventAreaRepository.getSortedAssetsFlow(
                request.groupId, type,
                request.sorting?.id
            )

        is PagingParamsRequest.SortedContentGroup -> filterRepository.getSortedAssetsFlow(
            request.contentGroupId,
            request.quickFilter,
            request.sorting
        )
    }
}
