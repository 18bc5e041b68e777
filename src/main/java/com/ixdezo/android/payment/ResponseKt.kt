/*
 * Extension helpers that transform a Response's payload, directly or inside an RxJava Single, and
 * concatenate list payloads. Mapping copies an ErrorResponse's fields unchanged.
 */
@file:JvmName("ResponseKt")

package com.ixdezo.android.payment

import io.reactivex.Single

/**
 * The cast to T is unchecked, so a wrong payload type fails with ClassCastException only when
 * mapper runs.
 */
internal fun <T> Response<*>.mapResponse(mapper: (T) -> Any) : Response<*> {
    return when(this) {
        is Response.DataResponse -> {
            @Suppress("UNCHECKED_CAST")
            val data = this.data as T
            Response.DataResponse<Any>(mapper(data))
        }
        is Response.ErrorResponse -> {
            Response.ErrorResponse<Any>(this.statusCode, this.errorCode, errorMessage)
        }
    }
}

internal fun <T> Single<out Response<*>>.mapTo(mapper: (T) -> Any) : Single<Response<*>> =
    this.map {
        it.mapResponse(mapper)
    }

internal fun Response<*>.merge(other: Response<*>): Response<*> {
    // Payloads are concatenated, this first, only when both are DataResponse, e.g. [a] with [b, c]
    // gives [a, b, c]. Any other pairing returns this as is. Both payloads must be Lists.
    return if(this is Response.DataResponse && other is Response.DataResponse) {
        val items = this.data as List<*>
        val otherItems = other.data as List<*>
        Response.DataResponse<Any>(data = items + otherItems)
    } else {
        this
    }
}
