package com.ixdezo.android.wildfire.network.model.billing

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * State of a payment order, e.g. "SUCCESS", and the reason the server gives for it.
 */
class StatusPaymentOrderEntity(
    @JsonProperty("status") var status: String? = null,
    @JsonProperty("reason") var reason: String? = null
)
