/*
 * Turns a domain asset type into a request string: LIVE_CHANNEL gives "lc", and every other value,
 * null included, gives "vod".
 */
package com.brimetec.data.network.wildfire.mapper.asset

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.asset.Asset

class AssetTypeRequestMapper : Mapper<Asset.AssetType?, String> {

    override fun mapSingle(source: Asset.AssetType?): String =
        when (source) {
            Asset.AssetType.LIVE_CHANNEL -> LC
            else -> VOD
        }

    companion object {
        private const val VOD = "vod"
        private const val LC = "lc"
    }
}
