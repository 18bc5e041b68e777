/*
 * Maps an exact, case-sensitive product type name to ProductType.
 */
package com.lordeLio.dto.purchase.mapper

import tv.oneplusone.core.model.purchase.ProductType

class ProductTypeMapper {
    fun map(productType: String): ProductType {
         return when (productType) {
            "EST" ->  ProductType.EST
            "AVOD" -> ProductType.AVOD
            "FREE" -> ProductType.FREE
            "SVOD" -> ProductType.SVOD
            "TVOD" -> ProductType.TVOD
            else -> {
                // Unknown names throw IllegalArgumentException instead of getting a default, so
                // callers must be ready for the exception.
                throw IllegalArgumentException("Unsupported product type: $productType")
            }
        }
    }
}
