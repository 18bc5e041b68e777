/*
 * Sealed result with two outcomes: data of type T, or an error message with a status code.
 */
package com.ixdezo.android.login

sealed class LoginResponse<T> {
    data class DataResponse<T>(var data: T?) : LoginResponse<T>()
    /**
     * Carries T, though it never uses it, only so it stays a subtype of LoginResponse<T>.
     */
    data class ErrorResponse<T>(var message: String?, val statusCode: Int) : LoginResponse<T>()
}
