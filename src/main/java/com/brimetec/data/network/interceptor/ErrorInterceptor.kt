/*
 * Turns errors reported by the server into failed OkHttp responses. It peeks the body as JSON. If
 * the body has a non-null error field, the status code becomes the body's code and the status
 * message becomes a built message. Otherwise, only non-2xx responses get a built message. Both
 * error paths log the code, message and request URL through elasticSearchHelper before returning.
 */
package com.brimetec.data.network.interceptor

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.NullNode
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchHelper
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchInfo
import com.brimetec.util.serialization.PackUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

class ErrorInterceptor(
) : Interceptor {

    /**
     * Both lateinit fields must be assigned before the first intercept call, or reading them
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var elasticSearchHelper: ElasticSearchHelper
    private lateinit var errorByCodeProvider: ErrorByCodeProvider

    private fun buildErrorMessage(
        errorCode: Int, code: Int, errorMessage: String
    ): String {
        // The provider's text wins. Otherwise, errorCode 1001, HTTP 200 and "Bad" give "200/1001
        // Bad", while an errorCode of 0 or less gives "200 Bad".
        return errorByCodeProvider.provide(errorCode) ?: if (errorCode > 0) "$code/$errorCode $errorMessage" else "$code $errorMessage"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        val code = response.code

        val responseBody = response.peekBody(Long.MAX_VALUE)
        // This reads a copy of the body, so the original body stays available to the responses
        // returned below.
        val data = parseBody(responseBody)

        // When parsing fails the tree is a NullNode, whose get returns null, so this path is
        // skipped. A JSON null or the string "null" in the error field is skipped as well.
        if (data.get("error") != null && data.get("error").asText() != "null") {
            val errorMessage = data.path("error").asText("Unknown error")
            // 451 is used when the code field is absent or cannot be converted to an int.
            val errorCode = data.path("code").asInt(451)
            val message = buildErrorMessage(errorCode, code, errorMessage)
            elasticSearchHelper.logError(
                ElasticSearchInfo.ElasticSearchErrorInfo(
                    errorCode.toString(), message, request.url.toString()
                )
            )
            // The HTTP status is replaced even on a 2xx reply, so a 200 carrying an error field
            // reaches callers as a failure with code errorCode. The body is re-serialized from the
            // parsed tree.
            return response.newBuilder().code(errorCode).body(toResponseBody(data)).message(message).build()
        }
        // Reached only when the body carries no usable error field. Here the HTTP code serves as
        // both codes, so a 503 with no provider text becomes "503/503 Unknown error".
        if (!response.isSuccessful) {
            val errorCode = response.code
            val message = buildErrorMessage(errorCode, errorCode, "Unknown error")
            elasticSearchHelper.logError(
                ElasticSearchInfo.ElasticSearchErrorInfo(
                    errorCode.toString(), message, request.url.toString()
                )
            )
            return response.newBuilder().code(response.code).message(message).build()
        }

        return response
    }

    /**
     * Any read or parse exception is swallowed and leaves the NullNode result, so a malformed body
     * never fails the call.
     */
    private fun parseBody(body: ResponseBody?): JsonNode {
        var parsedBody: JsonNode = NullNode.getInstance()
        try {
            body?.byteStream()?.let { stream ->
                PackUtils.objectMapper.readTree(stream)?.also { parsedBody = it }
            }
        } catch (_: Exception) {
        }
        return parsedBody
    }

    private fun toResponseBody(jsonNode: JsonNode): ResponseBody {
        return PackUtils.objectMapper.writeValueAsString(jsonNode).toResponseBody("application/json".toMediaTypeOrNull())
    }
}
