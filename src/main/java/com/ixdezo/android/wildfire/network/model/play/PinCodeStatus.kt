package com.ixdezo.android.wildfire.network.model.play

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Whether the subscriber's PIN code was already entered and accepted; null when the server does
 * not say.
 */
class PinCodeStatus(
    @JsonProperty("validated") var validated: Boolean? = null
)
