package com.ixdezo.android.domain.model.asset

import com.ixdezo.android.domain.model.menu.service.Price
import tv.oneplusone.core.model.purchase.ProductType

/**
 * The cheapest product that unlocks an asset.
 */
data class MinimalPriceProduct(
    val price: Price,
    val productType: ProductType
)
