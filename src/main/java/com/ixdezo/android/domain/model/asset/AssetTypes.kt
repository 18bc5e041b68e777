package com.ixdezo.android.domain.model.asset

import com.ixdezo.android.domain.model.content.preview.IxveTix

/**
 * The asset type a preview of this content type opens; a vod preview opens as a movie.
 */
fun IxveTix.ContentType.toAssetType(): Asset.AssetType = when (this) {
    IxveTix.ContentType.VOD -> Asset.AssetType.MOVIE
    IxveTix.ContentType.LIVE_CHANNEL -> Asset.AssetType.LIVE_CHANNEL
    IxveTix.ContentType.SPORT_EVENT -> Asset.AssetType.SPORT_EVENT
    IxveTix.ContentType.CAST_AND_CREW,
    IxveTix.ContentType.NONE -> Asset.AssetType.NONE
}
