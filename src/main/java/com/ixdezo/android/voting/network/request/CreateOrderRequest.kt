package com.ixdezo.android.voting.network.request

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The multipart fields of a vote order: the chosen variant and the option (the number of votes).
 */
class CreateOrderRequest(variantId: String, optionId: Int) : HashMap<String, RequestBody>() {
    init {
        put("variant_id", variantId.toRequestBody())
        put("option_id", optionId.toString().toRequestBody())
    }
}
