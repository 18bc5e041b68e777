/*
 * Holds a product's price, id and type for an event; every field has a default, so callers set
 * only what applies.
 */
package com.ixdezo.android_avocado.feature.sport.mapper.btn

import com.ixdezo.android.domain.model.menu.service.Price
import tv.oneplusone.core.model.purchase.ProductType

data class AssetAccessInfoProduct(
    var price: Price? = null,
    var productId: String? = null,
    var productType: ProductType? = null,
    var isUpaProduct: Boolean = false,
    var timeLeft: Long? = null
)
