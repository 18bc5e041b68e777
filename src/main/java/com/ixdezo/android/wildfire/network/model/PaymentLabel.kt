/*
 * Holds a Jackson-bound payment label. productType is derived from the raw type string: it is the
 * first ProductType, in declaration order, whose name occurs as a substring of type. Otherwise it
 * is SVOD, as for the empty default.
 */
package com.ixdezo.android.wildfire.network.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.ixdezo.android.domain.model.menu.service.ProductType

class PaymentLabel(
    @JsonProperty("type") var type: String = "",
    @JsonProperty("timeLeft") var timeLeftMs: Long = 0,
    @JsonProperty("productId") var productId: String? = null,
    @JsonProperty("viewingPermitted") var viewingPermitted: Boolean = false
) {
    val productType: ProductType
        get() = ProductType.values().firstOrNull { productType ->
            type.contains(productType.name)
        } ?: ProductType.SVOD
}
