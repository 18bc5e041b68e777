/*
 * Sealed throwable carrying an integer code; only nested subclasses can call the private
 * constructor, and AuthenticationException always uses code 10.
 */
package com.ixdezo.android.domain.exception

sealed class Exception private constructor(
    code: Int,
    message: String?
) : Throwable(message) {
    val code: Int

    init {
        this.code = code
    }

    class AuthenticationException(message: String?) :
        Exception(EXCEPTION_CODE_INVALID_CREDENTIALS, message)
    companion object {
        const val EXCEPTION_CODE_INVALID_CREDENTIALS = 10
    }
}
