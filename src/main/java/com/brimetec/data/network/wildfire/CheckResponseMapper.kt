/*
 * Returns the response unchanged when its status is 200 to 299, and throws a Retrofit
 * HttpException for any other status.
 */
package com.brimetec.data.network.wildfire

import retrofit2.HttpException
import retrofit2.Response

private object CheckResponseMapper : (Response<Any>) -> Response<Any> {
    override fun invoke(response: Response<Any>): Response<Any> {
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        return response
    }
}
