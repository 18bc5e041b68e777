/*
 * Collapses asset types into coarser content types. Movies, episodes, series and trailers all
 * become VOD, live channels and sport events keep their own content type, and any other asset type
 * maps to NONE.
 */
package app.content.poster

import app.mapping2.Mapper2
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.preview.IxveTix

class AssetTypeToContentTypeMapper : Mapper2<Asset.AssetType, IxveTix.ContentType> {

    override fun mapSingle(source: Asset.AssetType): IxveTix.ContentType {
        return when (source) {
            Asset.AssetType.MOVIE,
            Asset.AssetType.EPISODE,
            Asset.AssetType.SERIES,
            Asset.AssetType.TRAILER -> IxveTix.ContentType.VOD
            Asset.AssetType.LIVE_CHANNEL -> IxveTix.ContentType.LIVE_CHANNEL
            Asset.AssetType.SPORT_EVENT -> IxveTix.ContentType.SPORT_EVENT
            else -> IxveTix.ContentType.NONE
        }
    }
}
