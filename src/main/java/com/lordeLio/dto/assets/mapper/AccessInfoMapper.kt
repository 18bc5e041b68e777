/*
 * Converts an access-info response, its products and their prices into domain models, passing each
 * product type string through the supplied ProductTypeMapper.
 */
package com.lordeLio.dto.assets.mapper

import com.ixdezo.android.wildfire.network.model.assets.AccessInfoResponse
import com.lordeLio.dto.assets.Product
import com.lordeLio.dto.Price
import com.lordeLio.dto.purchase.mapper.ProductTypeMapper
import com.ixdezo.android.domain.model.asset.AssetAccessInfo
import com.ixdezo.android.domain.model.asset.AssetAccessInfoProduct

/**
 * A null response still yields a result, with available false and both products null.
 */
fun AccessInfoResponse?.toDomain(productTypeMapper: ProductTypeMapper): AssetAccessInfo =
  AssetAccessInfo(
  available =  this?.available ?: false,
  availableProduct =  this?.availableProduct?.toDomain(productTypeMapper),
  purchasedProduct =  this?.purchasedProduct?.toDomain(productTypeMapper)
  )

fun Product.toDomain(productTypeMapper: ProductTypeMapper) = AssetAccessInfoProduct(
  price = price?.toDomain(),
  productId = productId,
  productType = productTypeMapper.map(productType),
  isUpaProduct = isUpaProduct,
  timeLeft = timeLeft
)

fun Price?.toDomain(): com.ixdezo.android.domain.model.menu.service.Price {
  return com.ixdezo.android.domain.model.menu.service.Price(
    amount = this?.amount?.toInt() ?: 0,
    currency = this?.currency ?: ""
  )
}
