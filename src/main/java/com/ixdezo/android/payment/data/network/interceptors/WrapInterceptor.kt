/*
 * OkHttp interceptor that rewrites each successful response body into a JSON envelope holding the
 * parsed original body and the HTTP status code. Failed responses pass through unchanged. The
 * request goes down the chain first, so the wrap is applied to what the network returned, before
 * later code reads it.
 */
package com.ixdezo.android.payment.data.network.interceptors

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

class WrapInterceptor : Interceptor {
    private val gson = Gson()

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val responseCode = response.code
        // Only 2xx responses are rewritten; when the body is null, let is skipped and the rebuilt
        // response also has no body.
        return if (response.isSuccessful) {
            response.newBuilder()
                .body(
                    response.body?.let { body ->
                        wrap(body, responseCode)
                    }
                )
                .build()
        } else {
            response
        }
    }

    // Wraps the original body as {"data": <body>, "responseCode": <code>}
    private fun wrap(body: ResponseBody, responseCode: Int): ResponseBody {
        // byteString reads and consumes the whole original body, which cannot be read again;
        // malformed JSON makes Gson throw JsonSyntaxException out of intercept.
        val jsonElement = gson.fromJson(
            body.byteString().string(Charset.defaultCharset()),
            JsonElement::class.java
        )

        val wrappedBody = JsonObject()
        wrappedBody.add("data", jsonElement)
        wrappedBody.addProperty("responseCode", responseCode)

        val jsonString = gson.toJson(wrappedBody)

        return jsonString.toResponseBody("application/json".toMediaType())
    }
}
