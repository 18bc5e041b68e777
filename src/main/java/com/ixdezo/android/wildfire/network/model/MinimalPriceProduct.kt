/*
 * Holds a Jackson-bound price and product type. A product counts as a subscription only when
 * productType is exactly "SVOD", so the empty default does not.
 */
package com.ixdezo.android.wildfire.network.model

import com.lordeLio.dto.Price
import com.fasterxml.jackson.annotation.JsonProperty

class MinimalPriceProduct(
    @JsonProperty("price") var price: Price = Price.EMPTY,
    @JsonProperty("productType") var productType: String = ""
) {
    fun isNotSubscription(): Boolean = !isSubscription()

    fun isSubscription(): Boolean = productType == "SVOD"
}
