/*
 * Groups a season's number and optional description with its mutable episode list.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model

data class SeasonModel(
    val number: Int,
    val description: String? = null,
    val episodes: MutableList<AssetAuxInfo.ContentItem> = arrayListOf()
)
