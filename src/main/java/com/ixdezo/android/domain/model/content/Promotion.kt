package com.ixdezo.android.domain.model.content

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.ImagePool
import com.ixdezo.android.domain.model.asset.Rating

/**
 * An asset a content area promotes, with the details its promotion card shows.
 */
data class Promotion(
    val id: String,
    val name: String,
    val assetType: Asset.AssetType,
    val isPurchased: Boolean = false,
    val imagePool: ImagePool,
    val inWatchlist: Boolean,
    val plot: String?,
    val releaseYear: Int,
    val liked: Boolean,
    val disliked: Boolean? = null,
    val genres: List<String>,
    val isAvailable: Boolean,
    val ratings: List<Rating>,
    val trailerUrl: String? = null,
    val isProtected: Boolean = false,
    val likesCount: Int,
    val providerName: String
)
