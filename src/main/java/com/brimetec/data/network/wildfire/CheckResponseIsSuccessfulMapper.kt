/*
 * Throws a Retrofit HttpException for any status outside 200 to 299; otherwise returns true, so
 * the result only signals success.
 */
package com.brimetec.data.network.wildfire

import retrofit2.HttpException
import retrofit2.Response

private object CheckResponseIsSuccessfulMapper : (Response<Any>) -> Boolean {
    override fun invoke(response: Response<Any>): Boolean {
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        return true
    }
}
