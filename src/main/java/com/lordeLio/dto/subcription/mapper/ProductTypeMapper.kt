/*
 * Translates a product type string into the matching ProductType constant.
 */
package com.lordeLio.dto.subcription.mapper

import com.ixdezo.android.domain.model.menu.service.ProductType

class ProductTypeMapper {

    fun map(productType: String): ProductType {
        // Matching is exact and case-sensitive, so "svod" in lower case throws. Any string outside
        // these five throws IllegalArgumentException instead of falling back to a default.
        return when(productType) {
            "FREE" -> ProductType.FREE
            "SVOD" -> ProductType.SVOD
            "TVOD" -> ProductType.TVOD
            "AVOD" -> ProductType.AVOD
            "EST" -> ProductType.EST
            else -> throw IllegalArgumentException("Unsupported product type: $productType")
        }
    }
}
