/*
 * Builds a WildfireApi for the session's current server using the secondary OkHttp factory, while
 * WildfireServiceProvider uses the primary one. The base URL and cookies are read on every invoke,
 * so a server change takes effect on the next call.
 */
package com.brimetec.data.network.wildfire

import com.brimetec.domain.network.api.WildfireApi
import com.brimetec.util.serialization.PackUtils

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

internal class WildfireAnonymousServiceProvider(private val session: WFSession) :
    () -> WildfireApi {

    override fun invoke(): WildfireApi {
        // Retrofit requires this base URL to end with a slash, or build fails.
        val baseUrl = session.serverInfoManager.currentServer().baseUrl()
        val client = session.secondaryOkHttpWfFactory.create(session.getCookies())
        val retrofit =
            Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(PackUtils.MAPPER))
                .baseUrl(baseUrl).build()

        return retrofit.create(WildfireApi::class.java)
    }
}
