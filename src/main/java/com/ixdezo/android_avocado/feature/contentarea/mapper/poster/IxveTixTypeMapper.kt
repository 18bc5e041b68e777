/*
 * Collapses each asset type into the coarser IxveTix content type, grouping all on-demand kinds
 * under VOD.
 */
package com.ixdezo.android_avocado.feature.contentarea.mapper.poster

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.preview.IxveTix

class IxveTixTypeMapper : Mapper<Asset.AssetType, IxveTix.ContentType> {
    /**
     * This when expression has no else branch, so it must cover every AssetType. A newly added
     * AssetType constant will not compile until it is mapped here.
     */
    override fun mapSingle(source: Asset.AssetType) = when (source) {
        Asset.AssetType.MOVIE,
        Asset.AssetType.EPISODE,
        Asset.AssetType.SERIES,
        Asset.AssetType.TRAILER,
        Asset.AssetType.SHORT_VIDEO -> IxveTix.ContentType.VOD
        Asset.AssetType.SPORT_EVENT -> IxveTix.ContentType.SPORT_EVENT
        Asset.AssetType.LIVE_CHANNEL -> IxveTix.ContentType.LIVE_CHANNEL
        Asset.AssetType.NONE -> IxveTix.ContentType.NONE
    }
}
