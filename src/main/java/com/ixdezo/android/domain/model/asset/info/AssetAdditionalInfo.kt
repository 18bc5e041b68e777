package com.ixdezo.android.domain.model.asset.info

/**
 * Details of an asset fetched apart from the asset itself: the subtitle tracks of its stream.
 */
data class AssetAdditionalInfo(val subtitles: List<Subtitle>? = null)
