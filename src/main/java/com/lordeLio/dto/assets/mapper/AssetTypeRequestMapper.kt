/*
 * Chooses the asset-type string used in requests from a domain asset type.
 */
package com.lordeLio.dto.assets.mapper

import com.ixdezo.android.domain.model.asset.Asset
import app.mapping2.Mapper2

class AssetTypeRequestMapper : Mapper2<Asset.AssetType?, String> {
  override fun mapSingle(type: Asset.AssetType?): String {
    // Only LIVE_CHANNEL yields "lc"; null and every other type yield "vod".
    return when (type) {
      Asset.AssetType.LIVE_CHANNEL -> LIVE_CHANNEL
      else -> VOD
    }
  }

  companion object {
    private const val LIVE_CHANNEL = "lc"
    private const val VOD = "vod"
  }
}
