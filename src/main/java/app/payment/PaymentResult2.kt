/*
 * Result of a payment call: an error with status and codes, or data.
 */
package app.payment

sealed class PaymentResult2 {
    data class ErrorResponse(
        val statusCode: Int,
        val errorCode: String,
        val errorMessage: String?
    ) : PaymentResult2()

    data class DataResponse(val data: Any?) : PaymentResult2()
}
