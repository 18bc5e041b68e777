/*
 * Returns the response unchanged when it has a body, and throws General.NoDataError when the body
 * is null, whatever the status code.
 */
package com.brimetec.data.network.wildfire

import com.ixdezo.android.domain.exception.General
import retrofit2.Response

private object CheckEmptyBodyMapper : (Response<Any>) -> Response<Any> {
    override fun invoke(response: Response<Any>): Response<Any> {
        if (response.body() == null) {
            throw General.NoDataError()
        }
        return response
    }
}
