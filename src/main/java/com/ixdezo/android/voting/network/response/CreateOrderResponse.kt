/*
 * Reply to creating an order: it adds the order id and a decline URL to the shared status fields.
 */
package com.ixdezo.android.voting.network.response

import com.google.gson.annotations.SerializedName

class CreateOrderResponse : BaseResponse() {
    @SerializedName("order_id")
    val orderId: String? = null

    @SerializedName("decline_url")
    private val declineUrl: String? = null
}
