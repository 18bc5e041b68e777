package com.ixdezo.android.wildfire.network.model.billing

import com.fasterxml.jackson.annotation.JsonProperty
import tv.oneplusone.core.model.purchase.ProductType

/**
 * A product that gives access to an asset: its id and product type.
 */
class PaymentPackages(
    @JsonProperty("id") var id: String = "",
    @JsonProperty("productType") var productType: ProductType = ProductType.SVOD
)
