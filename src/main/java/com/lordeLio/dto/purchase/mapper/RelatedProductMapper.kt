package com.lordeLio.dto.purchase.mapper

import com.lordeLio.dto.RelatedProduct

class RelatedProductMapper {
    fun map(orders: List<RelatedProduct>): List<com.ixdezo.android.domain.model.menu.service.RelatedProduct> {
        return orders.map {
            // relatedMediaTypeId is always -1 here, and images keep only their URLs, in source order.
            com.ixdezo.android.domain.model.menu.service.RelatedProduct(
                assetId = it.assetId,
                assetType = it.assetType,
                images = it.images.map { it.url },
                relatedMediaTypeId = -1
            )
        }
    }
}
