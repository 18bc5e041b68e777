/*
 * Models a promo-code reply read from JSON; only code must be present, the product and end-date
 * fields may be null.
 */
package com.ixdezo.android.wildfire.network.model.promocode

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Lets Jackson see fields directly, whatever their visibility.
 */
@JsonAutoDetect(
    fieldVisibility = JsonAutoDetect.Visibility.ANY
)
data class PromocodeResponse(
    @JsonProperty("code")
    val code: Int,
    @JsonProperty("productId")
    val productId: String?,
    @JsonProperty("productName")
    val productName: String?,
    @JsonProperty("rentalEndDate")
    val endDate: Long?
)
