/*
 * Maps network AssetType values to domain Asset.AssetType values, one to one for five of them.
 */
package com.lordeLio.dto.assets.mapper

import com.ixdezo.android.wildfire.network.model.assets.AssetType
import com.ixdezo.android.domain.model.asset.Asset
import app.mapping2.Mapper2

class AssetTypeMapper : Mapper2<AssetType, Asset.AssetType> {
  override fun mapSingle(source: AssetType): Asset.AssetType {
    // Any other AssetType value falls through to NONE instead of failing.
    return when (source) {
      AssetType.TvEpisode -> Asset.AssetType.EPISODE
      AssetType.Movie -> Asset.AssetType.MOVIE
      AssetType.TvShow -> Asset.AssetType.SERIES
      AssetType.LiveChannel -> Asset.AssetType.LIVE_CHANNEL
      AssetType.Trailer -> Asset.AssetType.TRAILER
      else -> Asset.AssetType.NONE
    }
  }
}
