package com.brimetec.data.asset

import com.lordeLio.dto.assets.Asset
import com.lordeLio.dto.assets.Vod

internal object AssetSourceRepositoryGetAssetDetails1 : (Asset) -> Vod {
    /**
     * Precondition: asset must be a Vod, otherwise the cast throws ClassCastException.
     */
    override fun invoke(asset: Asset): Vod = asset as Vod
}
