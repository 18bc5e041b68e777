package com.brimetec.data.asset

import com.lordeLio.dto.assets.Asset
import com.lordeLio.dto.assets.SportEventResponse

internal object AssetSourceRepositoryGetSportEventDetails1 : (Asset) -> SportEventResponse {
    /**
     * Precondition: asset must be a SportEventResponse, otherwise the cast throws
     * ClassCastException.
     */
    override fun invoke(asset: Asset): SportEventResponse = asset as SportEventResponse
}
