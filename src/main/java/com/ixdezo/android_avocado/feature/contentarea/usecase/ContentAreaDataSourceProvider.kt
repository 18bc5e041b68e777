/*
 * Picks which repository supplies the paged data source for a content group, based on the asset
 * type. Live channels and sport events each have their own repository, and every other asset type
 * falls back to the content area repository.
 */
package com.ixdezo.android_avocado.feature.contentarea.usecase

import androidx.paging.DataSource
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import com.ixdezo.android.domain.repository.content.EventAreaRepository
import com.ixdezo.android.domain.repository.live.LiveAreaRepository

class ContentAreaDataSourceProvider(
    private val liveAreaRepository: LiveAreaRepository,
    private val contentAreaRepository: ContentAreaRepository,
    private val eventAreaRepository: EventAreaRepository
) {

    /**
     * The factory's key and value types are star-projected, so the caller must know which concrete
     * types the chosen branch produces. For example, SPORT_EVENT with group "g1" returns the event
     * repository's source for "g1".
     */
    fun provide(contentGroupId: String, assetType: Asset.AssetType, productType: String?): DataSource.Factory<*, *> {
        return when (assetType) {
            Asset.AssetType.LIVE_CHANNEL -> liveAreaRepository.getContentGroupPagedSource(contentGroupId)
            Asset.AssetType.SPORT_EVENT -> eventAreaRepository.getContentGroupPagedSource(contentGroupId)
            else -> contentAreaRepository.getContentGroupPagedSource(contentGroupId)
        }
    }
}
