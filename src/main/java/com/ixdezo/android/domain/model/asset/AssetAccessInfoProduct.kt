package com.ixdezo.android.domain.model.asset

import com.ixdezo.android.domain.model.menu.service.Price
import tv.oneplusone.core.model.purchase.ProductType

/**
 * A product that gives access to an asset: the one on offer or the one already bought, with its
 * price and, for a rental, the time left in milliseconds.
 */
data class AssetAccessInfoProduct(
    val price: Price? = null,
    val productId: String? = null,
    val productType: ProductType? = null,
    val isUpaProduct: Boolean = false,
    val timeLeft: Long? = null
)
