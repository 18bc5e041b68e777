package com.ixdezo.android.domain.model.banner

/**
 * A button of a TV banner: its text and the link or entity it opens.
 */
data class BannerButton(
    val link: String?,
    val entityId: String?,
    val text: String,
    val productType: BannerAssetType,
    val discriminator: String
)
