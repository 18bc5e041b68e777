/*
 * Builds JSON request bodies for payments and decodes raw JSON API responses into typed ones. A
 * payment request is serialized to a JsonObject, gets a token property chosen by the payment
 * method subtype, and is then sent as application/json. The parse on Single decodes each
 * ApiResponse's data through the JsonElement parse.
 */
@file:JvmName("NetworkPaymentRequestKt")

package com.ixdezo.android.payment.data.network.request

import com.ixdezo.android.payment.domain.model.PaymentMethod
import app.payment2.PaymentRequestParams
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.ixdezo.android.payment.data.network.ApiResponse
import com.ixdezo.android.payment.data.network.response.Amount
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun PaymentRequestParams.toNetworkRequest(paymentMethod: PaymentMethod): RequestBody {
    val networkRequest = NetworkPaymentRequest(
        paymentSystem = paymentMethod.paymentSystem,
        paymentMethod = paymentMethod.name,
        order = this.orderId,
        amount = Amount(this.amount, this.currency),
        is3ds = this.is3DSecure,
        redirectUrl = this.redirectOnCompleted3DSecure
    )

    // Gson leaves out null fields by default, so a missing redirectUrl is absent from the JSON.
    val jsonElement = Gson().toJsonTree(networkRequest).asJsonObject

    // Adds the method-specific token to the serialized request
    when (paymentMethod) {
        is PaymentMethod.GooglePay -> {
            // requireNotNull throws IllegalArgumentException when a Google Pay method has no
            // token.
            jsonElement.addProperty(NetworkPaymentRequest.TOKEN_GOOGLE_PAY, requireNotNull(paymentMethod.token))
        }

        is PaymentMethod.SavedCreditCard -> {
            // Card and NotSupported add no token; the trailing also makes the when an expression,
            // so every subtype must be handled.
            jsonElement.addProperty(
                NetworkPaymentRequest.TOKEN_PAYMENT_ACCOUNT,
                paymentMethod.creditCard.uuid
            )
        }

        is PaymentMethod.Card -> { }
        is PaymentMethod.NotSupported -> { }
    }.also {  }

    return jsonElement
        .toString()
        .toRequestBody("application/json".toMediaType())
}

inline fun <reified T> Single<ApiResponse<JsonElement>>.parse(): Single<ApiResponse<T>> {
    return map { result ->
        if (result.data != null) {
            // Keeps responseCode and replaces the JSON data with the decoded T.
            val parsedItem = result.data.parse<T>()
            ApiResponse(parsedItem, result.responseCode)
        } else {
            ApiResponse(null, result.responseCode)
        }
    }
}

inline fun <reified T> JsonElement.parse(): T? {
    val gson = Gson()
    // T::class.java hands Gson only the raw class, so generic type arguments of T are not seen.
    return gson.fromJson(this, T::class.java)
}
