package com.lordeLio.network.handle_api

import com.lordeLio.erros.ServerFailureMapper
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs a suspending Retrofit call. A successful response with a body gives that body; any other
 * response fails with the domain Failure the ServerFailureMapper makes of it (the server's own
 * error code when the body has one, the HTTP status otherwise). Transport errors fail as they are.
 */
suspend fun <T : Any> handleApi(execute: suspend () -> Response<T>): Result<T> = runCatching {
    val response = execute()
    val body = response.body()
    if (response.isSuccessful && body != null) body else throw ServerFailureMapper().mapSingle(HttpException(response))
}

/**
 * The body of a successful call, or throws its failure.
 */
fun <T> Result<T>.getResultOrThrow(): T = getOrThrow()
