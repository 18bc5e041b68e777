/*
 * Wraps a Retrofit response body in a Single; a null body makes Single.just throw.
 */
package com.brimetec.domain.repository.content_group.remote

import io.reactivex.Single
import io.reactivex.SingleSource
import retrofit2.Response

internal object AssetsResponseToSingle : (Response<*>) -> SingleSource<*> {
    override fun invoke(response: Response<*>): SingleSource<*> {
        return Single.just(response.body())
    }
}
