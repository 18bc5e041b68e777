/*
 * Generic envelope for API replies, holding an optional payload, a response code and an optional
 * parsed error.
 */
package com.ixdezo.android.payment.data.network

import com.google.gson.annotations.SerializedName
import com.ixdezo.android.payment.data.network.response.ErrorResponse

class ApiResponse<T>(
    @SerializedName("data")
    val data: T? = null,
    @SerializedName("responseCode")
    val responseCode: Int,
    val error: ErrorResponse? = null
) {
    /**
     * Success needs both a payload and code 200, so a 200 with null data counts as a failure.
     */
    fun isSuccessful(): Boolean {
        return data != null && responseCode == 200
    }
}
