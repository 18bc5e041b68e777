/*
 * A Retrofit interface that POSTs one JSON log node under a device-type path segment and returns
 * an RxJava Single that emits Unit once the call finishes.
 */
package com.ixdezo.android.data.network.elasticsearch

import com.fasterxml.jackson.databind.node.ObjectNode
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ElasticSearchApi {

    @POST("{deviceType}/")
    fun postLog(@Path("deviceType") deviceType: String, @Body errorInfo: ObjectNode): Single<Unit>

}
