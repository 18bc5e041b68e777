/*
 * Chooses the repository that supplies a paged data source for a content group, keyed only on the
 * asset type. Only the content group id is forwarded, and the chosen repository's source is
 * returned as is.
 */
package com.ixdezo.android_avocado.feature.contentarea.usecase

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import com.ixdezo.android.domain.repository.content.EventAreaRepository
import com.ixdezo.android.domain.repository.live.LiveAreaRepository

class ContentGroupSourceFactoryUseCase(
    private val liveAreaRepository: LiveAreaRepository,
    private val contentAreaRepository: ContentAreaRepository,
    private val eventAreaRepository: EventAreaRepository,
) {
    /**
     * SPORT_EVENT maps to the event repository and LIVE_CHANNEL to the live repository. Every
     * other asset type, including values added to the enum later, falls to the content-area
     * repository.
     */
    fun createDataSourceFactory(
        contentGroupId: String,
        assetType: Asset.AssetType,
        contentGroupType: String?
    ) = when (assetType) {
        Asset.AssetType.SPORT_EVENT -> eventAreaRepository.getContentGroupPagedSource(contentGroupId)
        Asset.AssetType.LIVE_CHANNEL -> liveAreaRepository.getContentGroupPagedSource(contentGroupId)
        else -> contentAreaRepository.getContentGroupPagedSource(contentGroupId)
    }
}
