package com.ixdezo.android.domain.model.ralteNex

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.ImagePool

/**
 * A slide of the promotion carousel: the asset or link it leads to, its texts, its place in the
 * carousel and its images.
 */
data class PromoElement(
    val assetId: String,
    val assetType: Asset.AssetType,
    val headline: String?,
    val message: String?,
    val position: Int,
    val link: String?,
    val imagePool: ImagePool?
)
