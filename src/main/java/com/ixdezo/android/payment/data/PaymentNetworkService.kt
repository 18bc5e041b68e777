/*
 * Builds the Retrofit client for the payment API. An OkHttp client is built lazily from the
 * injected builder with interceptors and timeouts. createService then pairs that client with
 * RxJava2 call adapters and Gson conversion. paymentApi is the one service created from it,
 * against the base URL taken from serverConfig.
 */
package com.ixdezo.android.payment.data

import com.ixdezo.android.payment.data.network.interceptors.WrapInterceptor
import com.ixdezo.android.payment.ServerConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class PaymentNetworkService(
    private val serverConfig: ServerConfig,
    private val okHttpClientBuilder: OkHttpClient.Builder
) {
    /**
     * Interceptors and timeouts are applied to the injected builder itself, and this runs only
     * once, on first access.
     */
    private val httpClient: OkHttpClient by lazy {
        with(okHttpClientBuilder) {
            // Application interceptors run in the order they are added, so WrapInterceptor sees
            // each request before the logging interceptor does.
            addInterceptor(WrapInterceptor())
            addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            build()
        }
    }

    /**
     * Created once, on first access. Its base URL is the type from serverConfig.
     */
    internal val paymentApi by lazy {
        createService<PaymentApi>(serverConfig.type)
    }

    /**
     * The reified type lets T::class.java name the Retrofit interface. Each call builds a new
     * Retrofit instance that shares httpClient. Retrofit rejects a base URL that does not end in a
     * slash.
     */
    private inline fun <reified T> createService(baseUrl: String): T {
        return Retrofit.Builder()
            .client(httpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(T::class.java)
    }
}
