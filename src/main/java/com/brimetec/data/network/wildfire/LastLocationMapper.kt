/*
 * Throws HttpException for statuses outside 200 to 299; otherwise reads lastLocation from the
 * Jackson JsonNode body as an Int.
 */
package com.brimetec.data.network.wildfire

import com.fasterxml.jackson.databind.JsonNode
import retrofit2.HttpException
import retrofit2.Response

private object LastLocationMapper : (Response<Any>) -> Int? {
    override fun invoke(response: Response<Any>): Int? {
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        // A null body yields null, while a missing field, or one that cannot be converted to an
        // int, yields -1.
        return (response.body() as JsonNode?)
            ?.path("lastLocation")
            ?.asInt(-1)
    }
}
