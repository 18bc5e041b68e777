/*
 * Turns a failure into a failed Single: a Retrofit HTTP 401 becomes an invalid-credentials login
 * error carrying the response message, while any other error passes through unchanged.
 */
package com.brimetec.data.login

import com.ixdezo.android.domain.exception.LoginError
import io.reactivex.Single
import io.reactivex.SingleSource
import java.net.HttpURLConnection

private object LoginErrorMapper : (Throwable) -> SingleSource<*> {
    override fun invoke(error: Throwable): SingleSource<*> {
        return if (error is retrofit2.HttpException && (error as retrofit2.HttpException).code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            Single.error(LoginError.InvalidCredentialsError((error as retrofit2.HttpException).message()))
        } else {
            Single.error(error)
        }
    }
}
