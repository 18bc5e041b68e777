package com.ixdezo.android_avocado.feature.contentarea.usecase

import androidx.paging.DataSource
import areas.ContentAreaRepository
import areas.EventAreaRepository
import com.ixdezo.android.domain.model.asset.Asset
import app.livetv.channel.LiveChannelEvents

class ContentAreaDataSourceProvider(
    private val liveAreaRepository: LiveChannelEvents,
    private val contentAreaRepository: ContentAreaRepository,
    private val eventAreaRepository: EventAreaRepository
) {

    /**
     * Picks the paging factory by asset type; productType is not used. Every type other than live
     * channel and sport event uses the content-area repository.
     */
    fun provide(contentGroupId: String, assetType: Asset.AssetType, productType: String?): DataSource.Factory<*, *> {
        return when (assetType) {
            Asset.AssetType.LIVE_CHANNEL -> liveAreaRepository.getFactory(contentGroupId)
            Asset.AssetType.SPORT_EVENT -> eventAreaRepository.getFactory(contentGroupId)
            else -> contentAreaRepository.getFactory(contentGroupId)
        }
    }
}
