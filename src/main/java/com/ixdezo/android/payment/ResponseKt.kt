@file:JvmName("ResponseKt")

package com.ixdezo.android.payment

import com.ixdezo.android.payment.data.Mapper
import io.reactivex.Single

internal fun Response<*>.mapResponse(mapper: Mapper<Any, Any>) : Response<*> {
    return when(this) {
        is Response.DataResponse -> {
            val data = this.data
            Response.DataResponse<Any>(mapper.mapSingle(data))
        }
        is Response.ErrorResponse -> {
            Response.ErrorResponse<Any>(this.statusCode, this.errorCode, errorMessage)
        }
    }
}

internal fun Single<Response<*>>.mapTo(mapper: Mapper<Any, Any>) : Single<Response<*>> =
    this.map {
        it.mapResponse(mapper)
    }

/**
 * If either side is not DataResponse, this is returned unchanged.
 */
internal fun Response<*>.merge(other: Response<*>): Response<*> {
    return if(this is Response.DataResponse && other is Response.DataResponse) {
        // Null or non-list data throws here.
        val items = this.data as List<*>
        val otherItems = other.data as List<*>
        // This list comes first: [a, b] plus [c] gives [a, b, c].
        Response.DataResponse<Any>(data = items + otherItems)
    } else {
        this
    }
}
