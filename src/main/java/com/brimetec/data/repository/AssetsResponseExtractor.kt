/*
 * Pulls a Retrofit response body out as a nullable list; a null body passes through, while a
 * non-list body makes the cast throw ClassCastException.
 */
package com.brimetec.data.repository

import retrofit2.Response

private object AssetsResponseExtractor : (Response<*>) -> List<*>? {
    override fun invoke(response: Response<*>): List<*>? = response.body() as List<*>?
}
