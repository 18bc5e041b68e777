/*
 * Builds a WildfireApi for the session's current server with a client from the primary OkHttp
 * factory. Each invoke reads the base URL and cookies afresh and builds a new Retrofit instance,
 * so callers should cache the result if they need one shared client.
 */
package com.brimetec.data.network.wildfire

import com.brimetec.domain.network.api.WildfireApi
import com.brimetec.util.serialization.PackUtils

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

internal class WildfireServiceProvider(private val session: WFSession) : () -> WildfireApi {
    override fun invoke(): WildfireApi {
        val baseUrl = session.serverInfoManager.currentServer().baseUrl()
        val client = session.primaryOkHttpWfFactory.create(session.getCookies())
        val retrofit =
            Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(PackUtils.MAPPER))
                .baseUrl(baseUrl).build()

        return retrofit.create(WildfireApi::class.java)
    }
}
