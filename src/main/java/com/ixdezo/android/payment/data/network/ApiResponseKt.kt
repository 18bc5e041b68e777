@file:JvmName("ApiResponseKt")

package com.ixdezo.android.payment.data.network

import com.google.gson.Gson
import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.payment.Response
import com.ixdezo.android.payment.data.network.response.ErrorResponse
import io.reactivex.Single
import retrofit2.HttpException
import java.nio.charset.Charset

// Turns an HTTP failure into an ApiResponse that carries the parsed error body; other failures pass through.
inline fun <reified T : ApiResponse<U>, U> Single<T>.checkError(): Single<out T> {
    return onErrorResumeNext {
        if (it !is HttpException) {
            return@onErrorResumeNext Single.error(it)
        }

        // Decoded with the platform default charset. A missing response or body gives null here.
        val errorBody =
            it.response()?.errorBody()?.byteString()?.string(charset = Charset.defaultCharset())
        val errorResponse =
            if (errorBody != null) Gson().fromJson(errorBody, ErrorResponse::class.java)
            else ErrorResponse("http.error")

        // The HTTP error becomes a normal item holding the status code. The cast to T is
        // unchecked.
        Single.just(ApiResponse<U>(responseCode = it.code(), error = errorResponse) as T)
    }
}

internal fun <T : ApiResponse<U>, U, V> Single<T>.mapDomain(mapper: Mapper<in U, out V>): Single<Response<*>> {
    return map<Response<*>> { response ->
        if (response.isSuccessful()) {
            // isSuccessful already ensured data is non-null, so this !! never throws.
            Response.DataResponse<V>(mapper.mapSingle(response.data!!))
        } else {
            // With no error body, the error code is empty and the message is null.
            Response.ErrorResponse<V>(
                statusCode = response.responseCode,
                errorCode = response.error?.getErrorCode() ?: "",
                errorMessage = response.error?.getErrorMessage()
            )
        }
    }
}
