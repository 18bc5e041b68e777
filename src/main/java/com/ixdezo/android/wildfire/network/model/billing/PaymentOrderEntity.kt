package com.ixdezo.android.wildfire.network.model.billing

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A payment order the server opened for a product: its id, the price to pay and the thank-you
 * page shown once it is paid.
 */
class PaymentOrderEntity(
    @JsonProperty("orderId") var orderId: String = "",
    @JsonProperty("price") var price: Price = Price(),
    @JsonProperty("thankYouPage") var thankYouPageEntity: ThankYouPageEntity = ThankYouPageEntity()
)
