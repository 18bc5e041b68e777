/*
 * Normalises API errors on every call and reports them to Elasticsearch. Before proceeding, two
 * control headers are read and removed from the outgoing request: IGNORED_SERVER_ERRORS lists
 * codes not to report, and SKIP_PARSE_ERROR turns off body inspection. A JSON error field in any
 * response, even a 2xx, replaces the status with the body's code and the message with translated
 * text. Without one, a non-2xx response keeps its status and gets a translated message.
 */
package com.lordeLio.interceptor

import com.ixdezo.android.data.network.elasticsearch.ElasticSearchHelper
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchInfo
import com.ixdezo.android.wildfire.network.errors.ErrorByCodeProvider
import com.ixdezo.android.wildfire.util.serialization.PackUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.NullNode
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

class ErrorInterceptor(
    private val elasticSearchHelper: ElasticSearchHelper,
    private val errorByCodeProvider: ErrorByCodeProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val builder = request.newBuilder()

        // Both helpers must run before builder.build(), since they strip their headers from this
        // builder.
        val ignoredErrorCodes = getIgnoredServerErrors(request, builder)
        val errorParsing = shouldParseError(request, builder)

        val response = chain.proceed(builder.build())

        val errorCode = response.code
        // The body is parsed lazily, and at most once, from a copy, so the original body stays
        // available to the responses returned below.
        val errorBody = lazy { parseJson(response.peekBody(Long.MAX_VALUE)) }

        // path returns a missing node on NullNode, so a body that is not JSON skips this branch.
        if (errorParsing && !errorBody.value.path("error").let { it.isMissingNode || it.isNull }) {
            val error = errorBody.value.path("error").asText()
            val errorCode = errorBody.value.path("code").asInt(498)
            
            // Example: HTTP 200 with error "bad" and code 302, unknown to the provider, gives
            // "200/302 bad"; a code of 0 gives "200 bad".
            val translatedError = parseError(errorCode, response.code, error)
            
            if (needSendError(ignoredErrorCodes, errorCode)) {
                sendToElasticSearch(request, errorCode, translatedError)
            }
            
            // The body is rebuilt from the parsed tree.
            return response.newBuilder()
                .code(errorCode)
                .body(toBody(errorBody.value))
                .message(translatedError)
                .build()
        }

        if (!response.isSuccessful) {
            // Here the code is the HTTP status, so a 404 with no provider text becomes "404/404
            // Unknown error".
            val errorDescription = parseError(errorCode, response.code, "Unknown error")
            if (needSendError(ignoredErrorCodes, errorCode)) {
                sendToElasticSearch(request, errorCode, errorDescription)
            }
            // The status stays as it was; only the message is replaced.
            return response.newBuilder()
                .code(errorCode)
                .message(errorDescription)
                .build()
        }

        return response

    }

    private fun getIgnoredServerErrors(request: Request, builder: Request.Builder): List<String>? {
        val errorCodes = request.header("IGNORED_SERVER_ERRORS")
        return errorCodes?.let {
            // The header is removed only when present. Codes are split on commas verbatim, so
            // "302,403" matches, but a space after a comma would stop a match.
            val codes = errorCodes.split(",")
            builder.removeHeader("IGNORED_SERVER_ERRORS")
            codes
        }
    }

    private fun needSendError(ignoredErrorCodes: List<String>?, errorCode: Int): Boolean {
        // With no header, every error is reported.
        return ignoredErrorCodes?.let { !ignoredErrorCodes.contains(errorCode.toString()) } ?: true
    }

    private fun parseJson(body: ResponseBody?): JsonNode {
        return try {
            body?.let { PackUtils.mapper.readTree(it.string()) }
                ?: NullNode.instance
        } catch (e: JsonProcessingException) {
            NullNode.instance
        } catch (e: IOException) {
            // JsonProcessingException is a subclass of IOException, so it is caught first. Other
            // I/O failures while reading the body propagate out of intercept.
            throw e
        } catch (e: Exception) {
            NullNode.instance
        }
    }

    private fun toBody(node: JsonNode): ResponseBody? =
        PackUtils.mapper.writeValueAsString(node)
            .toResponseBody("application/json".toMediaTypeOrNull())

    private fun shouldParseError(request: Request, builder: Request.Builder): Boolean =
        request.header("SKIP_PARSE_ERROR").let {
            if (it != null) {
                builder.removeHeader("SKIP_PARSE_ERROR")
                false
            } else {
                true
            }
        }

    /**
     * Text from the provider is used as is; only without it are the status and code prefixed to
     * the message.
     */
    private fun parseError(errorCode: Int, httpCode: Int, message: String): String =
        errorByCodeProvider.provide(errorCode)
            ?: if (errorCode > 0) "$httpCode/$errorCode $message" else "$httpCode $message"

    private fun sendToElasticSearch(request: Request, errorCode: Int, message: String) {
        // The request URL goes into queryBody.
        val errorInfo = ElasticSearchInfo.ElasticSearchErrorInfo(
            errorCode = errorCode.toString(),
            errorCause = message,
            apiRequestType = "",
            queryBody = request.url.toString()
        )
        elasticSearchHelper.postInfo(errorInfo)
    }
}
