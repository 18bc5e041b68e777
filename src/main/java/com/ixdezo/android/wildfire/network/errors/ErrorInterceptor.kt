/*
 * An OkHttp interceptor that checks every response after the request proceeds. A JSON body with a
 * non-null "error" field counts as a failure whatever its status. It is logged through
 * ElasticSearchHelper and sent on with status WrappedError, the re-serialized JSON body and a
 * built message. Any other non-2xx response is logged and keeps its status, with only the message
 * replaced. Messages come from ErrorByCodeProvider when it knows the code, otherwise parseError
 * composes them from status, code and cause.
 */
package com.ixdezo.android.wildfire.network.errors

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.NullNode
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchHelper
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchInfo.ElasticSearchErrorInfo
import com.ixdezo.android.wildfire.util.serialization.PackUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

class ErrorInterceptor(
    private val elasticSearchHelper: ElasticSearchHelper,
    private val errorByCodeProvider: ErrorByCodeProvider
) : Interceptor {

    @Suppress("MagicNumber")
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val proceededResponse = chain.proceed(request)
        // The HTTP status is kept separately because parseError shows it in front of the server
        // code.
        val code = proceededResponse.code
        // Reads a copy of the whole body, so the original stays available to the responses
        // returned below. A missing or non-JSON body becomes NullNode.
        val responseData = proceededResponse.peekBody(Long.MAX_VALUE).parseJson()

        if (responseData.hasNonNull(ERROR)) {
            val message = responseData.path(ERROR).asText("Unknown error")
            // A missing or non-numeric "code" gives Unknown (498).
            var errorCode = responseData.path(CODE).asInt(RemoteServerErrorCode.Unknown)
            // With no provider text, status 200, code 321 and message "x" yield "200/321 x".
            val errorDescription = parseError(errorCode, code, message)

            val errorInfo = buildErrorInfo(errorCode, request.url.toString(), errorDescription)
            elasticSearchHelper.postInfo(errorInfo)
            // WrappedError (499) lies outside 200..299, so the response reads as unsuccessful
            // downstream, and its message carries the description.
            return proceededResponse.newBuilder()
                .code(RemoteServerErrorCode.WrappedError)
                .body(responseData.toBody())
                .message(errorDescription)
                .build()
        }

        if (!proceededResponse.isSuccessful) {
            val errorCode = proceededResponse.code
            // The status is passed as both code and status, so an unmapped 404 becomes "404/404
            // Unknown error".
            val errorMessage = parseError(errorCode, errorCode, "Unknown error")

            val errorInfo = buildErrorInfo(errorCode, request.url.toString(), errorMessage)
            elasticSearchHelper.postInfo(errorInfo)
            return proceededResponse.newBuilder()
                .code(proceededResponse.code)
                .message(errorMessage)
                .build()
        }

        return proceededResponse
    }

    /**
     * Provider text wins. Otherwise a positive code follows the status, as in "500/12 cause", and
     * zero or a negative code gives "500 cause".
     */
    private fun parseError(errorCode: Int, statusCode: Int, cause: String): String =
        errorByCodeProvider.provide(errorCode) ?: if (errorCode > 0) {
            "$statusCode/$errorCode $cause"
        } else {
            "$statusCode $cause"
        }

    /**
     * Parse errors map to NullNode; read errors are thrown to the caller.
     */
    private fun ResponseBody?.parseJson(): JsonNode {
        if (this == null) return NullNode.getInstance()
        return try {
            PackUtils.mapper.readTree(byteStream()) ?: NullNode.getInstance()
        } catch (e: JsonProcessingException) {
            NullNode.getInstance()
        } catch (e: IOException) {
            // JsonProcessingException extends IOException, so it must be caught first. Other
            // IOExceptions are rethrown ahead of the catch-all so read failures leave intercept.
            throw e
        } catch (e: Exception) {
            NullNode.getInstance()
        }
    }

    private fun buildErrorInfo(errorCode: Int, url: String, errorDescription: String):
            ElasticSearchErrorInfo {
        return ElasticSearchErrorInfo(
            errorCode.toString(), errorDescription, url, ""
        )
    }

    /**
     * Builds a fresh body from the parsed tree with media type application/json.
     */
    private fun JsonNode.toBody(): ResponseBody =
        PackUtils.mapper.writeValueAsString(this)
            .toResponseBody(JSON.toMediaTypeOrNull())

    private companion object {
        private const val ERROR = "error"
        private const val CODE = "code"
        private const val JSON = "application/json"
    }
}
