package com.ixdezo.android.wildfire.network.model.assets

import com.fasterxml.jackson.annotation.JsonProperty
import com.lordeLio.dto.assets.Product

/**
 * Whether the subscriber may watch an event now, the product that would give access and the one
 * already bought.
 */
class AccessInfoResponse(
    @JsonProperty("available") val available: Boolean = false,
    @JsonProperty("availableProduct") val availableProduct: Product? = null,
    @JsonProperty("purchasedProduct") val purchasedProduct: Product? = null
)
