/*
 * Builds a Retrofit ServerResolutionApi aimed at the session's resolution server. Each invoke
 * creates a new OkHttp client from the primary factory with the session's current cookies, so
 * cookies and server URL are read at call time rather than when the provider is constructed.
 */
package com.brimetec.data.network.wildfire

import com.brimetec.domain.network.api.ServerResolutionApi
import com.brimetec.util.serialization.PackUtils

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

internal class ServerResolutionApiProvider(private val session: WFSession) :
    () -> ServerResolutionApi {

    override fun invoke(): ServerResolutionApi {
        val url = session.serverParams.resolutionServer
        val client = session.primaryOkHttpWfFactory.create(session.getCookies())
        val retrofit =
            Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(PackUtils.MAPPER))
                .baseUrl(url).build()

        return retrofit.create(ServerResolutionApi::class.java)
    }
}
