/*
 * Converts a network minimal-price product into the domain form. The price amount is turned into
 * an Int with toInt and the currency is kept as is. The product type is handed to the injected
 * ProductTypeMapper.
 */
package com.lordeLio.dto.assets.mapper

import com.ixdezo.android.wildfire.network.model.MinimalPriceProduct
import com.lordeLio.dto.purchase.mapper.ProductTypeMapper
import com.ixdezo.android.domain.model.menu.service.Price
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct as DomainMinimalPriceProduct
import app.mapping2.DtoToDomainMapper

class MinimalPriceResponseMapper(
    private val productTypeMapper: ProductTypeMapper
) : DtoToDomainMapper<MinimalPriceProduct, DomainMinimalPriceProduct> {

    /**
     * Used by the live channel and movie mappers only when the source actually carries a minimal
     * price product.
     */
    override fun mapSingle(source: MinimalPriceProduct): DomainMinimalPriceProduct =
        DomainMinimalPriceProduct(
            price = Price(amount = source.price.amount.toInt(), currency = source.price.currency),
            productType = productTypeMapper.map(source.productType)
        )
}
