/*
 * Maps each auxiliary DataType to an Asset.AssetType. The when has no else branch, so adding a
 * DataType entry stops compilation until it is mapped here. CAST_AND_CREW and RELATED share NONE.
 */
package app.asset2

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo.DataType

fun DataType.toAssetType(): Asset.AssetType = when (this) {
    DataType.ASSET -> Asset.AssetType.MOVIE
    DataType.EPISODES -> Asset.AssetType.EPISODE
    DataType.SEASONS -> Asset.AssetType.SERIES
    DataType.TRAILERS -> Asset.AssetType.TRAILER
    DataType.SPORT_EVENT -> Asset.AssetType.SPORT_EVENT
    DataType.CAST_AND_CREW -> Asset.AssetType.NONE
    DataType.RELATED -> Asset.AssetType.NONE
}
