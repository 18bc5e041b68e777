package com.ixdezo.android.domain.model.menu.service

/**
 * An asset shown with a package as an example of its content, with its image urls.
 */
data class RelatedProduct(
    val assetId: String,
    val assetType: String?,
    val relatedMediaTypeId: Int,
    val images: List<String>
)
