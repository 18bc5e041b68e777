/*
 * Sealed result: either an untyped data payload, or an error with status and error codes.
 */
package com.ixdezo.android.payment

sealed class Response<T> {
    data class DataResponse<T>(val data: Any?): Response<T>()

    data class ErrorResponse<T>(val statusCode: Int, val errorCode: String, val errorMessage: String?): Response<T>()
}
