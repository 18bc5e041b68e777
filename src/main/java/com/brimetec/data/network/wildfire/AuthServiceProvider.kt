/*
 * Builds a fresh KyivstarAuthApi Retrofit service on every invocation. The base URL comes from the
 * session's server info manager, which resolves the current server's auth URL. Requests go through
 * an OkHttp client that the session's factory creates with the session cookies. Calls return
 * RxJava 2 types, and bodies are converted by Jackson using PackUtils.MAPPER.
 */
package com.brimetec.data.network.wildfire

import com.brimetec.domain.network.api.KyivstarAuthApi
import com.brimetec.util.serialization.PackUtils
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

private class AuthServiceProvider(private val session: WFSession) : () -> KyivstarAuthApi {
    override fun invoke(): KyivstarAuthApi {
        val baseUrl = session.serverInfoManager.resolveBaseUrl(
            session.serverInfoManager.currentServer().authUrl()
        )

        val kyivstarAuthApiOkHttpClient =
            session.primaryOkHttpWfFactory.createClient(session.cookies)
        return Retrofit.Builder()
            .client(kyivstarAuthApiOkHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(JacksonConverterFactory.create(PackUtils.MAPPER))
            .baseUrl(baseUrl)
            .build()
            .create(KyivstarAuthApi::class.java)
    }

}
