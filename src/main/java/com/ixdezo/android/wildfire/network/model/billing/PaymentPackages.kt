package com.ixdezo.android.wildfire.network.model.billing

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A product that gives access to an asset: its id and product type, e.g. "SVOD".
 */
class PaymentPackages(
    @JsonProperty("id") var id: String = "",
    @JsonProperty("productType") var productType: String = ""
)
