/*
 * Adapts a Retrofit response into a string by returning its HTTP status message, ignoring the
 * body.
 */
package com.brimetec.data.password

import retrofit2.Response

private object ChangePasswordMessageExtractor : (Response<*>) -> String {
    override fun invoke(response: Response<*>): String = response.message()
}
