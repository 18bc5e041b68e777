/*
 * Converts each DTO related product into a domain RelatedProduct, one to one, keeping the list
 * order.
 */
package com.lordeLio.dto.subcription.mapper

import com.lordeLio.dto.RelatedProduct

class RelatedProductMapper {
    fun map(orders: List<RelatedProduct>): List<com.ixdezo.android.domain.model.menu.service.RelatedProduct> {
        return orders.map {
            // relatedMediaTypeId is fixed at -1 for every item, and each image is reduced to its
            // url string.
            com.ixdezo.android.domain.model.menu.service.RelatedProduct(
                assetId = it.assetId,
                assetType = it.assetType,
                relatedMediaTypeId = -1,
                images = it.images.map { image -> image.url }
            )
        }
    }
}
